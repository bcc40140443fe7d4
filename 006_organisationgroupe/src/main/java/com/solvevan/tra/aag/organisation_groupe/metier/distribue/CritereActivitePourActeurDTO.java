package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO pour les critères d'un acteur qui participe à la définition du périmètre
 * d'accès.
 * 
 *
 */
public class CritereActivitePourActeurDTO extends CriteresDTO {
	/**
	 * Kept fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = -3896767609397421106L;

	/**
	 * Code du type de l'acteur
	 */
	private String codeTypeActeur;

	/**
	 * Numéro de l'acteur
	 */
	private String numeroActeur;

	/**
	 * Constructeur par défaut
	 */
	public CritereActivitePourActeurDTO() {
		// Rien a faire
	}

	/**
	 * @param codeTypeActeur
	 * @param numeroActeur
	 */
	public CritereActivitePourActeurDTO(String codeTypeActeur, String numeroActeur) {
		// The inherited criteres array is not set here and stays null until setCriteres or
		// setMapCriteres is called.
		this.codeTypeActeur = codeTypeActeur;
		this.numeroActeur = numeroActeur;
	}

	/**
	 * @return {@link #codeTypeActeur}
	 */
	public String getCodeTypeActeur() {
		return codeTypeActeur;
	}

	/**
	 * @param codeTypeActeur
	 */
	public void setCodeTypeActeur(String codeTypeActeur) {
		this.codeTypeActeur = codeTypeActeur;
	}

	/**
	 * @return {@link #numeroActeur}
	 */
	public String getNumeroActeur() {
		return numeroActeur;
	}

	/**
	 * @param numeroActeur
	 */
	public void setNumeroActeur(String numeroActeur) {
		this.numeroActeur = numeroActeur;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only the two own fields are printed. The inherited criteres are left out, unlike
		// CriteresDTO.toString.
		final StringBuilder sb = new StringBuilder("CritereActivitePourActeurDTO{");
		sb.append("codeTypeActeur='").append(codeTypeActeur).append('\'');
		sb.append(", numeroActeur='").append(numeroActeur).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
