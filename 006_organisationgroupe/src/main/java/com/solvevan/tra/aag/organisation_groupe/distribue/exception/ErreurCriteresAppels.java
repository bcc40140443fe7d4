package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

/**
 * Erreur levée en cas d'appel des méthodes SMOG avec des critères non conformes
 */
public class ErreurCriteresAppels extends ErreurServiceMetierOrganisationGroupe {
	private static final long serialVersionUID = -1624641221568093976L;

	/**
	 * The no-arg and cause-only constructors leave the fault bean message unset.
	 */
	public ErreurCriteresAppels() {
	}

	public ErreurCriteresAppels(String message, Throwable cause) {
		super(message, cause);
	}

	public ErreurCriteresAppels(String message) {
		super(message);
	}

	/**
	 * A call with a single String argument picks the plain-message constructor, not this one.
	 */
	public ErreurCriteresAppels(String message, Object... args) {
		super(message, args);
	}

	public ErreurCriteresAppels(Throwable cause) {
		super(cause);
	}

}
