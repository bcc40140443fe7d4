/*
 * Holds a target business identifier, a target system identifier and a target business label,
 * through a no-arg constructor, a full constructor and plain accessors. It has no validation,
 * equals or hashCode.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class OrganisationMetierDTO extends AbstractDTO {

	private static final long serialVersionUID = -4620040874669966564L;

	private String identifiantMetierCible;

	private String identifiantSystemeCible;

	private String libelleMetierCible;

	public OrganisationMetierDTO() {
		super();
	}

	/**
	 * The arguments run business id, label, system id, which is not the field order. All three are
	 * Strings, so swapping two of them still compiles and silently stores wrong data.
	 */
	public OrganisationMetierDTO(String identifiantMetierCible, String libelleMetierCible, String identifiantSystemeCible) {
		super();
		this.identifiantMetierCible = identifiantMetierCible;
		this.libelleMetierCible = libelleMetierCible;
		this.identifiantSystemeCible = identifiantSystemeCible;
	}

	public String getIdentifiantMetierCible() {
		return identifiantMetierCible;
	}

	public void setIdentifiantMetierCible(String identifiantMetierCible) {
		this.identifiantMetierCible = identifiantMetierCible;
	}

	public String getIdentifiantSystemeCible() {
		return identifiantSystemeCible;
	}

	public void setIdentifiantSystemeCible(String identifiantSystemeCible) {
		this.identifiantSystemeCible = identifiantSystemeCible;
	}

	public String getLibelleMetierCible() {
		return libelleMetierCible;
	}

	public void setLibelleMetierCible(String libelleMetierCible) {
		this.libelleMetierCible = libelleMetierCible;
	}

	@Override
	public String toString() {
		// Prints the system identifier first, which is not the order of the constructor or the
		// fields.
		return "OrganisationMetierDTO [identifiantSystemeCible=" + identifiantSystemeCible + ", identifiantMetierCible="
				+ identifiantMetierCible + ", libelleMetierCible=" + libelleMetierCible + "]";
	}

}
