/* Stand-in for the configuration library class com.solvevan.bte.services.serviceconf.Configuration. */
package com.solvevan.bte.services.serviceconf;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * Configuration nommée d'un service : les propriétés du fichier préfixées par son nom et un point
 * (sans préfixe pour la configuration par défaut).
 */
public class Configuration {

	private final Properties proprietes;
	private final String prefixe;

	Configuration(final Properties proprietes, final String nom) {
		this.proprietes = proprietes;
		this.prefixe = nom == null ? "" : nom + ".";
	}

	/**
	 * @param cle Clé de la valeur.
	 * @return Valeur de la clé.
	 * @throws ConversionException Clé absente.
	 */
	public String getString(final String cle) throws ConversionException {
		final String valeur = proprietes.getProperty(prefixe + cle);
		if (valeur == null) {
			throw new ConversionException("Clé de configuration absente : " + prefixe + cle, null);
		}
		return valeur.trim();
	}

	/**
	 * @param cle Clé de la valeur.
	 * @return URL de la clé.
	 * @throws ConversionException Clé absente ou URL mal formée.
	 */
	public URL getURL(final String cle) throws ConversionException {
		final String valeur = getString(cle);
		try {
			return new URL(valeur);
		} catch (MalformedURLException ex) {
			throw new ConversionException("URL mal formée pour " + prefixe + cle + " : " + valeur, ex);
		}
	}
}
