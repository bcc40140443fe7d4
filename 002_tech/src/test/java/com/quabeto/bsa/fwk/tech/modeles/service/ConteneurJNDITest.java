/*
 * Starts a Spring container from a configuration directory reached through a loader with no
 * parent, then binds it by name. It checks that terminer stops the container and unbinds it. The
 * name is Appli.Conteneur while an application name is set, and ManagerDeServices when there is
 * none.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.URL;
import java.net.URLClassLoader;

import javax.naming.InitialContext;

import org.junit.Test;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.IMP_MTLoaderClass;
import com.quabeto.bsa.fwk.tech.services.nommage.MFNommage;
import com.quabeto.bsa.fwk.tech.services.nommage.MFNommageFactory;

/**
 * Le manager de services trouve le conteneur lié dans JNDI (fournisseur de jetty-jndi) sous
 * &lt;Application&gt;.Conteneur, ou ManagerDeServices sans nom d'application : il l'arrête et le délie.
 */
public class ConteneurJNDITest {

	@Test
	public void conteneurLieDansJNDI() throws Exception {
		BSAContexteUtilisateur contexte = BSAContexteUtilisateur.getContexteCourant();
		URL configuration = getClass().getResource("/conteneurs/jndi/");
		// With a null parent the loader does not search the test classpath, so resources are
		// looked up under conteneurs/jndi.
		contexte.setApplicationLoader(new IMP_MTLoaderClass(new URLClassLoader(new URL[] { configuration }, null)));
		System.setProperty("ConfSpring", "conteneurs/spring.xml");
		BSAConteneurDeServicesSpring conteneur = new BSAConteneurDeServicesSpring();
		conteneur.initialiser();
		BSAInterfaceService log = conteneur.getService("Log");
		MFNommage nommage = MFNommageFactory.getNommage();

		contexte.setApplication("Appli");
		nommage.lier("Appli.Conteneur", conteneur);
		assertSame(conteneur, new InitialContext().lookup("Appli.Conteneur"));
		BSAManagerDeServicesImpl.terminer();
		// Once stopped, the container no longer returns the Log instance it handed out earlier.
		assertNotSame(log, conteneur.getService("Log"));
		assertNull(nommage.recuperer("Appli.Conteneur"));

		// With no application name, terminer finds the container under ManagerDeServices instead.
		contexte.setApplication(null);
		nommage.lier("ManagerDeServices", conteneur);
		BSAManagerDeServicesImpl.terminer();
		assertNull(nommage.recuperer("ManagerDeServices"));
	}
}
