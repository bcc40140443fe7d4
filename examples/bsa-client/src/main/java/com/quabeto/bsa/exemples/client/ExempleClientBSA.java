package com.quabeto.bsa.exemples.client;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.services.invocation.MFDemandeDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.MFResultatDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.ServicePasserelleDeServices;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;
import com.quabeto.bsa.fwk.tech.services.transport.MTRequest;
import com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport;

import java.util.Arrays;

/**
 * Exemple d'application BSA cliente de l'application web BSA.
 * <p>
 * Ses plugins déclarent la passerelle de services de l'application web (déclaration <code>client</code>,
 * proxy MTProxyServiceClient) et son service web de transport (déclaration <code>webservice</code>, proxy
 * MTProxyServiceWeb sur le stub de ServiceTransportServiceLocator). Le contexte courant (application, code
 * utilisateur) part dans les en-têtes SOAP de chaque appel (client-config.wsdd).
 * </p>
 */
public class ExempleClientBSA {

	public static void main(String[] args) {
		BSAContexteUtilisateur contexte = BSAContexteUtilisateur.creerNouveauContexteCourant();
		contexte.setApplication("EXEMPLE");
		contexte.setCodeUtilisateur(args.length > 0 ? args[0] : "utilisateur");

		// Service client : la passerelle distante exécute la demande (diagnostic du transport distant)
		ServicePasserelleDeServices passerelle = (ServicePasserelleDeServices) BSAManagerDeServicesImpl
				.getService("PasserelleDistante");
		MFDemandeDeService demande = new MFDemandeDeService("ServiceTransport", "getInformationsDiagnostic");
		MFResultatDeService resultat = passerelle.executerService(demande);
		System.out.println("PasserelleDistante.executerService : " + Arrays.toString((String[]) resultat.getResultat()));

		// Service web : la même demande, encodée en MTRequest, par le service web de transport
		MTRequest requete = new MTRequest();
		requete.setInterfaceService(ServicePasserelleDeServices.class);
		requete.setMethod("executerService");
		requete.setMethodParameterTypes(new Class[] { MFDemandeDeService.class });
		requete.setArguments(new Object[] { demande });
		ServiceDeMarshalling marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl
				.getService("ServiceDeMarshallingXML");
		ServiceTransport transport = (ServiceTransport) BSAManagerDeServicesImpl.getService("ServiceTransport");
		System.out.println("ServiceTransport.execute : " + transport.execute(marshalling.encoder(requete)));
	}
}
