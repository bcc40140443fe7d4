package com.solvevan.tra.aag.organisation_groupe.axiscompat;

/**
 * Version du SMOG (ex : "10.0", "15", "16"), comparée numéro par numéro.
 */
public class Version implements Comparable<Version> {
	private final String	version;

	private final int[]		numeros;

	public Version(String version) {
		this.version = version;
		String[] morceaux = version.split("\\.");
		numeros = new int[morceaux.length];
		for (int i = 0; i < morceaux.length; i++) {
			numeros[i] = Integer.parseInt(morceaux[i].trim());
		}
	}

	/**
	 * Compare numéro par numéro, un numéro absent valant 0 ("10" et "10.0" sont égales).
	 */
	@Override
	public int compareTo(Version autre) {
		for (int i = 0; i < Math.max(numeros.length, autre.numeros.length); i++) {
			int n1 = i < numeros.length ? numeros[i] : 0;
			int n2 = i < autre.numeros.length ? autre.numeros[i] : 0;
			if (n1 != n2) {
				return n1 < n2 ? -1 : 1;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		return version;
	}
}
