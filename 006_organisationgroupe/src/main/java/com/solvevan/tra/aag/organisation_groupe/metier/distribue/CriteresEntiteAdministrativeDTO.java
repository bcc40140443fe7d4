package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un critère lié au périmètre d'accès.
 * 
 *
 */
public class CriteresEntiteAdministrativeDTO extends AbstractDTO {
	/**
	 * Kept fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 660197321382618392L;

	/**
	 * Critère sur (Code régime/Code institution).
	 */
	private String codeRegimeCodeInstitution;

	/** Identifiant technique de entité administrative */
	private Integer identifiantTechnique;

	/** Type de l'entité administrative */
	private String type;
	
	/**
	 * Constructeur par défaut
	 */
	public CriteresEntiteAdministrativeDTO() {
	}

	/**
	 * @param codeRegimeCodeInstitution
	 */
	public CriteresEntiteAdministrativeDTO(String codeRegimeCodeInstitution) {
		// Only codeRegimeCodeInstitution is set. type and identifiantTechnique stay null.
		this.codeRegimeCodeInstitution = codeRegimeCodeInstitution;
	}

	/**
	 * @param type
	 * @param identifiantTechnique
	 */
	public CriteresEntiteAdministrativeDTO(String type, Integer identifiantTechnique) {
		// Parameters come as type then identifier, the reverse of the field declaration order.
		// codeRegimeCodeInstitution stays null.
		this.type = type;
		this.identifiantTechnique = identifiantTechnique;
	}

	/**
	 * @return {@link #codeRegimeCodeInstitution}
	 */
	public String getCodeRegimeCodeInstitution() {
		return codeRegimeCodeInstitution;
	}

	/**
	 * @param codeRegimeCodeInstitution
	 */
	public void setCodeRegimeCodeInstitution(String codeRegimeCodeInstitution) {
		this.codeRegimeCodeInstitution = codeRegimeCodeInstitution;
	}

	/**
	 * @return {@link #identifiantTechnique}
	 */
	public Integer getIdentifiantTechnique() {
		// Integer, so null when not set.
		return identifiantTechnique;
	}

	/**
	 * @param identifiantTechnique
	 */
	public void setIdentifiantTechnique(Integer identifiantTechnique) {
		this.identifiantTechnique = identifiantTechnique;
	}

	/**
	 * @return {@link #type}
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CriteresEntiteAdministrativeDTO [codeRegimeCodeInstitution=" + codeRegimeCodeInstitution
				+ ", identifiantTechnique=" + identifiantTechnique + ", type=" + type + "]";
	}

}
