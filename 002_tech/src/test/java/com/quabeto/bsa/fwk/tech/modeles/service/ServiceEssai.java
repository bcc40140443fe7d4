package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Interface du service d'essai des plugins de test.
 */
public interface ServiceEssai extends BSAInterfaceService {

	/** Attend la durée donnée puis rend l'identifiant du service. */
	String attendre(long millisecondes) throws InterruptedException;

	/** Attend la durée donnée puis rend la valeur donnée. */
	Object rendre(Object valeur, long millisecondes) throws InterruptedException;

	/** Indique si le service est démarré. */
	boolean estActif();
}
