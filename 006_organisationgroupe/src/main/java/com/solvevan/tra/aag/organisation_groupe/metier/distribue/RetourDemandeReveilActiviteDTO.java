package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Reply carrying the activity identifier, a status and an error label. All are strings stored as
 * given.
 */
public class RetourDemandeReveilActiviteDTO extends AbstractDTO {
  private static final long serialVersionUID = -5068181885191274944L;
  private String identifiantActivite;
  private String statut;
  private String libelleErreur;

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

  @Override
  public String toString() {
    // The arguments follow the placeholders in order. Adding a field means adding both a %s and an
    // argument; too few arguments make String.format throw MissingFormatArgumentException.
    return String.format("RetourDemandeReveilActiviteDTO [identifiantActivite=%s, statut=%s, libelleErreur=%s]", identifiantActivite, statut,
        libelleErreur);
  }
}
