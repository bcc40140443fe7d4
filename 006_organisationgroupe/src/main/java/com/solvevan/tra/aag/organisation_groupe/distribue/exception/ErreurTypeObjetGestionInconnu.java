/*
 * Raised for an unknown management object type; the constructors forward to the base exception,
 * and the varargs form formats its message first.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

public class ErreurTypeObjetGestionInconnu extends ErreurServiceMetierOrganisationGroupe {

	private static final long	serialVersionUID	= -969163422877012214L;

	public ErreurTypeObjetGestionInconnu() {
	}

	public ErreurTypeObjetGestionInconnu(String message, Object... args) {
		super(message, args);
	}

	public ErreurTypeObjetGestionInconnu(String message, Throwable cause) {
		super(message, cause);
	}

	public ErreurTypeObjetGestionInconnu(String message) {
		super(message);
	}

	public ErreurTypeObjetGestionInconnu(Throwable cause) {
		super(cause);
	}

}
