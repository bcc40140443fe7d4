package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * CritereDistributionDTO : classe de distribution de critère de sélection des données
 *
 */
public class CritereDistributionDTO extends AbstractDTO {
	
	/**
	 * Kept fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = -1415016149268848347L;
	
	/**
	 * Code critère
	 */
	private String codeTypeCritere;

	/**
	 * Valeur du critère
	 */
	private String valeurCritere;
	
	/**
	 * Constructeur par défaut
	 */
	public CritereDistributionDTO() {
	}
	
	/**
	 * Constructeur 
	 * 
	 * @param codeTypeCritere
	 * @param valeurCritere
	 */
	public CritereDistributionDTO(String codeTypeCritere, String valeurCritere) {
		// Code and value are free strings. Nothing here checks that a value fits its type code.
		super();
		this.codeTypeCritere = codeTypeCritere;
		this.valeurCritere = valeurCritere;
	}

	/**
	 * Accesseur/mutateur
	 */
	
	public String getCodeTypeCritere() {
		return codeTypeCritere;
	}

	public void setCodeTypeCritere(String codeTypeCritere) {
		this.codeTypeCritere = codeTypeCritere;
	}

	public String getValeurCritere() {
		return valeurCritere;
	}

	public void setValeurCritere(String valeurCritere) {
		this.valeurCritere = valeurCritere;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CritereDistributionDTO [codeTypeCritere=" + codeTypeCritere + ", valeurCritere=" + valeurCritere + "]";
	}
	
}
