package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

import org.apache.log4j.Level;

/**
 * Niveaux de log du framework, associés aux niveaux log4j.
 * <p>
 * Le nom d'un niveau (rendu par <code>toString()</code>) est celui qui figure dans les lignes de log.
 * </p>
 */
public class MFLogLevel extends Level implements BSAInterfaceFonctionnelle {

	private static final long serialVersionUID = -2795167946151206117L;

	public static final MFLogLevel DEBUG = new MFLogLevel(DEBUG_INT, "DEBUG", 7);

	public static final MFLogLevel INFORMATION = new MFLogLevel(INFO_INT, "INFORMATION", 6);

	public static final MFLogLevel AVERTISSEMENT = new MFLogLevel(WARN_INT, "AVERTISSEMENT", 4);

	public static final MFLogLevel ERREUR = new MFLogLevel(ERROR_INT, "ERREUR", 3);

	public static final MFLogLevel FATAL = new MFLogLevel(FATAL_INT, "FATAL", 0);

	public static final MFLogLevel INACTIF = new MFLogLevel(OFF_INT, "INACTIF", 0);

	private static final MFLogLevel[] NIVEAUX = { DEBUG, INFORMATION, AVERTISSEMENT, ERREUR, FATAL, INACTIF };

	/**
	 * Retourne le niveau de nom donné (sans tenir compte de la casse), INACTIF si aucun niveau ne porte ce nom.
	 */
	public static MFLogLevel deNom(String nom) {
		for (int i = 0; i < NIVEAUX.length; i++) {
			if (NIVEAUX[i].toString().equalsIgnoreCase(nom)) {
				return NIVEAUX[i];
			}
		}
		return INACTIF;
	}

	protected MFLogLevel(int level, String levelStr, int syslogEquivalent) {
		super(level, levelStr, syslogEquivalent);
	}
}
