package com.quabeto.bsa.fwk.tech.webservices;

import java.net.InetAddress;
import java.net.URL;

import org.apache.axis.MessageContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trace des Webservices Axis. Permet d'auditer les webservices soit à partir de handlers soit de façon explicite
 */
public class IMP_Axis_MTTraceWebService implements MTTraceWebService {

	/**
	 * Trace
	 * 
	 * @param source
	 * @param trace
	 * @param estSortant
	 */
	@Override
	public void trace(Object source, Logger trace, boolean estSortant) {
		// Only Axis MessageContext sources are supported; any other type fails with
		// ClassCastException.
		MessageContext msgContext = (MessageContext) source;
		String direction = (estSortant) ? APPEL_SORTANT : APPEL_ENTRANT;
		String tempsExecution = "";
		// Two passes per call share this property. The first stores the start time, and the second
		// logs and clears it.
		Long l = (Long) msgContext.getProperty(NOM_PROPRIETE_TOP_DEPART);
		long currentTMS = System.currentTimeMillis();

		// Premier passage : on mémorise l'heure de départ
		if (l == null ) {
			msgContext.setProperty(NOM_PROPRIETE_TOP_DEPART, new Long(currentTMS));
		} else {
			// Second passage : calcul du temps d'exécution
			tempsExecution = " \t" + String.valueOf(currentTMS - l.longValue() + " ms");

			// Cleared so the next call through the same context starts a fresh measurement.
			msgContext.removeProperty(NOM_PROPRIETE_TOP_DEPART);

			// Récuperation nom machine distante
			String remoteHostName = getNomMachineDistante(msgContext);

			// A client-side call is identified by its WSDL port name, and a served call by its
			// target service.
			trace.info("(" + direction + ") \t[" + remoteHostName + "] \t" + (msgContext.isClient() ? msgContext.getProperty("wsdl.portName") : msgContext.getTargetService()) + " >> "
					+ msgContext.getOperation().getName() + tempsExecution);
		}

	}

	/**
	 * Trace simplifiée sur la catégorie WEBSERVICE
	 * 
	 * @param source
	 * @param estSortant
	 */
	@Override
	public void trace(Object source, boolean estSortant) {

		Logger web = LoggerFactory.getLogger(NOM_TRACE_WEBSERVICE);
		trace(source, web, estSortant);

	}

	/**
	 * Récuperation du nom de la machine distante en fonction du sens de l'appel WS
	 * 
	 * @param msgContext
	 * @return
	 */
	private String getNomMachineDistante(MessageContext msgContext) {

		// Kept whenever the host cannot be found or resolved, since every exception is swallowed.
		String hostName = NOM_MACHINE_DISTANTE_INCONNUE;

		if (msgContext.isClient()) {
			try {
				// The client side resolves the target URL host. The server side resolves the
				// caller's address instead.
				String addFromURL = new URL((String) msgContext.getProperty("transport.url")).getHost();
				if (addFromURL != null) {
					hostName = InetAddress.getByName(addFromURL).getCanonicalHostName();
				}
			} catch (Exception e) {
				// nom de machine inconnu conservé
			}
		} else {
			try {
				String remoteAdd = (String) msgContext.getProperty("remoteaddr");
				if (remoteAdd != null) {
					hostName = InetAddress.getByName(remoteAdd).getCanonicalHostName();
				}
			} catch (Exception e) {
				// nom de machine inconnu conservé
			}

		}

		return hostName;

	}

}
