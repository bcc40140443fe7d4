/*
 * Unchecked error for an unknown organisation system; unlike the service exceptions, it carries no
 * fault bean.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

public class ErreurSystemeOrganisationInconnu extends RuntimeException {

	private static final long serialVersionUID = -857643900685095717L;

	public ErreurSystemeOrganisationInconnu() {
	}

	public ErreurSystemeOrganisationInconnu(String message) {
		super(message);
	}

	public ErreurSystemeOrganisationInconnu(Throwable cause) {
		super(cause);
	}

	public ErreurSystemeOrganisationInconnu(String message, Throwable cause) {
		super(message, cause);
	}
}
