/*
 * Runs a service request by reflection. executerService looks up the target service by its id,
 * finds the requested method among the service's interfaces that extend BSAInterfaceService, and
 * invokes it. It wraps either the return value or any throwable in an MFResultatDeService.
 * executerServiceEncode frames this with a marshalling service, named by the marshalling property,
 * which decodes the request from a reader and encodes the result back to a string.
 */
package com.quabeto.bsa.fwk.tech.services.invocation;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServices;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;

import java.io.BufferedReader;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.apache.commons.lang.ClassUtils;

/**
 * Service de passerelle de B(u|en)sAccéder.
 * Seules les méthodes des interfaces de service (dérivées de {@link BSAInterfaceService}) sont invocables.
 */
public class IMP_ServicePasserelleDeServices extends BSAService implements
		ServicePasserelleDeServices {

	/**
	 * Service id of the marshalling service; it must be set before executerServiceEncode runs.
	 */
	private String marshalling;

	public MFResultatDeService executerService(MFDemandeDeService demande)
			throws BSAErreurServiceInconnu {
		BSAInterfaceService service = BSAManagerDeServices.getService(demande
				.getIdService());
		MFResultatDeService resultat = null;
		try {
			Method m = null;
			// Interfaces come from the class and its superclasses, and the loop stops at the first
			// one declaring a matching public method. Interfaces outside BSAInterfaceService are
			// never searched.
			for (Iterator i = ClassUtils.getAllInterfaces(service.getClass()).iterator(); m == null && i.hasNext();) {
				Class interfaceService = (Class) i.next();
				if (BSAInterfaceService.class.isAssignableFrom(interfaceService)) {
					try {
						m = interfaceService.getMethod(demande.getMessage(), demande.getClassParametres());
					} catch (NoSuchMethodException e) {
						// méthode cherchée dans l'interface suivante
					}
				}
			}
			if (m == null) {
				throw new NoSuchMethodException(service.getClass().getName() + "." + demande.getMessage());
			}
			resultat = new MFResultatDeService(m.invoke(service, demande.getParametres()));
		} catch (Throwable e) {
			e.printStackTrace();
			resultat = new MFResultatDeService(e);
		}
		return resultat;
	}

	public String executerServiceEncode(BufferedReader reader)
			throws BSAErreurServiceInconnu {
		ServiceDeMarshalling marshalling;

		marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl
				.getService(this.marshalling);
		MFDemandeDeService demande = (MFDemandeDeService) marshalling
				.decoder(reader);
		MFResultatDeService resultat = executerService(demande);
		return marshalling.encoder(resultat);

	}

	public String getMarshalling() {
		return marshalling;
	}

	public void setMarshalling(String marshalling) {
		this.marshalling = marshalling;
	}

}
