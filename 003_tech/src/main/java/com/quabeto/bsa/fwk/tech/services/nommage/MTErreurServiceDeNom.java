/*
 * Naming-service error thrown by lier and ecraser; its four constructors pass the message and
 * cause straight to BSAErreurTechnique.
 */
package com.quabeto.bsa.fwk.tech.services.nommage;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAErreurTechnique;

public class MTErreurServiceDeNom extends BSAErreurTechnique {

	private static final long serialVersionUID = 1L;

	public MTErreurServiceDeNom() {
		super();
	}

	public MTErreurServiceDeNom(String message) {
		super(message);
	}

	public MTErreurServiceDeNom(String message, Throwable cause) {
		super(message, cause);
	}

	public MTErreurServiceDeNom(Throwable cause) {
		super(cause);
	}

}
