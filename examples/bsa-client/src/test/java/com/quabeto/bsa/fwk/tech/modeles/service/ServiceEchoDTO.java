package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Interface d'un service web d'essai déclaré avec la conversion des DTO : paramètres de types primitifs.
 */
public interface ServiceEchoDTO extends BSAInterfaceService {

	/** Rend le message répété le nombre de fois donné, suivi de l'adresse du service qui l'a traité. */
	String repeter(int fois, char[] message);
}
