package com.solvevan.bte.portlet.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvevan.tra.aag.organisation_groupe.service.impl.ServeurSMOG;

import org.junit.Test;

/**
 * Fournisseur du gestionnaire de chargement configuré avec {@link ServiceSMO}.
 */
public class FournisseurFonctionsLoaderSMOTest {

	@Test
	public void serviceSMODeLaConfigurationEtSonSMOG() throws Exception {
		// The provider takes the service class from the written configuration. The SMOG is stopped
		// in finally, even when an assertion fails.
		final ServeurSMOG serveur = SMOGDeTest.demarrer();
		try {
			final IServiceSMO service = FournisseurFonctionsLoaderSMO.getInstance().getFonctionLoader().getServiceSMO();
			assertTrue(service instanceof ServiceSMO);
			assertNotNull(ESICUtils.getSMOG());
			// The service and ESICUtils share one SMOG instance.
			assertSame(service.getSMOG(), ESICUtils.getSMOG());
		} finally {
			serveur.arreter();
		}
	}
}
