package com.solvevan.tra.aag.organisation_groupe.axiscompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation necessaire pour associer une VersionBeanInfo d'une version x à un bean java d'une version y
 * La VersionBeanInfo de la version x declarera les propriétés utilisées par AXIS en version y
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CompatVersion {
	/**
	 * Text version label, kept at runtime so it can be read by reflection.
	 */
	String value();
}
