/*
 * Describes InformationsResponsablePortefeuilleDTO as a bean by delegating to
 * CompatVersionBeanInfo, together with the version whose property view is wanted.
 */
package com.solvevan.tra.aag.organisation_groupe.axiscompat.beaninfo;

import com.solvevan.tra.aag.organisation_groupe.axiscompat.CompatVersionBeanInfo;
import com.solvevan.tra.aag.organisation_groupe.axiscompat.TargetVersion;
import com.solvevan.tra.aag.organisation_groupe.axiscompat.Version;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.InformationsResponsablePortefeuilleDTO;

import java.beans.IntrospectionException;

public class InformationsResponsablePortefeuilleDTOBeanInfo extends CompatVersionBeanInfo {

	/**
	 * Introspector creates a BeanInfo through its no-argument constructor, and this one reads
	 * TargetVersion at that moment, so the version must be set before introspection runs.
	 */
	public InformationsResponsablePortefeuilleDTOBeanInfo() throws IntrospectionException {
		this(TargetVersion.getTargetVersion());
	}

	public InformationsResponsablePortefeuilleDTOBeanInfo(Version targetVersion) throws IntrospectionException {
		super(InformationsResponsablePortefeuilleDTO.class, targetVersion);
	}

}
