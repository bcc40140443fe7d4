/*
 * Checks the helpers that create and fill ESIC contexts: functional client fields, navigation
 * fields with the calling function and zone, creation with or without labels, and technical
 * fields. configurer writes a configuration with environment code TEST, ServiceSMO as the SMO
 * service and a SMOG URL on a port nothing listens on. contexteAvecLibelles builds a fresh context
 * on each call, so no test shares one with another.
 */
package com.solvevan.bte.portlet.common;

import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_ID_TECHNIQUE_CLIENT;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_TYPE_CLIENT;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_NAVIGATION_ESPACE_COURANT;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION_APPELANTE;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_NAVIGATION_ID_ZONE_APPELANTE;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_NAVIGATION_LIBELLE_FONCTION;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_NAVIGATION_LISTES_FONCTIONS;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_TECHNIQUE_ENVIRONNEMENT;
import static com.solvevan.bte.esic.contexte.constantes.CleContexte.CONTEXTE_TECHNIQUE_LOGIN_UTILISATEUR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvevan.bte.esic.contexte.ContexteESIC;
import com.solvevan.bte.esic.contexte.FabriqueContexteESIC;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Alimentation des contextes ESIC.
 */
public class ESICUtilsTest {

	@BeforeClass
	public static void configurer() throws Exception {
		// The TEST environment code written here is what the asserts on
		// CONTEXTE_TECHNIQUE_ENVIRONNEMENT expect.
		SMOGDeTest.configurer(SMOGDeTest.urlArretee(), ServiceSMO.class);
	}

	/** Contexte avec une fonction courante et des libellés. */
	private static ContexteESIC contexteAvecLibelles() throws Exception {
		// The immutable map is copied into a mutable HashMap before being handed to the factory.
		return FabriqueContexteESIC.getInstance().instancierContexte(new HashMap<>(ImmutableMap.of(
				CONTEXTE_NAVIGATION_ID_FONCTION.toString(), "F01",
				CONTEXTE_NAVIGATION_LIBELLE_FONCTION.toString(), "Recherche",
				CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT.toString(), "Dupont")));
	}

	@Test
	public void contexteFonctionnelGardeLesValeursNonFournies() throws Exception {
		ContexteESIC contexte = ESICUtils.alimenterContexteFonctionnel(ESICUtils.creerContexte(), "C1", "PART", "Dupont");
		// A null type and label leave the earlier values in place; only the non-null client id
		// replaces C1.
		contexte = ESICUtils.alimenterContexteFonctionnel(contexte, "C2", null, null);
		assertEquals("C2", contexte.getValeur(CONTEXTE_FONCTIONNEL_CLIENT_ID_TECHNIQUE_CLIENT));
		assertEquals("PART", contexte.getValeur(CONTEXTE_FONCTIONNEL_CLIENT_TYPE_CLIENT));
		assertEquals("Dupont", contexte.getValeur(CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT));
	}

	@Test
	public void navigationFonctionAppelanteRetenueEtLibelleRetire() throws Exception {
		// Sets the current space, calling zone and comma-separated function list on top of a
		// context whose current function is F01.
		final ContexteESIC espace = ESICUtils.alimenterContexteNavigationAvecFonctions(contexteAvecLibelles(), "CLIENT", "Z1", "F01,F02");
		assertEquals("CLIENT", espace.getValeur(CONTEXTE_NAVIGATION_ESPACE_COURANT));
		assertEquals("Z1", espace.getValeur(CONTEXTE_NAVIGATION_ID_ZONE_APPELANTE));
		assertEquals("F01,F02", espace.getValeur(CONTEXTE_NAVIGATION_LISTES_FONCTIONS));

		// Moving to F02 with a null space makes F01, the previous current function, the calling
		// function. It also removes the function label from the source context and replaces the
		// zone with Z2.
		final ContexteESIC fonction = ESICUtils.alimenterContexteNavigation(espace, null, "Z2", "F02");
		assertEquals("F02", fonction.getIdFonction());
		assertEquals("F01", fonction.getValeur(CONTEXTE_NAVIGATION_ID_FONCTION_APPELANTE));
		assertNull(fonction.getValeur(CONTEXTE_NAVIGATION_LIBELLE_FONCTION));
		assertEquals("Z2", fonction.getValeur(CONTEXTE_NAVIGATION_ID_ZONE_APPELANTE));

		// A null function clears the current function, while F02, current before the call, becomes
		// the calling function.
		final ContexteESIC sansFonction = ESICUtils.alimenterContexteNavigation(fonction, "ACCUEIL", null, null);
		assertNull(sansFonction.getIdFonction());
		assertEquals("F02", sansFonction.getValeur(CONTEXTE_NAVIGATION_ID_FONCTION_APPELANTE));
		assertEquals("ACCUEIL", sansFonction.getValeur(CONTEXTE_NAVIGATION_ESPACE_COURANT));
		// The three-argument overload keeps the current function F02 instead of clearing it.
		assertEquals("F02", ESICUtils.alimenterContexteNavigation(fonction, "ACCUEIL", "Z3").getIdFonction());
	}

	@Test
	public void creationAvecOuSansLibellesEtContexteTechnique() throws Exception {
		final ContexteESIC avecLibelles = ESICUtils.creerContexte(contexteAvecLibelles());
		assertEquals("Recherche", avecLibelles.getValeur(CONTEXTE_NAVIGATION_LIBELLE_FONCTION));
		assertEquals("Dupont", avecLibelles.getValeur(CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT));
		// With false, both labels are dropped while the function id is kept.
		final ContexteESIC sansLibelles = ESICUtils.creerContexte(contexteAvecLibelles(), false);
		assertNull(sansLibelles.getValeur(CONTEXTE_NAVIGATION_LIBELLE_FONCTION));
		assertNull(sansLibelles.getValeur(CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT));
		assertEquals("F01", sansLibelles.getIdFonction());

		final ContexteESIC technique = ESICUtils.alimenterContexteTechnique(contexteAvecLibelles());
		assertEquals("TEST", technique.getValeur(CONTEXTE_TECHNIQUE_ENVIRONNEMENT));
		// The login is taken from the JVM's user.name property.
		assertEquals(System.getProperty("user.name"), technique.getValeur(CONTEXTE_TECHNIQUE_LOGIN_UTILISATEUR));
		assertEquals("F01", technique.getIdFonction());
		// A newly created context already carries the technical fields.
		assertEquals("TEST", ESICUtils.creerContexte().getValeur(CONTEXTE_TECHNIQUE_ENVIRONNEMENT));
	}
}
