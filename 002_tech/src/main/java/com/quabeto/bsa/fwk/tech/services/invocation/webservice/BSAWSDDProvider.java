/*
 * Axis deployment provider registered under the name "BSA". Each newProviderInstance call returns
 * a fresh BSAProvider, ignoring the service and configuration passed in.
 */
package com.quabeto.bsa.fwk.tech.services.invocation.webservice;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.Handler;
import org.apache.axis.deployment.wsdd.WSDDProvider;
import org.apache.axis.deployment.wsdd.WSDDService;

public class BSAWSDDProvider extends WSDDProvider {

	public String getName() {
		return "BSA";
	}

	public Handler newProviderInstance(WSDDService service,
			EngineConfiguration registry) throws Exception {
		return new BSAProvider();
	}
}
