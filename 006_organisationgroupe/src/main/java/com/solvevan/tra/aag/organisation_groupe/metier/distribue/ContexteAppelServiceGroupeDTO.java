/*
 * Holds the application identifier and target business identifier that go with a call to the group
 * services, as a serializable value object. Either field may stay null, depending on the
 * constructor used, and setters can change both later. equals and hashCode both read exactly these
 * two fields, with null counted as a value. Two contexts built from the same pair therefore match
 * as map or set keys. Changing a field after the object is stored in a hash collection changes its
 * hash, so it must not be mutated while stored.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * ContexteAppelServiceGroupeDTO : classe de contexte d'appel des services de GROUPE
 *
 */
public class ContexteAppelServiceGroupeDTO extends AbstractDTO {

	private static final long serialVersionUID = 8598605354485855482L;

	/**
	 * Identifiant de l'application
	 */
	private String identifiantApplication;
		
	/**
	 * Identifiant métier de l'acteur
	 */
	private String identifiantMetierCible;
	
	/**
	 * Constructeur par défaut
	 */
	public ContexteAppelServiceGroupeDTO() {
	}

	/**
	 * Constructeur
	 * 
	 * @param identifiantApplication
	 */
	public ContexteAppelServiceGroupeDTO(String identifiantApplication) {
		super();
		this.identifiantApplication = identifiantApplication;
	}

	/**
	 * Constructeur
	 * 
	 * @param identifiantApplication
	 * @param identifiantMetierCible
	 */
	public ContexteAppelServiceGroupeDTO(String identifiantApplication, String identifiantMetierCible) {
		super();
		this.identifiantApplication = identifiantApplication;
		this.identifiantMetierCible = identifiantMetierCible;		
	}

	/**
	 * Accesseur/mutateur 
	 */
	public String getIdentifiantApplication() {
		return identifiantApplication;
	}

	public void setIdentifiantApplication(String identifiantApplication) {
		this.identifiantApplication = identifiantApplication;
	}

	public String getIdentifiantMetierCible() {
		return identifiantMetierCible;
	}

	public void setIdentifiantMetierCible(String identifiantMetierCible) {
		this.identifiantMetierCible = identifiantMetierCible;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null field adds 0 to the hash. For example, with both fields null the result is 31 *
		// (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result	+ ((identifiantApplication == null) ? 0 : identifiantApplication.hashCode());
		result = prime * result	+ ((identifiantMetierCible == null) ? 0 : identifiantMetierCible.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals a base instance,
		// even with the same fields, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		ContexteAppelServiceGroupeDTO other = (ContexteAppelServiceGroupeDTO) obj;
		// Two null identifiers count as equal, while null against a value does not. This matches
		// the null handling in hashCode, so equal objects always hash alike.
		if (identifiantApplication == null) {
			if (other.identifiantApplication != null)
				return false;
		} else if (!identifiantApplication.equals(other.identifiantApplication))
			return false;
		if (identifiantMetierCible == null) {
			if (other.identifiantMetierCible != null)
				return false;
		} else if (!identifiantMetierCible.equals(other.identifiantMetierCible))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ContexteAppelServiceGroupeDTO [identifiantApplication=" + identifiantApplication + ", identifiantSystemeCible=" + identifiantMetierCible + "]";
	}
	
}
