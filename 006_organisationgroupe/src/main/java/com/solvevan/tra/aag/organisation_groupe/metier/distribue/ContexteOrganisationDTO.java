/*
 * Holds the target system identifier and target business identifier passed as context to the
 * organisation services. Each constructor fills a prefix of the two fields and leaves the rest
 * null, and setters can change both fields at any time. Unlike the group call context, this class
 * defines no equals or hashCode of its own.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * ContexteOrganisationDTO : classe de contexte des services d'organisation
 *
 */
public class ContexteOrganisationDTO extends AbstractDTO {

	private static final long serialVersionUID = -3936340597518450523L;
	
	/**
	 * Identifiant de l'acteur
	 */
	private String identifiantSystemeCible;
	
	/**
	 * Identifiant métier de l'acteur
	 */
	private String identifiantMetierCible;

	/**
	 * Constructeur par défaut
	 */
	public ContexteOrganisationDTO() {
	}
	
	/**
	 * Constructeur 
	 * 
	 * @param identifiantSystemeCible
	 */
	public ContexteOrganisationDTO(String identifiantSystemeCible) {
		super();
		this.identifiantSystemeCible = identifiantSystemeCible;
	}
	
	/**
	 * Constructeur 
	 * 
	 * @param identifiantSystemeCible
	 * @param identifiantMetierCible
	 */
	public ContexteOrganisationDTO(String identifiantSystemeCible, String identifiantMetierCible) {
		super();
		this.identifiantSystemeCible = identifiantSystemeCible;
		this.identifiantMetierCible = identifiantMetierCible;
	}

	public String getIdentifiantSystemeCible() {
		return identifiantSystemeCible;
	}

	public void setIdentifiantSystemeCible(String identifiantSystemeCible) {
		this.identifiantSystemeCible = identifiantSystemeCible;
	}

	public String getIdentifiantMetierCible() {
		return identifiantMetierCible;
	}

	public void setIdentifiantMetierCible(String identifiantMetierCible) {
		this.identifiantMetierCible = identifiantMetierCible;
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists the business identifier before the system identifier; null fields print as "null".
		return "ContexteOrganisationDTO [identifiantMetierCible=" + identifiantMetierCible
				+ ", identifiantSystemeCible=" + identifiantSystemeCible + "]";
	}

}
