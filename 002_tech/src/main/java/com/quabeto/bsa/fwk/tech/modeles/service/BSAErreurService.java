/*
 * Base error reported by services, derived from BSAErreur; each constructor passes its message and
 * cause unchanged to the parent, so subtypes add only their type.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAErreur;

/**
 * Erreur signalée par un service.
 */
public class BSAErreurService extends BSAErreur {

	/**
	 * Null-constructor.
	 */
	public BSAErreurService() {
		super();
	}

	public BSAErreurService(String message) {
		super(message);
	}

	public BSAErreurService(String message, Throwable cause) {
		super(message, cause);
	}

	public BSAErreurService(Throwable cause) {
		super(cause);
	}

	private static final long serialVersionUID = -4349386808341634425L;

}
