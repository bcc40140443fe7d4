/*
 * Checks that starting the scheduler fails with the expected error for the plugin files under the
 * erreurs test resources, and when the plugin directory resolves inside a jar.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.IMP_MTLoaderClass;
import com.quabeto.bsa.fwk.tech.modeles.technique.MTLoader;

import java.net.MalformedURLException;
import java.net.URL;

import org.junit.Test;

/**
 * Démarrages en échec, à partir de fichiers XML de plugins (src/test/resources/erreurs).
 */
public class BSAOrdonnanceurDeServicesErreursTest {

	/**
	 * Turns a resource under /erreurs into the file path that demarrer(String) takes.
	 */
	private String fichier(String nom) {
		return getClass().getResource("/erreurs/" + nom).getFile();
	}

	@Test
	public void dependancesAbsenteEtCirculaireSignalees() throws Exception {
		try {
			new BSAOrdonnanceurDeServices().demarrer(fichier("dependance-absente.xml"));
			fail();
		} catch (BSAErreurServiceRequisInconnu e) {
			// The error names the missing dependency, whose service id is the one declared in the
			// file.
			assertEquals("Absent", e.getDependance().getIdService());
		}
		try {
			new BSAOrdonnanceurDeServices().demarrer(fichier("dependance-circulaire.xml"));
			fail();
		} catch (BSAErreurDemarrageService e) {
			assertTrue(e.getMessage(), e.getMessage().contains("circulaire"));
		}
	}

	@Test
	public void repertoireDePluginsDansUneArchiveSignaleAChaqueDemarrage() throws Exception {
		BSAContexteUtilisateur contexte = BSAContexteUtilisateur.getContexteCourant();
		MTLoader loader = contexte.getApplicationLoader();
		// Every resource of this loader resolves to a jar URL, so the plugin directory appears to
		// lie inside an archive.
		contexte.setApplicationLoader(new IMP_MTLoaderClass(new ClassLoader() {
			public URL getResource(String nom) {
				try {
					return new URL("jar:file:/application.jar!/" + nom);
				} catch (MalformedURLException e) {
					throw new IllegalStateException(e);
				}
			}
		}));
		try {
			// Two rounds check that the error is raised on every start, not only on the first.
			for (int i = 0; i < 2; i++) {
				try {
					new BSAOrdonnanceurDeServices().demarrer();
					fail();
				} catch (BSAErreurDemarrageService e) {
					assertTrue(e.getMessage(), e.getMessage().contains("application.jar"));
				}
			}
		} finally {
			// Puts the previous loader back even when an assertion fails, since later tests share
			// the current context.
			contexte.setApplicationLoader(loader);
		}
	}
}
