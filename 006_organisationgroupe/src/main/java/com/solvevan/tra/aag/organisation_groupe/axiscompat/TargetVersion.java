/*
 * Holds one process-wide target version, 10.0 until replaced; every caller shares and can
 * overwrite it.
 */
package com.solvevan.tra.aag.organisation_groupe.axiscompat;

public class TargetVersion {
	private static Version	targetVersion = new Version("10.0");
	
	public static void setTargetVersion(Version aTargetVersion) {
		targetVersion = aTargetVersion;
	}
	public static Version getTargetVersion() {
		return targetVersion;
	}
}
