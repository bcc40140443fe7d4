package com.quabeto.bsa.fwk.tech.services.invocation.webservice;

import org.apache.axis.handlers.BasicHandler;

/**
 * Handler de base pour la transmission du contexte BSA dans les en-têtes
 * SOAP.
 * 
 */
abstract public class MTHandlerContexteBSA extends BasicHandler {

	protected static final String CONTEXTE_NS = "http://www.editeur.example/bsa/contexte";
	/**
	 * The server handler keeps only headers whose local name starts with this prefix and strips it
	 * to get the context key.
	 */
	protected static final String CONTEXTE_PREFIX = "contexteBSA.";
}
