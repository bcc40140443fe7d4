package com.solvevan.bte.portlet.common;

import com.solvevan.bte.esic.parseur.FonctionsLoader;
import com.solvevan.bte.esic.parseur.RegroupementsLoader;
import com.solvevan.bte.services.serviceconf.ConfigurationManager;
import com.solvevan.tra.aag.organisation_groupe.service.impl.ServeurSMOG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * Réglages des tests : catalogues de test, configuration écrite vers un SMOG de remplacement démarré sur un port libre.
 */
final class SMOGDeTest {

	private SMOGDeTest() {
	}

	/**
	 * @return Le SMOG de remplacement démarré, désigné par la configuration (service SMO : {@link ServiceSMO}).
	 */
	static ServeurSMOG demarrer() throws IOException {
		// The configuration designates the address of this started server.
		final ServeurSMOG serveur = ServeurSMOG.demarrer(portLibre());
		configurer(serveur.getAdresse(), ServiceSMO.class);
		return serveur;
	}

	/**
	 * Désigner les catalogues de test et écrire la configuration.
	 *
	 * @param urlSMOG URL du SMOG.
	 * @param classeServiceSMO Classe du service SMO.
	 */
	static void configurer(final String urlSMOG, final Class<?> classeServiceSMO) throws IOException {
		// These are relative paths, so they resolve against the working directory of the test run.
		System.setProperty(FonctionsLoader.PROPRIETE_FICHIER, "src/test/resources/fonctions.xml");
		System.setProperty(RegroupementsLoader.PROPRIETE_FICHIER, "src/test/resources/regroupements.xml");
		final Properties proprietes = new Properties();
		proprietes.setProperty("urlws.smo", urlSMOG);
		proprietes.setProperty("portlet.service-smo", classeServiceSMO.getName());
		proprietes.setProperty("code-environnement", "TEST");
		// Each call writes a new temporary file, deleted when the JVM exits. The last call wins
		// because the system property is overwritten.
		final File fichier = File.createTempFile("serviceconf", ".properties");
		fichier.deleteOnExit();
		try (OutputStream sortie = new FileOutputStream(fichier)) {
			proprietes.store(sortie, null);
		}
		// This is set only once the file is fully written and closed by the try block.
		System.setProperty(ConfigurationManager.PROPRIETE_FICHIER, fichier.getPath());
	}

	/**
	 * @return URL d'un SMOG arrêté (port libre).
	 */
	static String urlArretee() throws IOException {
		// The probed port is released and nothing is started on it, so calls to this URL fail to
		// connect.
		return "http://localhost:" + portLibre() + "/smog";
	}

	private static int portLibre() throws IOException {
		// Port 0 lets the system pick a free port. The socket is closed on return so that port can
		// be bound again.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
