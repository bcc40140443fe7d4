/*
 * Holds a summary of one user (login, technical id, names, flags, cell number, address, phones,
 * status) as a mutable bean that the package's field-level JAXB binding marshals directly. Setters
 * store the given references as is, so an array or DTO passed in stays shared with the caller.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Synthèse d'un utilisateur.
 */
public class SyntheseUtilisateurDTO extends AbstractDTO {

	private static final long serialVersionUID = -1882682675391374870L;

	private String login;

	private Integer identifiantTechnique;

	private String nom;

	private String prenom;

	/**
	 * Boolean wrappers let null mean "not set", distinct from false; getActif and
	 * getDeposeSignatureElectronique return null until set, so unboxing them can throw.
	 */
	private Boolean actif;

	private Boolean deposeSignatureElectronique;

	private String numeroFonctionnelCellule;

	private AdresseDTO adresse;

	/**
	 * The phones are marshalled inside one wrapper element; with nillable set, a null array is
	 * written as a nil wrapper element instead of being omitted.
	 */
	@XmlElementWrapper(nillable = true)
	private TelephoneDTO[] telephones;

	private StatutDTO statut;

	public SyntheseUtilisateurDTO() {
		super();
	}

	/**
	 * Only the technical id is set; every other field stays null.
	 */
	public SyntheseUtilisateurDTO(final Integer identifiantTechnique) {
		super();
		this.identifiantTechnique = identifiantTechnique;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(final String login) {
		this.login = login;
	}

	public Integer getIdentifiantTechnique() {
		return identifiantTechnique;
	}

	public void setIdentifiantTechnique(final Integer identifiantTechnique) {
		this.identifiantTechnique = identifiantTechnique;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(final String nom) {
		this.nom = nom;
	}

	public String getPrenom() {
		return prenom;
	}

	public void setPrenom(final String prenom) {
		this.prenom = prenom;
	}

	public Boolean getActif() {
		return actif;
	}

	public void setActif(final Boolean actif) {
		this.actif = actif;
	}

	public Boolean getDeposeSignatureElectronique() {
		return deposeSignatureElectronique;
	}

	public void setDeposeSignatureElectronique(final Boolean deposeSignatureElectronique) {
		this.deposeSignatureElectronique = deposeSignatureElectronique;
	}

	public String getNumeroFonctionnelCellule() {
		return numeroFonctionnelCellule;
	}

	public void setNumeroFonctionnelCellule(final String numeroFonctionnelCellule) {
		this.numeroFonctionnelCellule = numeroFonctionnelCellule;
	}

	public AdresseDTO getAdresse() {
		return adresse;
	}

	public void setAdresse(final AdresseDTO adresse) {
		this.adresse = adresse;
	}

	public TelephoneDTO[] getTelephones() {
		return telephones;
	}

	public void setTelephones(final TelephoneDTO[] telephones) {
		this.telephones = telephones;
	}

	public StatutDTO getStatut() {
		return statut;
	}

	public void setStatut(final StatutDTO statut) {
		this.statut = statut;
	}

	/**
	 * Override de toString.
	 * 
	 * @return l'affichage de l'objet.
	 */
	@Override
	public String toString() {
		// Only login and statut are printed, the status through its own toString or as "null";
		// names, address and phones are left out.
		final StringBuilder sb = new StringBuilder("SyntheseUtilisateurDTO{");
		sb.append("login='").append(login).append('\'');
		sb.append(", statut=").append(statut);
		sb.append('}');
		return sb.toString();
	}

}
