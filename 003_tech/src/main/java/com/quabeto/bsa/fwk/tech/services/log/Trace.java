package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

/**
 * Cette interface regroupe un ensemble de méthodes de tracage
 */
public interface Trace extends BSAInterfaceFonctionnelle {

	/**
	 * Tracer le message
	 *
	 * @param message
	 */
	void trace(String message);

	/**
	 * True si la trace est active
	 */
	boolean estActive();

	/**
	 * Démarrer un chronométrage
	 */
	long debutTraceTime();

	/**
	 * Afficher le temps passé après un chronométrage
	 */
	void finTraceTime(long debutTraceTime, String message);
}
