package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Démarrages en échec, à partir de fichiers XML de plugins (src/test/resources/erreurs).
 */
public class BSAOrdonnanceurDeServicesErreursTest {

	private String fichier(String nom) {
		return getClass().getResource("/erreurs/" + nom).getFile();
	}

	@Test
	public void dependancesAbsenteEtCirculaireSignalees() throws Exception {
		try {
			new BSAOrdonnanceurDeServices().demarrer(fichier("dependance-absente.xml"));
			fail();
		} catch (BSAErreurServiceInconnu e) {
			assertTrue(e.getMessage(), e.getMessage().contains("\tAbsent\t"));
		}
		try {
			new BSAOrdonnanceurDeServices().demarrer(fichier("dependance-circulaire.xml"));
			fail();
		} catch (BSAErreurDemarrageService e) {
			assertTrue(e.getMessage(), e.getMessage().contains("circulaire"));
		}
	}
}
