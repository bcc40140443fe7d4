package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

/**
 * Interface commune a tous les services.
 * <p>
 * Cette interface peut &ecirc;tre utilisee pour acceder aux information de configuration de services.
 * </p>
 */
public interface BSAServiceMBean extends BSAInterfaceFonctionnelle {

    /**
     * Permet de recuperer les informations de diagnostic du service (code, nom et description).
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>un tableau de String : [CODE, NOM, DESCRIPTION].</li></ul>
     * @return
     */
    public String[] getInformationsDiagnostic();

    /**
     * Permet de loguer les paramètres de configuration du service.
     */
    public void logConfigurationService();

}
