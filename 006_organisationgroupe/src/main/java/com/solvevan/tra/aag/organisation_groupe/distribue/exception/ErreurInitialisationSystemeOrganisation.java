/*
 * Unchecked exception for an organisation system that fails to initialise, carrying that system's
 * identifier. The static error() factory builds it without wrapping one such exception directly
 * inside another.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

public class ErreurInitialisationSystemeOrganisation extends RuntimeException {
	private static final long serialVersionUID = 2460206937497207253L;
	/**
	 * Only the setter fills this field; the plain constructors leave it null.
	 */
	private String			identifiantSystemeOrganisation;

	public ErreurInitialisationSystemeOrganisation() {
	}

	public ErreurInitialisationSystemeOrganisation(String message) {
		super(message);
	}

	public ErreurInitialisationSystemeOrganisation(Throwable cause) {
		super(cause);
	}

	public ErreurInitialisationSystemeOrganisation(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Si la cause est elle-même une ErreurInitialisationSystemeOrganisation, on ne conserve que sa propre cause
	 */
	public static ErreurInitialisationSystemeOrganisation error(String identifiantSystemeOrganisation, Throwable cause) {
		// For example, if cause is one of these exceptions wrapping X, the new exception wraps X
		// directly. A nested one with no cause of its own is kept as it is.
		if (cause instanceof ErreurInitialisationSystemeOrganisation && cause.getCause() != null) {
			cause = cause.getCause();
		}

		// The identifier also serves as the message, so getMessage() returns it.
		ErreurInitialisationSystemeOrganisation e = new ErreurInitialisationSystemeOrganisation(identifiantSystemeOrganisation, cause);
		e.setIdentifiantSystemeOrganisation(identifiantSystemeOrganisation);
		return e;
	}

	public String getIdentifiantSystemeOrganisation() {
		return identifiantSystemeOrganisation;
	}

	public void setIdentifiantSystemeOrganisation(String identifiantSystemeOrganisation) {
		this.identifiantSystemeOrganisation = identifiantSystemeOrganisation;
	}
}
