/* Stand-in for the configuration library class com.solvevan.bte.services.serviceconf.ConversionException. */
package com.solvevan.bte.services.serviceconf;

/**
 * Valeur de configuration absente ou non convertible dans le type demandé.
 */
public class ConversionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConversionException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
