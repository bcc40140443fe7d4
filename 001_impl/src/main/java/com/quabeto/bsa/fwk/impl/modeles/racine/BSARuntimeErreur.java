package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * 
 * Classe de base de toutes les erreurs BSA Runtime
 * 
 */
public class BSARuntimeErreur extends RuntimeException implements BSAInterfaceErreur {

	/**
	 * A fixed serialVersionUID keeps serialized errors readable across compatible changes of the
	 * class.
	 */
	private static final long serialVersionUID = -2528989452923086005L;

	/**
	 * Constructeur sans arguments
	 */
	public BSARuntimeErreur() {
		// This is the unchecked counterpart of BSAErreur; both implement BSAInterfaceErreur, so a
		// caller can treat them alike.
		super();
	}

	/**
	 * Constructeur avec un message d'erreur et la Throwable causale
	 * @param message
	 * @param cause
	 */
	public BSARuntimeErreur(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructeur avec un message d'erreur
	 * @param message
	 */
	public BSARuntimeErreur(String message) {
		super(message);
	}

	/**
	 * Constructeur avec la Throwable causale
	 * @param cause
	 */
	public BSARuntimeErreur(Throwable cause) {
		super(cause);
	}

}
