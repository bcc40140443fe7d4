/*
 * Reports an authorisation check through a validity flag, an action code and a threshold, all
 * nullable wrappers that are never validated.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class ResultatControleHabilitationDTO extends AbstractDTO {

	private static final long serialVersionUID = -6880521740775925152L;

	/**
	 * A Boolean, so it may be null; unboxing an unset value throws NullPointerException.
	 */
	private Boolean valide;

	private Integer codeAction;

	private Integer seuil;

	public Boolean getValide() {
		return valide;
	}

	public void setValide(Boolean valide) {
		this.valide = valide;
	}

	public Integer getCodeAction() {
		return codeAction;
	}

	public void setCodeAction(Integer codeAction) {
		this.codeAction = codeAction;
	}

	public Integer getSeuil() {
		return seuil;
	}

	public void setSeuil(Integer seuil) {
		this.seuil = seuil;
	}

}
