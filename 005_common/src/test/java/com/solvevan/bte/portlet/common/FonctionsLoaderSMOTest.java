package com.solvevan.bte.portlet.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.esic.fonctions.Fonctions;
import com.solvevan.bte.esic.parseur.ESICDescriptionException;
import com.solvevan.bte.esic.parseur.FonctionsLoader;
import com.solvevan.tra.aag.organisation_groupe.service.impl.ServeurSMOG;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Chargement des fonctions d'un utilisateur filtrées par le SMOG de remplacement (jdupont : codes 1001, 1002, 2001).
 */
public class FonctionsLoaderSMOTest {

	private static ServeurSMOG serveur;

	@BeforeClass
	public static void demarrer() throws Exception {
		serveur = SMOGDeTest.demarrer();
	}

	@AfterClass
	public static void arreter() {
		serveur.arreter();
	}

	private static Set<String> ids(final List<Fonction> fonctions) {
		final Set<String> ids = new TreeSet<>();
		for (Fonction fonction : fonctions) {
			ids.add(fonction.getId());
		}
		return ids;
	}

	@Test
	public void fonctionsDeLEspaceEtDuTypeClientHabiliteesParLeSMOG() throws Exception {
		final FonctionsLoaderSMO loader = new FonctionsLoaderSMO(new ServiceSMO());
		// Filtering by client type and space gives a subset of the space-only result, which is in
		// turn a subset of the unfiltered result.
		assertEquals(Sets.newHashSet("F01", "F02", "F04"), ids(loader.load("jdupont", "PART", "CLIENT")));
		assertEquals(Sets.newHashSet("F01", "F02", "F03", "F04"), ids(loader.load("jdupont", "CLIENT")));
		assertEquals(Sets.newHashSet("F01", "F02", "F03", "F04", "F06"), ids(loader.load("jdupont")));
		// Tools are loaded on their own; for this user they are F01 and F06.
		assertEquals(Sets.newHashSet("F01", "F06"), ids(loader.loadOutils("jdupont")));
	}

	@Test
	public void ordreModifieDansLesCopiesEtLeRegroupement() throws Exception {
		final FonctionsLoaderSMO loader = new FonctionsLoaderSMO(new ServiceSMO());
		// Overrides for the CLIENT space: function F02 gets order 9 and grouping RG1 gets order 7.
		loader.setMapAlterOrdre("CLIENT", ImmutableMap.of("F02", 9, "RG1", 7));
		Fonction f02 = null;
		for (Fonction fonction : loader.load("jdupont", "PART", "CLIENT")) {
			if ("F02".equals(fonction.getId())) {
				f02 = fonction;
			}
		}
		// The override changes the order in the loaded copy, while the other fields keep their
		// catalogue values.
		assertEquals(9, f02.getNumOrdre());
		assertEquals("Synthèse", f02.getLibelle());
		assertEquals(Arrays.asList("CLIENT"), f02.getEspacePrevu());
		assertEquals(Arrays.asList("PART"), f02.getTypeClient());
		// loadDefaut returns functions with their catalogue order: each id is F0 followed by its
		// order number, so the override did not reach them.
		for (Fonction fonction : loader.loadDefaut("jdupont", "PART", "CLIENT")) {
			assertEquals("F0" + fonction.getNumOrdre(), fonction.getId());
		}
		assertEquals(7, loader.findRgtFromId("CLIENT", "RG1").getNumOrdre());
		// In another space RG1 keeps its default order of 1.
		assertEquals(1, loader.findRgtFromId("ACCUEIL", "RG1").getNumOrdre());
	}

	@Test
	public void catalogueRechargeApresEchecGardeLeServiceSMOEtLeLoader() throws Exception {
		final String catalogue = System.getProperty(FonctionsLoader.PROPRIETE_FICHIER);
		// The catalogue property points at a missing file while the loader is built, so that load
		// fails; the property is put back before any use.
		System.setProperty(FonctionsLoader.PROPRIETE_FICHIER, "absent.xml");
		final int[] chargements = new int[1];
		final FonctionsLoader loaderFct = new FonctionsLoader() {
			@Override
			public Fonctions load() throws ESICDescriptionException {
				// Counts the calls to load, to show the catalogue is loaded again after the
				// failure.
				chargements[0]++;
				return super.load();
			}
		};
		final IServiceSMO service = new ServiceSMO();
		final FonctionsLoaderSMO loader = new FonctionsLoaderSMO(loaderFct, service);
		System.setProperty(FonctionsLoader.PROPRIETE_FICHIER, catalogue);
		assertSame(service, loader.getServiceSMO());
		assertEquals(Sets.newHashSet("F01", "F06"), ids(loader.loadOutils("jdupont")));
		assertSame(service, loader.getServiceSMO());
		// Two loads: the failed one during construction and the retry on first use; the ServiceSMO
		// passed in stays the same instance across the retry.
		assertEquals(2, chargements[0]);
	}
}
