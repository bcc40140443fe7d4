/*
 * Checks the JNDI naming service chosen when the current context's loader reads a webapp's
 * MFNommageFactory.properties: bind, a rejected duplicate bind, overwrite, lookup, unbind, and
 * lookup fallback to java:comp/env. The naming service is cached as a singleton in the application
 * context. oublierLeSingletonDeNommage clears that entry and the current context before and after
 * each test, so a service chosen elsewhere is not reused.
 */
package com.quabeto.bsa.fwk.tech.services.nommage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.IMP_MTLoaderContext;

/**
 * Le service de nommage choisi par le MFNommageFactory.properties des classes d'une application web
 * (lu au travers de son ServletContext), contre le fournisseur JNDI de Jetty (jndi.properties de jetty-jndi).
 */
public class IMP_MFNommageJNDITest {

	@Before
	@After
	public void oublierLeSingletonDeNommage() {
		BSAContexteUtilisateur.getContexte(BSAContexteUtilisateur.CTX_APPLICATION, true).put(BSAContexteUtilisateur.CLE_SINGLETON_NOMMAGE_INTERNE, null);
		BSAContexteUtilisateur.releaseContexteCourant();
	}

	@Test
	public void lieLitEcraseEtSupprimeParJNDI() throws Exception {
		ServletContextHandler web = new ServletContextHandler();
		web.setResourceBase(getClass().getResource("/webapp").toString());
		// The loader must be set on the current context before getNommage, since the factory reads
		// its properties file through it.
		BSAContexteUtilisateur.creerNouveauContexteCourant().setApplicationLoader(new IMP_MTLoaderContext(web.getServletContext()));

		MFNommage nommage = MFNommageFactory.getNommage();
		assertTrue(nommage instanceof IMP_MFNommageJNDI);
		nommage.lier("Appli.Conteneur", "premier");
		// A plain InitialContext sees the bound value, so the service binds into the same JNDI
		// provider.
		assertEquals("premier", new InitialContext().lookup("Appli.Conteneur"));
		try {
			nommage.lier("Appli.Conteneur", "second");
			fail("nom lié deux fois");
		} catch (MTErreurServiceDeNom e) {
			// The JNDI duplicate-name exception is kept as the cause of the naming error.
			assertTrue(e.getCause() instanceof NameAlreadyBoundException);
		}
		nommage.ecraser("Appli.Conteneur", "second");
		assertEquals("second", nommage.recuperer("Appli.Conteneur"));
		nommage.supprimer("Appli.Conteneur");
		assertNull(nommage.recuperer("Appli.Conteneur"));

		// un nom absent de la racine est cherché dans java:comp/env
		Context env = ((Context) new InitialContext().lookup("java:comp")).createSubcontext("env");
		env.bind("Appli.Ressource", "en lecture seule");
		assertEquals("en lecture seule", nommage.recuperer("Appli.Ressource"));
	}
}
