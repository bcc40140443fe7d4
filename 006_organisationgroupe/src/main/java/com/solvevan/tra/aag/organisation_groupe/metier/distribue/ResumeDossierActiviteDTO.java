/*
 * Adds no state; both constructors hand everything, including the criteria array, to the parent
 * unchanged.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class ResumeDossierActiviteDTO extends CriteresDTO {
  private static final long serialVersionUID = -7695497889379644126L;

  public ResumeDossierActiviteDTO() {
  }

  public ResumeDossierActiviteDTO(String[] criteres) {
    super(criteres);
  }
}
