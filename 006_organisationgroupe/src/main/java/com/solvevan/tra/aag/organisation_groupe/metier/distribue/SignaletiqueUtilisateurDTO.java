/*
 * Describes a user as a login, two numeric identifiers, last and first name and two Boolean flags,
 * each held in a wrapper type so an absent value stays null rather than defaulting to zero or
 * false.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class SignaletiqueUtilisateurDTO extends AbstractDTO {
  private static final long serialVersionUID = 5240973997419335277L;

  private String login;

  /**
   * Integer rather than int, so a missing identifier can be told apart from zero.
   */
  private Integer identifiantTechnique;

  private Integer identifiantGroupe;

  private String nom;

  private String prenom;

  private Boolean actif;

  /**
   * Readable through its accessors but left out of toString, so log lines never show it.
   */
  private Boolean deposeSignatureElectronique;

  public String getNom() {
    return this.nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public String getPrenom() {
    return this.prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }

  public String getLogin() {
    return this.login;
  }

  public void setLogin(String login) {
    this.login = login;
  }

  public Integer getIdentifiantTechnique() {
    return this.identifiantTechnique;
  }

  public void setIdentifiantTechnique(Integer identifiantTechnique) {
    this.identifiantTechnique = identifiantTechnique;
  }

  public Integer getIdentifiantGroupe() {
    return this.identifiantGroupe;
  }

  public void setIdentifiantGroupe(Integer identifiantGroupe) {
    this.identifiantGroupe = identifiantGroupe;
  }

  public Boolean getActif() {
    return this.actif;
  }

  public void setActif(Boolean actif) {
    this.actif = actif;
  }

  public Boolean getDeposeSignatureElectronique() {
    return this.deposeSignatureElectronique;
  }

  public void setDeposeSignatureElectronique(Boolean deposeSignatureElectronique) {
    this.deposeSignatureElectronique = deposeSignatureElectronique;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Concatenation turns nulls into the text null, for example login=null when unset; actif is
    // printed last and the signature flag not at all.
    return "SignaletiqueUtilisateurDTO [login=" + this.login + ", identifiantTechnique=" + this.identifiantTechnique + ", identifiantGroupe=" + this.identifiantGroupe
        + ", nom=" + this.nom + ", prenom=" + this.prenom + ", actif=" + this.actif + "]";
  }
}
