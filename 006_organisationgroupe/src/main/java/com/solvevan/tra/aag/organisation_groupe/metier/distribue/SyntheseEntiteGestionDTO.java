/*
 * Summary of a management entity: technical and functional identifiers, a label, a type code, an
 * address, arrays of phones and responsible users, and a status. Fields are set through accessors
 * or, for the technical identifier alone, the second constructor; arrays and nested objects are
 * shared by reference.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import com.solvevan.tra.aag.organisation_groupe.axiscompat.CompatVersion;

import javax.xml.bind.annotation.XmlElementWrapper;

public class SyntheseEntiteGestionDTO extends AbstractDTO {
  private static final long serialVersionUID = -2505482558363321354L;

  private Integer identifiantTechnique;

  private String numeroFonctionnelle;

  @CompatVersion("16")
  private String libelleEG;

  private String codeTypeEG;

  private AdresseDTO adresseEG;

  /**
   * JAXB groups the phones under one enclosing element and, being nillable, still writes that
   * element marked nil when the array is null.
   */
  @XmlElementWrapper(nillable = true)
  private TelephoneDTO[] telephonesEG;

  @XmlElementWrapper(nillable = true)
  private SignaletiqueUtilisateurDTO[] responsablesEG;

  private StatutDTO statut;

  public SyntheseEntiteGestionDTO() {
  }

  /**
   * Sets only the technical identifier; every other field stays null until its setter runs.
   */
  public SyntheseEntiteGestionDTO(Integer identifiantTechnique) {
    this.identifiantTechnique = identifiantTechnique;
  }

  public Integer getIdentifiantTechnique() {
    return identifiantTechnique;
  }

  public void setIdentifiantTechnique(Integer identifiantTechnique) {
    this.identifiantTechnique = identifiantTechnique;
  }

  public String getNumeroFonctionnelle() {
    return numeroFonctionnelle;
  }

  public void setNumeroFonctionnelle(String numeroFonctionnelle) {
    this.numeroFonctionnelle = numeroFonctionnelle;
  }

  public AdresseDTO getAdresseEG() {
    return adresseEG;
  }

  public void setAdresseEG(AdresseDTO adresseEG) {
    this.adresseEG = adresseEG;
  }

  /**
   * Returns the live array, so writing into its slots changes this object's content.
   */
  public TelephoneDTO[] getTelephonesEG() {
    return telephonesEG;
  }

  public void setTelephonesEG(TelephoneDTO[] telephonesEG) {
    this.telephonesEG = telephonesEG;
  }

  public SignaletiqueUtilisateurDTO[] getResponsablesEG() {
    return responsablesEG;
  }

  public void setResponsablesEG(SignaletiqueUtilisateurDTO[] responsablesEG) {
    this.responsablesEG = responsablesEG;
  }

  public String getCodeTypeEG() {
    return codeTypeEG;
  }

  public void setCodeTypeEG(String codeTypeEG) {
    this.codeTypeEG = codeTypeEG;
  }

  public StatutDTO getStatut() {
    return statut;
  }

  public void setStatut(StatutDTO statut) {
    this.statut = statut;
  }

  public String getLibelleEG() {
    return libelleEG;
  }

  public void setLibelleEG(String libelleEG) {
    this.libelleEG = libelleEG;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The technical identifier, address, phones and responsible users are left out; statut is
    // appended through its own toString, or as null when unset.
    final StringBuilder sb = new StringBuilder("SyntheseEntiteGestionDTO{");
    sb.append("numeroFonctionnelle='").append(numeroFonctionnelle).append('\'');
    sb.append(", libelleEG='").append(libelleEG).append('\'');
    sb.append(", codeTypeEG='").append(codeTypeEG).append('\'');
    sb.append(", statut=").append(statut);
    sb.append('}');
    return sb.toString();
  }
}
