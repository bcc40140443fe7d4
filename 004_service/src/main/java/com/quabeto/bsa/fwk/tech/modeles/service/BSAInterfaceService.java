/*
 * Contract for every service handed out by the manager: an identifier, diagnostic text lines and
 * string state codes, with stopped "0", normal "1" and problem states negative.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

public interface BSAInterfaceService
{
	public static final String ETAT_ARRETE="0";
	public static final String ETAT_FONCTIONNEMENT_NORMAL="1";
	public static final String ETAT_FONCTIONNEMENT_INCONNU="-1";
	public static final String ETAT_FONCTIONNEMENT_DEGRADE="-2";
	public static final String ETAT_NON_FONCTIONNEMENT="-3";

	public String getId();

	public String[] getInformationsDiagnostic();

}
