/*
 * Describes an institution: its technical id, its code, short and long labels, regime code and
 * label, and a section flag. When the institution has been absorbed, it also holds the absorption
 * date and the absorbing institution's technical id. It declares no equals, hashCode or toString
 * of its own.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Calendar;

public class InstitutionDTO extends AbstractDTO {

	private static final long serialVersionUID = -1530706730071063383L;

	private Integer identifiantTechnique;
	
	private String code;

	private String libelle;
	
	private String libelleLong;
	
	/**
	 * Calendar is mutable and is returned and stored without a copy, so changing the returned
	 * object changes this DTO.
	 */
	private Calendar dateAbsorption;
	
	/**
	 * Goes with dateAbsorption, but nothing forces both to be set or both left null.
	 */
	private Integer identifiantTechniqueInstitutionAbsorbante;
	
	private String codeRegime;
	
	private String libelleRegime;
	
	/**
	 * Boolean wrapper, so unboxing it while null throws NullPointerException.
	 */
	private Boolean estSection;
	
	public Integer getIdentifiantTechnique() {
		return identifiantTechnique;
	}

	public void setIdentifiantTechnique(Integer identifiantTechnique) {
		this.identifiantTechnique = identifiantTechnique;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public String getLibelleLong() {
		return libelleLong;
	}

	public void setLibelleLong(String libelleLong) {
		this.libelleLong = libelleLong;
	}

	public Calendar getDateAbsorption() {
		return dateAbsorption;
	}

	public void setDateAbsorption(Calendar dateAbsorption) {
		this.dateAbsorption = dateAbsorption;
	}

	public Integer getIdentifiantTechniqueInstitutionAbsorbante() {
		return identifiantTechniqueInstitutionAbsorbante;
	}

	public void setIdentifiantTechniqueInstitutionAbsorbante(Integer identifiantTechniqueInstitutionAbsorbante) {
		this.identifiantTechniqueInstitutionAbsorbante = identifiantTechniqueInstitutionAbsorbante;
	}

	public String getCodeRegime() {
		return codeRegime;
	}

	public void setCodeRegime(String codeRegime) {
		this.codeRegime = codeRegime;
	}

	public String getLibelleRegime() {
		return libelleRegime;
	}

	public void setLibelleRegime(String libelleRegime) {
		this.libelleRegime = libelleRegime;
	}

	public Boolean getEstSection() {
		return estSection;
	}

	public void setEstSection(Boolean estSection) {
		this.estSection = estSection;
	}

}
