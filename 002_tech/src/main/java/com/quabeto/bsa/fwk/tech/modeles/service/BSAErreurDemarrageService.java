/*
 * Error for a service that fails to start, derived from BSAErreurService; its four constructors
 * pass message and cause unchanged to the parent.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Erreur rencontrée lors du démarrage d'un service.
 */
public class BSAErreurDemarrageService extends BSAErreurService {

	public BSAErreurDemarrageService() {
		super();
	}

	public BSAErreurDemarrageService(String message) {
		super(message);
	}

	public BSAErreurDemarrageService(String message, Throwable cause) {
		super(message, cause);
	}

	public BSAErreurDemarrageService(Throwable cause) {
		super(cause);
	}

	private static final long serialVersionUID = -5811780115398165810L;

}
