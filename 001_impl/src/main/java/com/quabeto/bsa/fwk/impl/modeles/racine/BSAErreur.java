package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Classe de base de toutes les erreurs BSA
 *
 */
public class BSAErreur extends Exception implements BSAInterfaceErreur{

	/**
	 * A fixed serialVersionUID keeps serialized errors readable across compatible changes of the
	 * class.
	 */
	private static final long serialVersionUID = -5563361447794484830L;

	/**
	 * Constructeur sans arguments
	 */
	public BSAErreur(){
		// This is a checked exception, unlike BSARuntimeErreur, so callers must catch or declare
		// it.
		super();
	}

	/**
	 * Constructeur acceptant le message d'erreur en paramètre
	 * @param message
	 */
	public BSAErreur(String message){
		super(message);
	}

	/**
	 * Constructeur avec un message d'erreur et la Throwable causale
	 * @param message
	 * @param cause
	 */
	public BSAErreur(String message, Throwable cause){
		super(message, cause);
	}

	/**
	 * Constructeur avec la Throwable causale
	 * @param cause
	 */
	public BSAErreur(Throwable cause){
		super(cause);
	}
}
