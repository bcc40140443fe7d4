package com.solvevan.tra.aag.organisation_groupe.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurCriteresAppels;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ContexteAppelServiceGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.SignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Les clients du SMOG de 006 (CXF et proxy AXIS) contre le SMOG de remplacement. Ces tests de 006 sont dans ce module
 * car le serveur dépend de 006 : les mettre dans 006 ferait un cycle Maven.
 */
public class ClientsSMOGTest {

	private static ServeurSMOG serveur;

	private static final ContexteAppelServiceGroupeDTO CONTEXTE = new ContexteAppelServiceGroupeDTO("ESIC");

	@BeforeClass
	public static void demarrer() throws Exception {
		serveur = ServeurSMOG.demarrer(portLibre());
	}

	@AfterClass
	public static void arreter() {
		serveur.arreter();
	}

	private static int portLibre() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	private static CritereUtilisateurDTO critere(String login) {
		CritereUtilisateurDTO critere = new CritereUtilisateurDTO();
		critere.setLogin(login);
		return critere;
	}

	@Test
	public void clientCXFParUrlSignaletiqueEtFauteTypee() throws Exception {
		ServiceMetierOrganisationGroupe smog = SmogClientCXF.getOrCreateClient(serveur.getAdresse());
		assertSame(smog, SmogClientCXF.getOrCreateClient(serveur.getAdresse()));
		assertNotSame(smog, SmogClientCXF.getOrCreateClient(serveur.getAdresse() + "/autre"));

		SignaletiqueUtilisateurDTO signaletique = smog.rechercherSignaletiquesUtilisateurs(CONTEXTE, critere("mmartin"))[0].getSignaletiquesUtilisateurs()[0];
		assertEquals("Marie Martin", signaletique.getPrenom() + " " + signaletique.getNom());

		try {
			smog.rechercherSignaletiquesUtilisateurs(CONTEXTE, critere("inconnu"));
			fail();
		} catch (ErreurCriteresAppels e) {
			assertTrue(e.getMessage().contains("inconnu"));
		}
	}

	@Test
	public void proxyAxisAppelPuisServeurArrete() throws Exception {
		ServiceMetierOrganisationGroupe smog = new ProxyServiceSMO(new URL(serveur.getAdresse())).getSMOGroupe();
		assertEquals("Dupont", smog.rechercherSignaletiquesUtilisateurs(CONTEXTE, critere("jdupont"))[0].getSignaletiquesUtilisateurs()[0].getNom());

		ServiceMetierOrganisationGroupe arrete = new ProxyServiceSMO(new URL("http://localhost:" + portLibre() + "/smog")).getSMOGroupe();
		try {
			arrete.rechercherSignaletiquesUtilisateurs(CONTEXTE, critere("jdupont"));
			fail();
		} catch (ErreurServiceMetierOrganisationGroupe e) {
			assertTrue(e.getCause() instanceof RemoteException);
		}
	}
}
