package com.quabeto.bsa.fwk.tech.services.invocation;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServices;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;

import java.io.BufferedReader;
import java.lang.reflect.Method;

/**
 * Service de passerelle de B(u|en)sAccéder.
 * 
 */
public class IMP_ServicePasserelleDeServices extends BSAService implements
		ServicePasserelleDeServices {

	private String marshalling;

	public MFResultatDeService executerService(MFDemandeDeService demande)
			throws BSAErreurServiceInconnu {
		BSAInterfaceService service = BSAManagerDeServices.getService(demande
				.getIdService());
		MFResultatDeService resultat = null;
		try {
			Method m = service.getClass().getMethod(demande.getMessage(),
					demande.getClassParametres());
			Object objret = null;

			objret = m.invoke(service, demande.getParametres());
			resultat = new MFResultatDeService(objret);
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
