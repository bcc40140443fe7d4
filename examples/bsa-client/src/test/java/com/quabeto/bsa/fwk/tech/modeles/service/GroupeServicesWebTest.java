package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

/**
 * Un plugin de groupe de services web, décliné par BSAPluginsPreprocessor en un plugin par service, dans une
 * application qui a 002_tech en jar et un répertoire de plugins sans fichier de propriétés.
 */
public class GroupeServicesWebTest {

	@Test
	public void servicesDeclinesJoignablesParLeurNomEtDonnesAuServiceDependant() throws Exception {
		System.setProperty(BSAConteneurDeServices.ORDONNANCEUR, new File(getClass().getResource("/conteneurs/groupe/plugins").toURI()).getPath());

		assertEquals("a@http://localhost/nord", ((ServiceEchoDistant) BSAManagerDeServicesImpl.getService("EchoNord")).repeter("a"));
		assertEquals("b@http://localhost/sud", ((ServiceEchoDistant) BSAManagerDeServicesImpl.getService("EchoSud")).repeter("b"));
		assertEquals("c@http://localhost/nord c@http://localhost/sud", ((ServiceEchoDistant) BSAManagerDeServicesImpl.getService("EchoGroupe")).repeter("c"));
	}
}
