/*
 * Tests ServiceSMO against a replacement SMOG server that is started before each test and stopped
 * after it. An unknown login comes back unchanged as the display name. Once the server is stopped
 * mid-test, the identifiers read earlier are still returned. Functions loaded through
 * FonctionsLoaderSMO on the same service are also still produced.
 */
package com.solvevan.bte.portlet.common;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Sets;
import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.portlet.common.smog.IdentifiantSysteme;
import com.solvevan.tra.aag.organisation_groupe.service.impl.ServeurSMOG;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Nom et identifiants d'un utilisateur lus du SMOG de remplacement, puis SMOG arrêté.
 */
public class ServiceSMOTest {

	private ServeurSMOG serveur;

	@Before
	public void demarrer() throws Exception {
		// The server is kept in a field so that the @After method can stop the instance this test
		// started.
		serveur = SMOGDeTest.demarrer();
	}

	@After
	public void arreter() {
		// The second test stops the server itself and clears the field, so this check keeps the
		// server from being stopped twice.
		if (serveur != null) {
			serveur.arreter();
		}
	}

	@Test
	public void prenomNomDuSMOGSinonLeLogin() {
		final ServiceSMO service = new ServiceSMO();
		assertEquals("Jean Dupont", service.getPrenomNom("jdupont"));
		// No user matches this login, so the login itself is returned as the name.
		assertEquals("inconnu", service.getPrenomNom("inconnu"));
	}

	@Test
	public void identifiantsConvertisPuisLusDuCacheQuandLeSMOGEstArrete() throws Exception {
		final ServiceSMO service = new ServiceSMO();
		final FonctionsLoaderSMO loader = new FonctionsLoaderSMO(service);
		final IdentifiantSysteme groupe = new IdentifiantSysteme("BDORG_CVG", "U000101");
		final IdentifiantSysteme matricule = new IdentifiantSysteme("MATRICULE", "M0101");
		assertEquals(groupe, service.getIdentifiantGroupeUtilisateur("DOMAINE\\jdupont"));
		assertEquals(matricule, service.getIdentifiantUtilisateur(new IdentifiantSysteme("WIN", "DOMAINE\\jdupont"), "MATRICULE"));

		// Stopping here, after both identifiers were read once, checks that the same calls still
		// succeed without the server. Clearing the field also hands responsibility for stopping it
		// away from @After.
		serveur.arreter();
		serveur = null;
		assertEquals(groupe, service.getIdentifiantGroupeUtilisateur("DOMAINE\\jdupont"));
		assertEquals(matricule, service.getIdentifiantUtilisateur(new IdentifiantSysteme("WIN", "DOMAINE\\jdupont"), "MATRICULE"));
		// The name was never asked for in this test before the stop, and it falls back to the
		// login instead of "Jean Dupont".
		assertEquals("jdupont", service.getPrenomNom("jdupont"));
		final Set<String> ids = new HashSet<>();
		// The loader shares the service built above, so the functions are produced only from what
		// that service can still answer with the server down.
		for (Fonction fonction : loader.load("jdupont")) {
			ids.add(fonction.getId());
		}
		assertEquals(Sets.newHashSet("F01", "F06"), ids);
	}
}
