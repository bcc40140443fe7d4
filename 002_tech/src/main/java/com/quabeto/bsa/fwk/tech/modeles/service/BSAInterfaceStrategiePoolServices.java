package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.List;

/**
 * Strategie de choix d'un service parmi une liste de services.
 */
public interface BSAInterfaceStrategiePoolServices {

	/**
	 * Chooses which of several services registered together answers a lookup.
	 */
	BSAInterfaceService getService(List services);
	
}
