package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Toutes les erreurs BSA doivent implémenter cette interface.
 *
 */
public interface BSAInterfaceErreur extends BSAInterface {
	
}
