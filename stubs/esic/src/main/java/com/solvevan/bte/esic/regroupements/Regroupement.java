/* Stand-in for the ESIC library class com.solvevan.bte.esic.regroupements.Regroupement. */
package com.solvevan.bte.esic.regroupements;

/**
 * Regroupement de fonctions ESIC : identifiant, libellé et numéro d'ordre.
 */
public class Regroupement {

	private String id;
	private String libelle;
	private int numOrdre;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(final String libelle) {
		this.libelle = libelle;
	}

	public int getNumOrdre() {
		return numOrdre;
	}

	public void setNumOrdre(final int numOrdre) {
		this.numOrdre = numOrdre;
	}
}
