/* Stand-in for the ESIC library class com.solvevan.bte.esic.parseur.ESICDescriptionException. */
package com.solvevan.bte.esic.parseur;

/**
 * Erreur de lecture d'un catalogue XML de l'ESIC.
 */
public class ESICDescriptionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ESICDescriptionException(final String message) {
		super(message);
	}

	public ESICDescriptionException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
