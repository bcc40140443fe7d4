package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un critère logique de sélection liée à une activité et aux critères de
 * travailleurs
 * 
 *
 */
public class CriteresDomaineActiviteDTO extends CriteresDTO {
	private static final long serialVersionUID = -8261743512882945838L;

	/** Code du type de lien */
	private String codeTypeLien;
		
	
	/**
	 * Constructeur par défaut
	 */
	public CriteresDomaineActiviteDTO() {
	}

	/**
	 * @param codeTypeLien
	 */
	public CriteresDomaineActiviteDTO(String codeTypeLien) {
		// The inherited criteres array stays null until set.
		this.codeTypeLien = codeTypeLien;
	}

	/**
	 * @return {@link #codeTypeLien}
	 */
	public String getCodeTypeLien() {
		return codeTypeLien;
	}

	/**
	 * @param codeTypeLien
	 */
	public void setCodeTypeLien(String codeTypeLien) {
		this.codeTypeLien = codeTypeLien;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds the map through getMapCriteres on every call, not through the raw array.
		return "CriteresDomaineActiviteDTO [codeTypeLien=" + codeTypeLien + ", mapCriteres=" + getMapCriteres() + "]";
	}

}
