package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.List;

/**
 * Stratégie de pool d'essai : toujours le dernier service du pool.
 */
public class StrategieDernier implements BSAInterfaceStrategiePoolServices {

	public BSAInterfaceService getService(List services) {
		return (BSAInterfaceService) services.get(services.size() - 1);
	}
}
