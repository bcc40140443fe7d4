/*
 * Error for batch services, derived from BSAErreurService so callers can catch it separately; its
 * constructors only forward message and cause.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Erreur signalée par un service batch.
 */
public class BSAErreurServiceBatch extends BSAErreurService {

	public BSAErreurServiceBatch() {
		super();
	}

	public BSAErreurServiceBatch(String message) {
		super(message);
	}

	public BSAErreurServiceBatch(String message, Throwable cause) {
		super(message, cause);
	}

	public BSAErreurServiceBatch(Throwable cause) {
		super(cause);
	}

	private static final long serialVersionUID = -8855429747202296142L;

}
