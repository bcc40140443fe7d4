package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

import org.apache.log4j.Logger;

/**
 * Usine des loggers du framework : un {@link MFLogger} par catégorie, sur le logger log4j de même nom.
 */
public class MFLoggerFactory extends BSAObjetFonctionnel {

	/**
	 * Retourne le logger de la catégorie donnée (<code>categorie[.typeTrace]</code>).
	 */
	public static MFLogger getLog(String nom) {
		return new MFLogger(Logger.getLogger(nom));
	}
}
