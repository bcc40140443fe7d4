package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Reply to an activity generation request. It holds the activity identifier, a status and an error
 * label, plus the type and identifier of the recipient. All are strings, stored as given, and any
 * may be null.
 */
public class RetourDemandeGenerationActiviteDTO extends AbstractDTO {
  private static final long serialVersionUID = 3690637285774545465L;

  private String identifiantActivite;

  private String statut;

  private String libelleErreur;

  private String typeDestinataire;

  private String identifiantDestinataire;

  /**
   * @return the identifiantActivite
   */
  public String getIdentifiantActivite() {
    return identifiantActivite;
  }

  /**
   * @param identifiantActivite
   *          the identifiantActivite to set
   */
  public void setIdentifiantActivite(String identifiantActivite) {
    this.identifiantActivite = identifiantActivite;
  }

  /**
   * @return the statut
   */
  public String getStatut() {
    return statut;
  }

  /**
   * @param statut
   *          the statut to set
   */
  public void setStatut(String statut) {
    this.statut = statut;
  }

  /**
   * @return the libelleErreur
   */
  public String getLibelleErreur() {
    return libelleErreur;
  }

  /**
   * @param libelleErreur
   *          the libelleErreur to set
   */
  public void setLibelleErreur(String libelleErreur) {
    this.libelleErreur = libelleErreur;
  }

  /**
   * @return the typeDestinataire
   */
  public String getTypeDestinataire() {
    return typeDestinataire;
  }

  /**
   * @param typeDestinataire
   *          the typeDestinataire to set
   */
  public void setTypeDestinataire(String typeDestinataire) {
    this.typeDestinataire = typeDestinataire;
  }

  /**
   * @return the identifiantDestinataire
   */
  public String getIdentifiantDestinataire() {
    return identifiantDestinataire;
  }

  /**
   * @param identifiantDestinataire
   *          the identifiantDestinataire to set
   */
  public void setIdentifiantDestinataire(String identifiantDestinataire) {
    this.identifiantDestinataire = identifiantDestinataire;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // %s renders a null field as the text null, so a partly filled reply still formats without
    // throwing.
    return String.format(
        "RetourDemandeGenerationActiviteDTO [identifiantActivite=%s, statut=%s, libelleErreur=%s, typeDestinataire=%s, identifiantDestinataire=%s]",
        identifiantActivite, statut, libelleErreur, typeDestinataire, identifiantDestinataire);
  }
}
