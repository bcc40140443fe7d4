/*
 * Carries the state of one activity as a mutable bean: its creating programme, activity id and
 * model code, task model number, state code and deletion flag, its owner, several dates, a
 * principal user, the origin programme's label and an emitting SAG number. Every property is a
 * wrapper type or a String, so any of them may be null to mean "not provided". The class checks
 * nothing and keeps no links between fields; consistency is left to whoever fills it. toString
 * reports only a subset of the properties.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class InformationActiviteDTO extends AbstractDTO {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling with
	 * compatible changes; altering it makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -8180346418718261769L;

	private Integer identifiantProgrammeCreateur;

	private Integer identifiantActivite;

	private String codeModeleActivite;

	private Integer numeroModeleTache;

	private String codeEtatActivite;

	/**
	 * Declared as Boolean, so it has three states; testing getIndicateurSuppressionActivite()
	 * directly in a condition throws NullPointerException when it was never set.
	 */
	private Boolean indicateurSuppressionActivite;

	/**
	 * The owner is described by this field and the next three (type code, id, owning cell id),
	 * each set on its own; nothing here checks that they agree.
	 */
	private Integer numeroSagPossesseur;

	private String codeTypePossesseur;

	private Integer identifiantPossesseur;

	private Integer identifiantCellulePossesseur;

	/**
	 * Dates are kept as raw Strings with no parsing or format check, so producers and consumers
	 * must agree on the format themselves.
	 */
	private String dateEcritureActivite;

	private String dateDerniereValidationMetier;

	private Integer identifiantUtilisateurPrincipal;

	private String dateCreationActivite;

	/**
	 * Holds the planned end date as a String, like the other dates.
	 */
	private String dateFinPrevu;

	private String libelleProgrammeOrigineCreateurActivite;

	private Integer numeroSagEmetteur;

	public Integer getIdentifiantProgrammeCreateur() {
		return identifiantProgrammeCreateur;
	}

	public void setIdentifiantProgrammeCreateur(Integer identifiantProgrammeCreateur) {
		this.identifiantProgrammeCreateur = identifiantProgrammeCreateur;
	}

	public Integer getIdentifiantActivite() {
		return identifiantActivite;
	}

	public void setIdentifiantActivite(Integer identifiantActivite) {
		this.identifiantActivite = identifiantActivite;
	}

	public String getCodeModeleActivite() {
		return codeModeleActivite;
	}

	public void setCodeModeleActivite(String codeModeleActivite) {
		this.codeModeleActivite = codeModeleActivite;
	}

	public Integer getNumeroModeleTache() {
		return numeroModeleTache;
	}

	public void setNumeroModeleTache(Integer numeroModeleTache) {
		this.numeroModeleTache = numeroModeleTache;
	}

	public String getCodeEtatActivite() {
		return codeEtatActivite;
	}

	public void setCodeEtatActivite(String codeEtatActivite) {
		this.codeEtatActivite = codeEtatActivite;
	}

	public Boolean getIndicateurSuppressionActivite() {
		return indicateurSuppressionActivite;
	}

	public void setIndicateurSuppressionActivite(Boolean indicateurSuppressionActivite) {
		this.indicateurSuppressionActivite = indicateurSuppressionActivite;
	}

	public Integer getNumeroSagPossesseur() {
		return numeroSagPossesseur;
	}

	public void setNumeroSagPossesseur(Integer numeroSagPossesseur) {
		this.numeroSagPossesseur = numeroSagPossesseur;
	}

	public String getCodeTypePossesseur() {
		return codeTypePossesseur;
	}

	public void setCodeTypePossesseur(String codeTypePossesseur) {
		this.codeTypePossesseur = codeTypePossesseur;
	}

	public Integer getIdentifiantPossesseur() {
		return identifiantPossesseur;
	}

	public void setIdentifiantPossesseur(Integer identifiantPossesseur) {
		this.identifiantPossesseur = identifiantPossesseur;
	}

	public Integer getIdentifiantCellulePossesseur() {
		return identifiantCellulePossesseur;
	}

	public void setIdentifiantCellulePossesseur(Integer identifiantCellulePossesseur) {
		this.identifiantCellulePossesseur = identifiantCellulePossesseur;
	}

	public String getDateEcritureActivite() {
		return dateEcritureActivite;
	}

	public void setDateEcritureActivite(String dateEcritureActivite) {
		this.dateEcritureActivite = dateEcritureActivite;
	}

	public String getDateDerniereValidationMetier() {
		return dateDerniereValidationMetier;
	}

	public void setDateDerniereValidationMetier(String dateDerniereValidationMetier) {
		this.dateDerniereValidationMetier = dateDerniereValidationMetier;
	}

	public Integer getIdentifiantUtilisateurPrincipal() {
		return identifiantUtilisateurPrincipal;
	}

	public void setIdentifiantUtilisateurPrincipal(Integer identifiantUtilisateurPrincipal) {
		this.identifiantUtilisateurPrincipal = identifiantUtilisateurPrincipal;
	}

	public String getDateCreationActivite() {
		return dateCreationActivite;
	}

	public void setDateCreationActivite(String dateCreationActivite) {
		this.dateCreationActivite = dateCreationActivite;
	}

	public String getDateFinPrevu() {
		return dateFinPrevu;
	}

	public void setDateFinPrevu(String dateFinPrevu) {
		this.dateFinPrevu = dateFinPrevu;
	}

	public String getLibelleProgrammeOrigineCreateurActivite() {
		return libelleProgrammeOrigineCreateurActivite;
	}

	public void setLibelleProgrammeOrigineCreateurActivite(String libelleProgrammeOrigineCreateurActivite) {
		this.libelleProgrammeOrigineCreateurActivite = libelleProgrammeOrigineCreateurActivite;
	}

	public Integer getNumeroSagEmetteur() {
		return numeroSagEmetteur;
	}

	public void setNumeroSagEmetteur(Integer numeroSagEmetteur) {
		this.numeroSagEmetteur = numeroSagEmetteur;
	}

	/**
	 * Prints only seven properties; the dates, state code, deletion flag, owning cell, principal
	 * user, origin label and emitter are left out. String.format's %s prints "null" for unset
	 * values, so this never throws on nulls.
	 */
	@Override
	public String toString() {
		return String
				.format(
					"InformationActiviteDTO [identifiantProgrammeCreateur=%s, identifiantActivite=%s, codeModeleActivite=%s, numeroModeleTache=%s, numeroSagPossesseur=%s, codeTypePossesseur=%s, identifiantPossesseur=%s]",
					identifiantProgrammeCreateur, identifiantActivite, codeModeleActivite, numeroModeleTache, numeroSagPossesseur,
					codeTypePossesseur, identifiantPossesseur);
	}

}
