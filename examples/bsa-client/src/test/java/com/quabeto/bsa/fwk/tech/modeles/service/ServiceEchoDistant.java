package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Interface des services web d'essai d'un groupe de services web, et du service local qui en dépend.
 */
public interface ServiceEchoDistant extends BSAInterfaceService {

	/** Rend le message, suivi de l'adresse du service qui l'a traité. */
	String repeter(String message);
}
