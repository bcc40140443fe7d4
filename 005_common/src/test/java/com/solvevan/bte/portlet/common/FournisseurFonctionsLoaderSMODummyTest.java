package com.solvevan.bte.portlet.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Fournisseur du gestionnaire de chargement configuré avec {@link ServiceSMODummy}, sans SMOG.
 */
public class FournisseurFonctionsLoaderSMODummyTest {

	@Test
	public void serviceSMODummyGardeToutesLesFonctions() throws Exception {
		// The dummy service needs no SMOG, so an unreachable URL is enough. All five CLIENT
		// functions come back unfiltered.
		SMOGDeTest.configurer(SMOGDeTest.urlArretee(), ServiceSMODummy.class);
		assertEquals(5, FournisseurFonctionsLoaderSMO.getInstance().getFonctionLoader().load("pdurand", "CLIENT").size());
	}
}
