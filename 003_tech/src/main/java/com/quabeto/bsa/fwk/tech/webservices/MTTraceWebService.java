package com.quabeto.bsa.fwk.tech.webservices;

import org.slf4j.Logger;

/**
 * Interface pour tracage des appels WS
 */
public interface MTTraceWebService {

	/**
	 * Message-context key holding the start time between the two trace passes.
	 */
	public static final String NOM_PROPRIETE_TOP_DEPART = "TopDepartWebService";

	/**
	 * Logger category used by the two-argument trace.
	 */
	public static final String NOM_TRACE_WEBSERVICE = "WEBSERVICE";

	// Direction de l'appel
	public static final String APPEL_ENTRANT = "IN";
	public static final String APPEL_SORTANT = "OUT";

	
	/**
	 * Logged in place of the remote host when resolution fails.
	 */
	public static final String NOM_MACHINE_DISTANTE_INCONNUE = "NomMachineDistanteInconnue";

	/**
	 * Trace
	 * 
	 * @param msgContext --> le contexte du WS
	 * @param trace --> la catégorie de log utilisée
	 * @param estSortant --> le sens de l'appel
	 */
	public void trace(Object msgContext, Logger trace, boolean estSortant);

	/**
	 * Wrap trace simplifié
	 * 
	 * @param msgContext --> le contexte du WS
	 * @param estSortant --> le sens de l'appel
	 */
	public void trace(Object msgContext, boolean estSortant);

}
