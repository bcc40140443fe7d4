package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Un plugin de groupe de services web, décliné par BSAPluginsPreprocessor en un plugin par service, dans une
 * application qui a 002_tech en jar et un répertoire de plugins sans fichier de propriétés ; et un service web
 * déclaré avec la conversion des DTO.
 */
public class GroupeServicesWebTest {

	@BeforeClass
	public static void designerLesPlugins() throws Exception {
		// Set before any test looks up a service. Going through toURI decodes escapes such as %20
		// in the resource URL, so the path names a real directory.
		System.setProperty(BSAConteneurDeServices.ORDONNANCEUR, new File(GroupeServicesWebTest.class.getResource("/conteneurs/groupe/plugins").toURI()).getPath());
	}

	@Test
	public void servicesDeclinesJoignablesParLeurNomEtDonnesAuServiceDependant() throws Exception {
		assertEquals("a@http://localhost/nord", ((ServiceEchoDistant) BSAManagerDeServicesImpl.getService("EchoNord")).repeter("a"));
		assertEquals("b@http://localhost/sud", ((ServiceEchoDistant) BSAManagerDeServicesImpl.getService("EchoSud")).repeter("b"));
		// The group service calls its services in list order and joins the replies with one space,
		// so nord must come before sud.
		assertEquals("c@http://localhost/nord c@http://localhost/sud", ((ServiceEchoDistant) BSAManagerDeServicesImpl.getService("EchoGroupe")).repeter("c"));
	}

	@Test
	public void serviceWebAvecConversionDesDTOEtParametresPrimitifs() {
		// Two copies of "ab" give "abab", followed by the address declared for EchoDTO.
		assertEquals("abab@http://localhost/dto", ((ServiceEchoDTO) BSAManagerDeServicesImpl.getService("EchoDTO")).repeter(2, "ab".toCharArray()));
	}
}
