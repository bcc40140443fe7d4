/*
 * Checked error about an activity domain; each constructor forwards to the base exception, so the
 * varargs form formats its message before storing it.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

public class ErreurDomaineActivite extends ErreurServiceMetierOrganisationGroupe {

	private static final long serialVersionUID = 7420124876403175308L;

	public ErreurDomaineActivite() {
	}

	public ErreurDomaineActivite(String message, Object... args) {
		super(message, args);
	}

	public ErreurDomaineActivite(String message, Throwable cause) {
		super(message, cause);
	}

	public ErreurDomaineActivite(String message) {
		super(message);
	}

	public ErreurDomaineActivite(Throwable cause) {
		super(cause);
	}
}
