package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Service d'essai du transport.
 */
public class IMP_ServiceSalutation extends BSAService implements ServiceSalutation {

	public String saluer(String nom) {
		// A null name is rejected; the transport test checks this message comes back as the remote
		// cause.
		if (nom == null) {
			throw new IllegalArgumentException("nom absent");
		}
		return "Bonjour " + nom;
	}

	/** Rend, encodés comme résultat de la réponse, les arguments reçus. */
	public String recevoir(String argumentsEncodes) {
		// Wraps the escaped text as a string result, so the caller receives the arguments exactly
		// as they were encoded.
		return "<result class=\"string\">" + StringEscapeUtils.escapeXml(argumentsEncodes) + "</result>";
	}
}
