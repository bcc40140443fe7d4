/*
 * Raised for an unknown activity domain; the constructors only forward to the base exception,
 * which copies messages into its fault bean.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

public class ErreurDomaineActiviteInconnu extends ErreurServiceMetierOrganisationGroupe {

	private static final long serialVersionUID = 7180936345596006834L;

	public ErreurDomaineActiviteInconnu() {
	}

	public ErreurDomaineActiviteInconnu(String message) {
		super(message);
	}

	public ErreurDomaineActiviteInconnu(String message, Object... args) {
		super(message, args);
	}

	public ErreurDomaineActiviteInconnu(Throwable cause) {
		super(cause);
	}

	public ErreurDomaineActiviteInconnu(String message, Throwable cause) {
		super(message, cause);
	}
}
