/*
 * Error for an expired wait, derived from BSARuntimeErreurTechnique; its four constructors forward
 * message and cause unchanged to the parent.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSARuntimeErreurTechnique;

/**
 * Erreur signalant l'expiration d'un délai d'attente.
 */
public class BSAErreurTimeout extends BSARuntimeErreurTechnique {

	public BSAErreurTimeout() {
		super();
	}

	public BSAErreurTimeout(String message) {
		super(message);
	}

	public BSAErreurTimeout(String message, Throwable cause) {
		super(message, cause);
	}

	public BSAErreurTimeout(Throwable cause) {
		super(cause);
	}

	private static final long serialVersionUID = 1810450066739386038L;

}
