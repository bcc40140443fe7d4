package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.services.invocation.IMP_ServicePasserelleDeServices;
import com.quabeto.bsa.fwk.tech.services.invocation.MFDemandeDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.ServicePasserelleDeServices;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;

/**
 * Démarrage des plugins de src/test/resources/plugins au premier appel du manager de services,
 * comme dans le test d'un service d'application (nomService dans le .properties du test).
 */
public class BSAOrdonnanceurDeServicesTest extends BSATestService {

	protected void setUp() {
		super.setUp();
		// Pas d'administration JMX : aucun registre RMI ouvert pendant le test
		BSAContexteUtilisateur.getContexteCourant().put(BSAContexteUtilisateur.CLE_PORT_RMI, null);
	}

	public void testDemarrageDesPlugins() {
		// The first service lookup starts the plugins.
		IMP_ServicePasserelleDeServices passerelle = (IMP_ServicePasserelleDeServices) getService();
		assertEquals("ServiceDeMarshallingXML", passerelle.getMarshalling());
		ServiceDeMarshalling marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl.getService(passerelle.getMarshalling());
		assertTrue(marshalling.encoder(new MFDemandeDeService("Echo", "estActif")).startsWith("<demande"));
		// The same instance is returned by interface and by name, through both managers.
		assertSame(passerelle, BSAManagerDeServicesImpl.getService(ServicePasserelleDeServices.class));
		assertSame(passerelle, BSAManagerDeServices.getService("PasserelleDeServices"));
		ServiceEssai echo = (ServiceEssai) BSAManagerDeServicesImpl.getService("Echo");
		assertTrue(echo.estActif());

		// terminer stops the started services, so Echo reports itself inactive.
		BSAManagerDeServicesImpl.terminer();
		assertFalse(echo.estActif());
	}

	public void testRechercheEnErreur() {
		try {
			BSAManagerDeServicesImpl.getService("Inconnu");
			fail();
		} catch (BSAErreurServiceInconnu e) {
			// attendu
		}
		try {
			// A lookup by interface fails when several services implement it.
			BSAManagerDeServicesImpl.getService(ServiceEssai.class);
			fail();
		} catch (BSAErreurServiceImplementationsMultiples e) {
			// attendu : tous les services d'essai implémentent ServiceEssai
		}
	}
}
