package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;

/**
 * Interface du service d'essai du transport.
 */
public interface ServiceSalutation extends BSAInterfaceService {

	/** Rend "Bonjour " suivi du nom ; un nom absent est une erreur. */
	String saluer(String nom);

	/** Méthode exclue du décodage par le transport : reçoit les arguments encodés. */
	String recevoir(String argumentsEncodes);
}
