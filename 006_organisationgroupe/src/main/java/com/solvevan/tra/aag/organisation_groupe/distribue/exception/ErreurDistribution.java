/*
 * Distribution failure of the organisation service, exposed as a web service fault; each
 * constructor passes its arguments unchanged to the base exception.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

import javax.xml.ws.WebFault;

@WebFault
public class ErreurDistribution extends ErreurServiceMetierOrganisationGroupe {

	private static final long serialVersionUID = 6963473445384726300L;

	public ErreurDistribution() {
	}

	public ErreurDistribution(String message) {
		super(message);
	}

	public ErreurDistribution(String message, Object... args) {
		super(message, args);
	}

	public ErreurDistribution(Throwable cause) {
		super(cause);
	}
	
	public ErreurDistribution(String message, Throwable cause) {
		super(message, cause);
	}
}
