package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.Map;

/**
 * Service d'essai : un service batch dont le code de diagnostic vient de sa configuration
 * (aucun code : diagnostic par défaut "-1").
 */
public class ServiceEssaiImpl extends BSAServiceBatch implements ServiceEssai {

	/** Code de diagnostic configuré par {@link ConfigurateurEssai}. */
	String code;

	private boolean actif;

	public String attendre(long millisecondes) throws InterruptedException {
		Thread.sleep(millisecondes);
		return getId();
	}

	public Object rendre(Object valeur, long millisecondes) throws InterruptedException {
		Thread.sleep(millisecondes);
		return valeur;
	}

	public boolean estActif() {
		return actif;
	}

	protected void fwk_demarrer() {
		actif = true;
	}

	protected void fwk_arreter() {
		actif = false;
	}

	/**
	 * Overrides slot 0 only when a code is configured; otherwise the default "-1" stays.
	 */
	protected void fwk_completerInformationsDiagnostic(String[] informationsDiagnostic) {
		if (code != null) {
			informationsDiagnostic[0] = code;
		}
	}

	/**
	 * Puts code even when null, so logConfigurationService prints it as "Propriété code".
	 */
	protected void fwk_completerConfigurationService(Map configurationService) {
		configurationService.put("code", code);
	}
}
