/* Stand-in for the ESIC library class com.solvevan.bte.esic.contexte.ContexteConversionException. */
package com.solvevan.bte.esic.contexte;

/**
 * Erreur de conversion entre un contexte ESIC et sa map de valeurs.
 */
public class ContexteConversionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ContexteConversionException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
