/*
 * Holds the reply to an update request as three strings, an activity identifier, a status and an
 * error label, set and read without validation.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class RetourDemandeMiseAJourResumeDossierDTO extends AbstractDTO {
  private static final long serialVersionUID = 6317152063659697296L;
  private String identifiantActivite;
  private String statut;
  private String libelleErreur;

  public String getIdentifiantActivite() {
    return identifiantActivite;
  }

  public void setIdentifiantActivite(String identifiantActivite) {
    this.identifiantActivite = identifiantActivite;
  }

  public String getStatut() {
    return statut;
  }

  public void setStatut(String statut) {
    this.statut = statut;
  }

  public String getLibelleErreur() {
    return libelleErreur;
  }

  public void setLibelleErreur(String libelleErreur) {
    this.libelleErreur = libelleErreur;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Each value is wrapped in single quotes, so a null prints as 'null' inside quotes; for
    // example statut OK and no error label gives statut='OK', libelleErreur='null'.
    final StringBuilder sb = new StringBuilder("RetourDemandeMiseAJourResumeDossierDTO{");
    sb.append("identifiantActivite='").append(identifiantActivite).append('\'');
    sb.append(", statut='").append(statut).append('\'');
    sb.append(", libelleErreur='").append(libelleErreur).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
