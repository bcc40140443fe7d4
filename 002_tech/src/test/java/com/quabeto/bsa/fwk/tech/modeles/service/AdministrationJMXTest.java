/*
 * Starts a service container from a copy of the administration.xml test resource, with a
 * properties file written beside it that gives the application name, a free RMI port, the JMX URL
 * and the password and access files. It then checks the MBeans through one authenticated JMX
 * connection. The URL and connection are set once in demarrer and shared by every test. The tests
 * check the registered names, a diagnostic attribute, refusal of anonymous connections, and log
 * level changes and their error messages. Methods run in name order, so
 * terminerArreteLeConnecteur, which stops the container, runs last.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabeto.bsa.fwk.tech.services.log.MFLogLevel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Administration JMX des services de administration.xml : le nom de l'application, le port RMI (libre, choisi
 * à l'exécution), l'url JMX et les fichiers de mots de passe et d'accès JMX viennent du fichier
 * administration.properties écrit à côté de la configuration.
 * L'arrêt du conteneur est le dernier test (ordre des noms).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdministrationJMXTest {

	/**
	 * JMX service URL built from the free port, kept for the tests that open their own connection.
	 */
	private static String urlJMX;

	/**
	 * Connection opened once with the configured user's credentials and used by every test that
	 * reads or invokes an MBean.
	 */
	private static MBeanServerConnection serveur;

	@BeforeClass
	public static void demarrer() throws Exception {
		File repertoire = Files.createTempDirectory("administration").toFile();
		File conf = new File(repertoire, "administration.xml");
		File fichierParametres = new File(repertoire, "administration.properties");
		repertoire.deleteOnExit();
		conf.deleteOnExit();
		fichierParametres.deleteOnExit();
		Files.copy(AdministrationJMXTest.class.getResourceAsStream("/administration.xml"), conf.toPath());
		// Port 0 lets the system pick a free port. The socket is closed before the container
		// starts, so the port is free again when it is passed on as portRMI.
		ServerSocket socket = new ServerSocket(0);
		Properties parametres = new Properties();
		parametres.setProperty("Application", "Essai");
		parametres.setProperty("portRMI", String.valueOf(socket.getLocalPort()));
		// The URL names the same port as portRMI, with server as the name looked up in the
		// registry on that port.
		urlJMX = "service:jmx:rmi:///jndi/rmi://localhost:" + socket.getLocalPort() + "/server";
		socket.close();
		parametres.setProperty("urlJMX", urlJMX);
		File motsDePasse = new File(repertoire, "jmx.password");
		File acces = new File(repertoire, "jmx.access");
		motsDePasse.deleteOnExit();
		acces.deleteOnExit();
		// The password file declares one user and the access file gives that user readwrite, so
		// the credentials passed in demarrer must name that user.
		Files.write(motsDePasse.toPath(), "admin secret\n".getBytes());
		Files.write(acces.toPath(), "admin readwrite\n".getBytes());
		parametres.setProperty("fichierMotsDePasseJMX", motsDePasse.getPath());
		parametres.setProperty("fichierAccesJMX", acces.getPath());
		FileWriter fichier = new FileWriter(fichierParametres);
		parametres.store(fichier, null);
		fichier.close();
		// The container reads this system property to find its configuration, so both files must
		// be written before the first getService call.
		System.setProperty(BSAConteneurDeServices.ORDONNANCEUR, conf.getPath());

		// This first lookup starts the container, which registers the MBeans and opens the
		// connector; connecting earlier would fail.
		BSAManagerDeServicesImpl.getService("Echo");
		serveur = JMXConnectorFactory.connect(new JMXServiceURL(urlJMX),
				Collections.singletonMap(JMXConnector.CREDENTIALS, new String[] { "admin", "secret" })).getMBeanServerConnection();
	}

	/**
	 * The domain is BSA followed by the application name Essai from the properties, and the
	 * service id goes in the Nom_de_service key.
	 */
	private static ObjectName nom(String service) throws Exception {
		return new ObjectName("BSA.Essai:Nom_de_service=" + service);
	}

	/**
	 * The signature array lists both parameters as String so the MBean server can match
	 * changerNiveauTraceDe; the operation returns its outcome as a message string.
	 */
	private static Object changer(String chemin, String niveau) throws Exception {
		return serveur.invoke(nom("ServiceLog"), "changerNiveauTraceDe", new Object[] { chemin, niveau },
				new String[] { String.class.getName(), String.class.getName() });
	}

	@Test
	public void administrationDesServices() throws Exception {
		// Exactly these four names are registered; the pool appears as Pool_1 and Pool_2, never as
		// Pool.
		assertEquals(new HashSet(Arrays.asList(nom("ServiceLog"), nom("Echo"), nom("Pool_1"), nom("Pool_2"))),
				serveur.queryNames(new ObjectName("BSA.Essai:*"), null));
		assertArrayEquals(new String[] { "-1", "", "Etat de fonctionnement inconnu." },
				(String[]) serveur.getAttribute(nom("Echo"), "InformationsDiagnostic"));
	}

	@Test
	public void connexionSansMotDePasseRefusee() throws Exception {
		try {
			JMXConnectorFactory.connect(new JMXServiceURL(urlJMX));
			fail("connexion JMX sans authentification");
		} catch (SecurityException e) {
			// attendu
		}
	}

	@Test
	public void changementDeNiveau() throws Exception {
		// Echo starts at DEBUG, while Pool has a default level and a separate level for its sql
		// trace type.
		assertArrayEquals(new String[] { "Echo = DEBUG", "Pool = {DEFAUT=AVERTISSEMENT, sql=INFORMATION}" },
				(String[]) serveur.getAttribute(nom("ServiceLog"), "NiveauxLog"));
		StringWriter sortie = new StringWriter();
		Logger.getLogger("Echo").addAppender(new WriterAppender(new PatternLayout("%m%n"), sortie));
		BSAService echo = (BSAService) BSAManagerDeServicesImpl.getService("Echo");
		echo.log_Debug("avant");
		// Raising Echo to AVERTISSEMENT drops the later debug line, while the earlier one was
		// written.
		assertEquals("Le changement de niveau a été effectué avec succès", changer("Echo", "AVERTISSEMENT"));
		echo.log_Debug("après");
		assertTrue(sortie.toString().contains("avant"));
		assertFalse(sortie.toString().contains("après"));

		BSAService pool = (BSAService) BSAManagerDeServicesImpl.getService("Pool");
		assertFalse(pool.log_estActif(MFLogLevel.INFORMATION));
		assertFalse(pool.log_estActif(MFLogLevel.DEBUG, "sql"));
		// A Service/type path changes only that trace type: the attribute then shows sql at DEBUG
		// with DEFAUT unchanged.
		changer("Pool/sql", "DEBUG");
		assertTrue(pool.log_estActif(MFLogLevel.DEBUG, "sql"));
		assertEquals("Pool = {DEFAUT=AVERTISSEMENT, sql=DEBUG}", ((String[]) serveur.getAttribute(nom("ServiceLog"), "NiveauxLog"))[1]);
	}

	@Test
	public void erreursDeChangementDeNiveau() throws Exception {
		// Failures come back as messages starting with Erreur: instead of exceptions.
		assertEquals("Erreur: Le niveau BAVARD ne correspond à aucun niveau connu", changer("Echo", "BAVARD"));
		assertEquals("Erreur: Le nouveau niveau est null", changer("Echo", null));
		assertEquals("Erreur: Le nouveau chemin est null", changer(null, "DEBUG"));
		String erreurChemin = " ne permet pas d'accéder à un élément dont on peut spécifier le niveau";
		assertEquals("Erreur: Le chemin Inconnu" + erreurChemin, changer("Inconnu", "DEBUG"));
		// Pool alone is refused as a path, like an unknown service, while Pool/sql is accepted.
		assertEquals("Erreur: Le chemin Pool" + erreurChemin, changer("Pool", "DEBUG"));
	}

	@Test
	public void terminerArreteLeConnecteur() throws Exception {
		// Once terminer has run, connecting fails with an IOException, unlike the
		// SecurityException raised while the connector was open.
		BSAManagerDeServicesImpl.terminer();
		try {
			JMXConnectorFactory.connect(new JMXServiceURL(urlJMX));
			fail("connecteur JMX encore ouvert");
		} catch (IOException e) {
			// attendu
		}
	}
}
