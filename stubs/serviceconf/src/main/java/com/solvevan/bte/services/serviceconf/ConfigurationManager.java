/* Stand-in for the configuration library class com.solvevan.bte.services.serviceconf.ConfigurationManager. */
package com.solvevan.bte.services.serviceconf;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Gestionnaire de configuration : lit la configuration du service dans le fichier de propriétés (UTF-8) nommé
 * par la propriété système {@value #PROPRIETE_FICHIER}.
 */
public final class ConfigurationManager {

	/** Propriété système nommant le fichier de configuration. */
	public static final String PROPRIETE_FICHIER = "serviceconf.fichier";

	private static final ConfigurationManager INSTANCE = new ConfigurationManager();

	private ConfigurationManager() {
	}

	/**
	 * @return Instance unique du gestionnaire.
	 */
	public static ConfigurationManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @return Configuration du service, null si aucun fichier n'est nommé.
	 * @throws IllegalStateException Fichier nommé illisible.
	 */
	public ServiceConfiguration getServiceConfiguration() {
		final String fichier = System.getProperty(PROPRIETE_FICHIER);
		if (fichier == null) {
			return null;
		}
		final Properties proprietes = new Properties();
		try (InputStream entree = new FileInputStream(fichier)) {
			proprietes.load(new InputStreamReader(entree, StandardCharsets.UTF_8));
		} catch (IOException ex) {
			throw new IllegalStateException("Fichier de configuration illisible : " + fichier, ex);
		}
		return new ServiceConfiguration(proprietes);
	}
}
