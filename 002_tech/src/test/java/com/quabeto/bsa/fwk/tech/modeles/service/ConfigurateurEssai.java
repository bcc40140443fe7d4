package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Configurateur du service d'essai : lui donne le code de diagnostic de sa configuration courante.
 */
public class ConfigurateurEssai extends BSAConfigurateurDeService {

	/**
	 * Reads the current configuration's "code" value, possibly null, into the service's
	 * package-visible field.
	 */
	protected void fwk_configurer() {
		((ServiceEssaiImpl) getService()).code = (String) getValeurDeConfigurationCourante("code");
	}
}
