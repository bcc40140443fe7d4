/*
 * Starts the plugins with one scheduler for the whole class and calls the service gateway as the
 * generic servlet does. A request is encoded to XML, passed as a reader, and the XML answer is
 * decoded into a result. An unknown method and a method outside the service interfaces both come
 * back as a NoSuchMethodException held in the result, with a null value, instead of being thrown.
 */
package com.quabeto.bsa.fwk.tech.services.invocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAOrdonnanceurDeServices;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * La passerelle de services des plugins de src/test/resources/plugins, appelée comme par la servlet
 * générique : une demande encodée en entrée, le résultat encodé en sortie.
 */
public class IMP_ServicePasserelleDeServicesTest {

	/**
	 * Shared by the class so arreter stops the same scheduler that demarrer started.
	 */
	private static final BSAOrdonnanceurDeServices ordonnanceur = new BSAOrdonnanceurDeServices();

	private static ServicePasserelleDeServices passerelle;

	private static ServiceDeMarshalling marshalling;

	@BeforeClass
	public static void demarrer() throws Exception {
		ordonnanceur.demarrer();
		passerelle = (ServicePasserelleDeServices) BSAManagerDeServicesImpl.getService("PasserelleDeServices");
		marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl.getService("ServiceDeMarshallingXML");
	}

	@AfterClass
	public static void arreter() {
		ordonnanceur.arreter();
	}

	/**
	 * Both directions use the same marshalling service, so the answer decodes into the types the
	 * gateway encoded.
	 */
	private static MFResultatDeService executer(MFDemandeDeService demande) {
		String resultat = passerelle.executerServiceEncode(new BufferedReader(new StringReader(marshalling.encoder(demande))));
		return (MFResultatDeService) marshalling.decoder(new BufferedReader(new StringReader(resultat)));
	}

	@Test
	public void demandeEncodeeDonneLeResultatEncode() {
		MFResultatDeService resultat = executer(new MFDemandeDeService("Echo", "estActif"));
		assertEquals(Boolean.TRUE, resultat.getResultat());
		assertNull(resultat.getException());
	}

	@Test
	public void methodeInconnueDonneUnResultatPortantLException() {
		MFResultatDeService resultat = executer(new MFDemandeDeService("Echo", "inconnue"));
		assertTrue(String.valueOf(resultat.getException()), resultat.getException() instanceof NoSuchMethodException);
		assertNull(resultat.getResultat());
	}

	@Test
	public void methodeHorsDesInterfacesDeServiceRefusee() {
		// getCategorie is not part of the service interfaces and is refused the same way as an
		// unknown method.
		MFResultatDeService resultat = executer(new MFDemandeDeService("Echo", "getCategorie"));
		assertTrue(String.valueOf(resultat.getException()), resultat.getException() instanceof NoSuchMethodException);
		assertNull(resultat.getResultat());
	}
}
