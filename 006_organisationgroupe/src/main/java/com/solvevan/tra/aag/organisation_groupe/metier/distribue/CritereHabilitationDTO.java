package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO pour les informations de sélection des critères d'une habilitation dans un
 * périmètre d'accès.
 * 
 *
 */
public class CritereHabilitationDTO extends AbstractDTO {
	/**
	 * Kept fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 15784569694305676L;

	/** Code de l'action */
	private Integer codeAction;

	/** Seuil de l'action */
	private Integer seuil;

	/**
	 * @return {@link #codeAction}
	 */
	public Integer getCodeAction() {
		// codeAction and seuil are Integer and may be null. Unboxing a null throws
		// NullPointerException.
		return codeAction;
	}

	/**
	 * @param codeAction
	 */
	public void setCodeAction(Integer codeAction) {
		this.codeAction = codeAction;
	}

	/**
	 * @return {@link #seuil}
	 */
	public Integer getSeuil() {
		return seuil;
	}

	/**
	 * @param seuil
	 */
	public void setSeuil(Integer seuil) {
		this.seuil = seuil;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CritereHabilitationDTO [codeAction=" + codeAction + ", seuil=" + seuil + "]";
	}

}
