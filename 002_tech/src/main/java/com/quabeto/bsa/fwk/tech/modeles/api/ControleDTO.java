package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * ControleDTO tient les résultats d'un contrôle
 */
@SuppressWarnings("serial")
public class ControleDTO extends TechniqueDTO {

	/**
	 * Defaults to false, so a control reads as invalid until setValide(true) is called.
	 */
	protected boolean valide;
	/**
	 * Null until set; its accessors are not final, unlike those of valide.
	 */
	protected String[] codesErreur;

	/**
	 * @return Les codes erreur positionnés avec la valeur du contrôle
	 */
	public String[] getCodesErreur() {
		return this.codesErreur;
	}

	/**
	 * @return Le resultat binaire (vrai si valide, faux sinon)
	 */
	public final boolean isValide() {
		return valide;
	}

	/**
	 * Initialise les codes erreurs ayant causé le résultat
	 * @param codesErreur les codes erreurs ayant causé le résultat
	 */
	public void setCodesErreur(String[] codesErreur) {
		this.codesErreur = codesErreur;
	}

	/**
	 * Initialise le valide
	 * @param valide le valide a initialiser
	 */
	public final void setValide(boolean valide) {
		this.valide = valide;
	}
}
