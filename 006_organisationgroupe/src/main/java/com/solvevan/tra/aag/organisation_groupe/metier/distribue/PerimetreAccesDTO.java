/*
 * Describes an access scope: one source organisation-element key, access level and access type
 * codes, and an array of target keys. No validation is done.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

public class PerimetreAccesDTO extends AbstractDTO {

	private static final long serialVersionUID = -4201183192062543791L;

	private CleElementOrganisationDTO source;

	private String niveauAcces;

	private String typeAcces;

	/**
	 * JAXB writes a null targets array as a nil wrapper element and an empty array as an empty
	 * one, so receivers can tell them apart.
	 */
	@XmlElementWrapper(nillable = true)
	private CleElementOrganisationDTO[] cibles;

	public CleElementOrganisationDTO getSource() {
		return source;
	}

	public void setSource(CleElementOrganisationDTO source) {
		this.source = source;
	}

	public String getNiveauAcces() {
		return niveauAcces;
	}

	public void setNiveauAcces(String niveauAcces) {
		this.niveauAcces = niveauAcces;
	}

	public String getTypeAcces() {
		return typeAcces;
	}

	public void setTypeAcces(String typeAcces) {
		this.typeAcces = typeAcces;
	}

	public CleElementOrganisationDTO[] getCibles() {
		return cibles;
	}

	public void setCibles(CleElementOrganisationDTO[] cibles) {
		this.cibles = cibles;
	}

}
