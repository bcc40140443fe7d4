package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

/**
 * Erreur levée en cas d'impossibilité d'identifier le Système d'Organisation demandé à partir de son nom.
 * 
 */
public class ErreurIdentificationSystemeOrganisationMetier extends ErreurServiceMetierOrganisationGroupe {

	private static final long serialVersionUID = -2262151801587088811L;

	public ErreurIdentificationSystemeOrganisationMetier() {
	}

	public ErreurIdentificationSystemeOrganisationMetier(String message) {
		super(message);
	}

	/**
	 * No fault message is set, so codeErreur finds a code only if the cause's text contains "//".
	 */
	public ErreurIdentificationSystemeOrganisationMetier(Throwable cause) {
		super(cause);
	}

	public ErreurIdentificationSystemeOrganisationMetier(String message, Throwable cause) {
		super(message, cause);
	}

}
