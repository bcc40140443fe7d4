package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAConfigurateurDeService;

import java.util.Map;

/**
 * Configurateur du service de log : lui donne les niveaux de log de sa configuration courante
 * (<code>NiveauxLog</code> : catégorie vers niveau, ou catégorie vers type de trace vers niveau).
 */
public class MFConfigurateurServiceLog extends BSAConfigurateurDeService {

	protected void fwk_configurer() {
		((IMP_ServiceLog) getService()).setNiveauCourant((Map) getValeurDeConfigurationCourante("NiveauxLog"));
	}
}
