/*
 * Contract for running a decoded request, or for decoding, running and re-encoding one. Extending
 * BSAInterfaceService makes these methods callable through the gateway too.
 */
package com.quabeto.bsa.fwk.tech.services.invocation;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;

import java.io.BufferedReader;

public interface ServicePasserelleDeServices extends BSAInterfaceService {

	MFResultatDeService executerService(MFDemandeDeService demande)
			throws BSAErreurServiceInconnu;

	String executerServiceEncode(BufferedReader reader)
			throws BSAErreurServiceInconnu;

}
