/*
 * Raised for an unknown distribution rule; the constructors forward to the base exception, and the
 * varargs form is formatted with String.format first.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

public class ErreurRegleDistributionInconnue extends ErreurServiceMetierOrganisationGroupe {

	private static final long	serialVersionUID	= -5521405517736181040L;

	public ErreurRegleDistributionInconnue() {
	}

	public ErreurRegleDistributionInconnue(String message) {
		super(message);
	}

	public ErreurRegleDistributionInconnue(String message, Object... args) {
		super(message, args);
	}

	public ErreurRegleDistributionInconnue(Throwable cause) {
		super(cause);
	}

	public ErreurRegleDistributionInconnue(String message, Throwable cause) {
		super(message, cause);
	}
}
