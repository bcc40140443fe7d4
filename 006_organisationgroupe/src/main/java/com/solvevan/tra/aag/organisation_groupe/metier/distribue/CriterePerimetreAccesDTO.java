package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un critère élémentaire de périmètre d'accès.
 * 
 *
 */
public class CriterePerimetreAccesDTO extends CriteresDTO {
	private static final long serialVersionUID = 5076718858702217827L;

	/** Type d'accès est en caractère comme pour le chemin statique */
	private String typeAcces;

	/**
	 * Constructeur par défaut
	 */
	public CriterePerimetreAccesDTO() {
		// Rien à faire
	}

	/**
	 * Constructeur
	 * 
	 * @param typeAcces
	 */
	public CriterePerimetreAccesDTO(String typeAcces) {
		// The inherited criteres array stays null. Only typeAcces is set.
		super();
		this.typeAcces = typeAcces;
	}

	public String getTypeAcces() {
		return typeAcces;
	}

	public void setTypeAcces(String typeAcces) {
		this.typeAcces = typeAcces;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only typeAcces is printed, not the inherited criteres.
		return "CriterePerimetreAccesDTO [typeAcces=" + typeAcces + "]";
	}
}
