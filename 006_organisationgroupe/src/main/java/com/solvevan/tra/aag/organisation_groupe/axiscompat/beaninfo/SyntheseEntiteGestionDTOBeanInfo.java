/*
 * Describes SyntheseEntiteGestionDTO as a bean through CompatVersionBeanInfo, together with a
 * target version.
 */
package com.solvevan.tra.aag.organisation_groupe.axiscompat.beaninfo;

import com.solvevan.tra.aag.organisation_groupe.axiscompat.CompatVersionBeanInfo;
import com.solvevan.tra.aag.organisation_groupe.axiscompat.TargetVersion;
import com.solvevan.tra.aag.organisation_groupe.axiscompat.Version;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.SyntheseEntiteGestionDTO;

import java.beans.IntrospectionException;

public class SyntheseEntiteGestionDTOBeanInfo extends CompatVersionBeanInfo {

	/**
	 * This is the constructor Introspector uses, and it reads the shared TargetVersion when the
	 * object is built.
	 */
	public SyntheseEntiteGestionDTOBeanInfo() throws IntrospectionException {
		this(TargetVersion.getTargetVersion());
	}

	public SyntheseEntiteGestionDTOBeanInfo(Version targetVersion) throws IntrospectionException {
		super(SyntheseEntiteGestionDTO.class, targetVersion);
	}

}
