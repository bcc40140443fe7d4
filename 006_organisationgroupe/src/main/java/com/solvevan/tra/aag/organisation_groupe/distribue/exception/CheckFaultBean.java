package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

import java.io.Serializable;

/**
 * Information transportée par une faute du service d'organisation de GROUPE ({@link ErreurServiceMetierOrganisationGroupe}).
 */
public class CheckFaultBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Message de l'erreur */
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
