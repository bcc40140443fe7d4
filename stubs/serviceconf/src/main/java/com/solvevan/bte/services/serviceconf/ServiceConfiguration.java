/* Stand-in for the configuration library class com.solvevan.bte.services.serviceconf.ServiceConfiguration. */
package com.solvevan.bte.services.serviceconf;

import java.util.Properties;

/**
 * Configuration d'un service lue d'un fichier de propriétés : configuration par défaut, configurations nommées
 * et code d'environnement (clé {@value #CLE_CODE_ENVIRONNEMENT}).
 */
public class ServiceConfiguration {

	/** Clé du code d'environnement. */
	public static final String CLE_CODE_ENVIRONNEMENT = "code-environnement";

	private final Properties proprietes;

	ServiceConfiguration(final Properties proprietes) {
		this.proprietes = proprietes;
	}

	/**
	 * @return Configuration par défaut (clés sans préfixe).
	 */
	public Configuration getConfiguration() {
		return new Configuration(proprietes, null);
	}

	/**
	 * @param nom Nom de la configuration.
	 * @return Configuration nommée (clés préfixées par le nom et un point).
	 */
	public Configuration getConfiguration(final String nom) {
		return new Configuration(proprietes, nom);
	}

	/**
	 * @return Code de l'environnement, null s'il n'est pas renseigné.
	 */
	public String getCodeEnvironnement() {
		return proprietes.getProperty(CLE_CODE_ENVIRONNEMENT);
	}
}
