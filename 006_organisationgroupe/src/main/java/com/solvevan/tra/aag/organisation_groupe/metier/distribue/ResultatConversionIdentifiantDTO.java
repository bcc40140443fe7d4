package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * La classe représente le résultat de conversion d'un identifiant source vers un autre identifiant cible.
 */
public class ResultatConversionIdentifiantDTO extends AbstractDTO {

	/** Identifiant externe. */
	private IdentifiantExterneDTO identifiantExterne;

	/** Identifiant du groupe d'organisation. */
	private IdentifiantGroupeDTO identifiantGroupe;

	/** Constructeur par défaut. */
	public ResultatConversionIdentifiantDTO() {

	}

	/**
	 * Constructeur surchargé.
	 *
	 * @param identifiantExterne
	 *            correspond l'identifiant externe.
	 * @param identifiantGroupe
	 *            correspond l'identifiant du groupe d'organisation.
	 */
	public ResultatConversionIdentifiantDTO(final IdentifiantExterneDTO identifiantExterne, final IdentifiantGroupeDTO identifiantGroupe) {
		// Both identifiers are stored as given, without null checks or copying.
		this.identifiantExterne = identifiantExterne;
		this.identifiantGroupe = identifiantGroupe;
	}

	/**
	 * Retourne l'identifiant externe.
	 *
	 * @return l'identifiant externe.
	 */
	public IdentifiantExterneDTO getIdentifiantExterne() {
		return identifiantExterne;
	}

	/**
	 * Modifie l'identifiant externe.
	 *
	 * @param identifiantExterne
	 *            correspond l'identifiant externe.
	 */
	public void setIdentifiantExterne(final IdentifiantExterneDTO identifiantExterne) {
		this.identifiantExterne = identifiantExterne;
	}

	/**
	 * Retourne l'identifiant du groupe d'organisation.
	 *
	 * @return l'identifiant du groupe d'organisation.
	 */
	public IdentifiantGroupeDTO getIdentifiantGroupe() {
		// Returns the stored instance. IdentifiantGroupeDTO is mutable, so use its clone() when
		// changes must not reach this result.
		return identifiantGroupe;
	}

	/**
	 * Modifie l'identifiant du groupe d'organisation.
	 *
	 * @param identifiantGroupe
	 *            correspond l'identifiant du groupe d'organisation.
	 */
	public void setIdentifiantGroupe(final IdentifiantGroupeDTO identifiantGroupe) {
		this.identifiantGroupe = identifiantGroupe;
	}

}
