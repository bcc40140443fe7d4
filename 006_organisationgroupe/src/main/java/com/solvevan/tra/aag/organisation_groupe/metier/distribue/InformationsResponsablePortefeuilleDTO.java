/*
 * Groups an activity domain with one management entity: its technical id, functional number,
 * label, address, phone numbers and responsible users. The two arrays are wrapped for JAXB so that
 * null and empty can be told apart. Setters keep caller arrays by reference, with no copy.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import com.solvevan.tra.aag.organisation_groupe.axiscompat.CompatVersion;

import javax.xml.bind.annotation.XmlElementWrapper;

public class InformationsResponsablePortefeuilleDTO extends AbstractDTO {

	private static final long serialVersionUID = -7602440274405811291L;

	private DomaineActiviteDTO domaineActivite;

	private Integer identifiantTechniqueEntiteGestion;

	private String numeroFonctionnelleEntiteGestion;

	@CompatVersion("16")
	private String libelleEntiteGestion;

	private AdresseDTO adresseEG;

	/**
	 * With nillable = true, JAXB writes a null array as a wrapper element marked xsi:nil instead
	 * of omitting it, while an empty array gives an empty wrapper.
	 */
	@XmlElementWrapper(nillable = true)
	private TelephoneDTO[] telephonesEG;

	@XmlElementWrapper(nillable = true)
	private SignaletiqueUtilisateurDTO[] responsablesEG;

	public DomaineActiviteDTO getDomaineActivite() {
		return domaineActivite;
	}

	public void setDomaineActivite(DomaineActiviteDTO domaineActivite) {
		this.domaineActivite = domaineActivite;
	}

	public Integer getIdentifiantTechniqueEntiteGestion() {
		return identifiantTechniqueEntiteGestion;
	}

	public void setIdentifiantTechniqueEntiteGestion(Integer identifiantTechniqueEntiteGestion) {
		this.identifiantTechniqueEntiteGestion = identifiantTechniqueEntiteGestion;
	}

	public String getNumeroFonctionnelleEntiteGestion() {
		return numeroFonctionnelleEntiteGestion;
	}

	public void setNumeroFonctionnelleEntiteGestion(String numeroFonctionnelleEntiteGestion) {
		this.numeroFonctionnelleEntiteGestion = numeroFonctionnelleEntiteGestion;
	}

	public String getLibelleEntiteGestion() {
		return libelleEntiteGestion;
	}

	public void setLibelleEntiteGestion(String libelleEntiteGestion) {
		this.libelleEntiteGestion = libelleEntiteGestion;
	}

	public AdresseDTO getAdresseEG() {
		return adresseEG;
	}

	public void setAdresseEG(AdresseDTO adresseEG) {
		this.adresseEG = adresseEG;
	}

	public TelephoneDTO[] getTelephonesEG() {
		return telephonesEG;
	}

	/**
	 * Stores the caller's array itself, so later changes to its elements show through this DTO.
	 */
	public void setTelephonesEG(TelephoneDTO[] telephonesEG) {
		this.telephonesEG = telephonesEG;
	}

	public SignaletiqueUtilisateurDTO[] getResponsablesEG() {
		return responsablesEG;
	}

	public void setResponsablesEG(SignaletiqueUtilisateurDTO[] responsablesEG) {
		this.responsablesEG = responsablesEG;
	}

	/**
	 * Address, phones and responsible users are omitted; domaineActivite is printed through its
	 * own toString, and null values appear as "null".
	 */
	@Override
	public String toString() {
		return "InformationsResponsablePortefeuilleDTO [domaineActivite=" + domaineActivite + ", identifiantTechniqueEntiteGestion="
				+ identifiantTechniqueEntiteGestion + ", numeroFonctionnelleEntiteGestion=" + numeroFonctionnelleEntiteGestion
				+ ", libelleEntiteGestion=" + libelleEntiteGestion + "]";
	}
}
