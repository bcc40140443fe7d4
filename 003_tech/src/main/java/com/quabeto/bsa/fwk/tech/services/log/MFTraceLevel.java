package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Level;

/**
 * Log4j level for trace categories. Each category gets one cached "active" level at INFO severity,
 * and all categories share one "inactive" level at value 50.
 */
public class MFTraceLevel extends Level implements BSAInterfaceFonctionnelle {

	// Table conservant un niveau actif par nom de categorie
	private static Map levelTable = new Hashtable();
	// Niveau inactif
	public static final MFTraceLevel INACTIF = new MFTraceLevel(50, "Inactif",
			50);

	/**
	 * Retourne le niveau 'actif' d'une catégorie de trace
	 */
	public static Level getActiveLevelFor(String name) {
		// Recherche s'il existe deja un level pour cette categorie de trace
		Object obj = levelTable.get(name);
		MFTraceLevel level = null;
		if (obj == null) {
			// Created on first request and cached, so later calls for the same category return
			// this same instance.
			level = new MFTraceLevel(INFO_INT, "Trace " + name, 20000);
			levelTable.put(name, level);
		} else {
			level = (MFTraceLevel) obj;
		}

		return level;
	}

	public static Level toLevel(String sArg, Level defaultLevel) {
		if (sArg == null) {
			return defaultLevel;
		} else {
			String s = sArg.toUpperCase();

			if (s.startsWith("ACTIF")) {
				// The prefix test ignores case, but the category name keeps its original case:
				// "actifSQL" gives category "SQL".
				return getActiveLevelFor(sArg.substring(5));
			} else if (s.startsWith("INACTIF")) {
				return INACTIF;
			} else {
				// Par defaut
				return defaultLevel;
			}
		}
	}

	protected MFTraceLevel(int level, String levelStr, int syslogEquivalent) {
		super(level, levelStr, syslogEquivalent);
	}

}
