/*
 * Builds Apache CXF JAX-WS client proxies for the organisation-group service and caches one per
 * URL. createClient plugs in the custom service factory so that extra faults are registered,
 * disables the JAXB validation event handler, and removes the HTTP receive timeout.
 * getOrCreateClient keeps a shared concurrent map, so repeated lookups for the same URL reuse one
 * client.
 */
package com.solvevan.tra.aag.organisation_groupe.service.impl;

import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

public class SmogClientCXF {
	public static ServiceMetierOrganisationGroupe createClient(String url) {
		JaxWsProxyFactoryBean proxyFactoryBean = new JaxWsProxyFactoryBean();

		proxyFactoryBean.setServiceFactory(new SmogJaxWsServiceFactoryBean());

		proxyFactoryBean.setAddress(url);

		// On désactive la détection des exceptions remontées par JAXB
		Map<String, Object> propertiesMap = new HashMap<>();
		propertiesMap.put("set-jaxb-validation-event-handler", "false");
		proxyFactoryBean.setProperties(propertiesMap);

		ServiceMetierOrganisationGroupe smog = proxyFactoryBean.create(ServiceMetierOrganisationGroupe.class);

		// The underlying CXF client is exposed so its HTTP conduit can be tuned. The cast expects
		// an HTTP transport.
		Client client = ClientProxy.getClient(smog);
		if (client != null) {
			HTTPConduit conduit = (HTTPConduit) client.getConduit();

			HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
			// In CXF a receive timeout of zero means a call waits for the response without limit.
			httpClientPolicy.setReceiveTimeout(0L);

			conduit.setClient(httpClientPolicy);
		}

		return smog;
	}

	/**
	 * The map is shared by all threads and keyed by the exact URL string. Entries are never
	 * removed.
	 */
	private static ConcurrentMap<String, ServiceMetierOrganisationGroupe> services = new ConcurrentHashMap<String, ServiceMetierOrganisationGroupe>();

	public static ServiceMetierOrganisationGroupe getOrCreateClient(String url) {
		ServiceMetierOrganisationGroupe smog = services.get(url);
		if (smog == null) {
			ServiceMetierOrganisationGroupe nsmog = createClient(url);
			// Two threads missing the same URL may both build a client. putIfAbsent keeps
			// whichever was stored first and returns it to the other thread, so every caller ends
			// up with the same instance.
			smog = services.putIfAbsent(url, nsmog);
			if (smog == null) {
				smog = nsmog;
			}
		}
		return smog;
	}
}
