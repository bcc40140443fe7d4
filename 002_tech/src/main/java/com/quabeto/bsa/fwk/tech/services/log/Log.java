package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

import org.apache.log4j.Level;

/**
 * Opérations d'écriture dans le log du framework.
 * @see MFLogger
 */
public interface Log extends BSAInterfaceFonctionnelle {

	/** Ecrit une information de niveau DEBUG. */
	void log_debug(String message);

	/** Ecrit une information de niveau INFORMATION. */
	void log_information(String message);

	/** Ecrit une information de niveau AVERTISSEMENT. */
	void log_avertissement(String message);

	/** Ecrit une information de niveau ERREUR. */
	void log_erreur(String message);

	/** Ecrit une information de niveau ERREUR suivie de la trace de l'exception. */
	void log_erreur(String message, Throwable throwable);

	/** Ecrit une information de niveau FATAL. */
	void log_fatal(String message);

	/** Indique si une information du niveau donné serait écrite. */
	boolean estActif(MFLogLevel niveau);

	/** Lance un chronomètre : retourne l'instant de début. */
	long debutTraceTemps();

	/** Ecrit au niveau donné le message suivi du temps écoulé depuis le début donné. */
	void finTraceTemps(String message, long debut, Level niveau);
}
