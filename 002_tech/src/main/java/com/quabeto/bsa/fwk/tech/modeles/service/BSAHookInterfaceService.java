package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface;

import java.util.Map;

/**
 * <b>Interface des hooks de services</b> Cette interface définit les hooks
 * auxquels peut donner lieu le manager de services. C'est le manager qui est
 * chargé d'appeler ces hooks aux différents moments du cycle de vie d'un
 * service.
 *
 * @see BSAManagerDeServices
 * @see BSAService
 */
public interface BSAHookInterfaceService extends BSAHookInterface {

    /**
     * Complétion des informations de configuration par le service.
     *
     * @param configuration Ensemble des informations de configuration du service
     */
    void hook_completerConfigurationService(Map configuration);

    /**
     * Complétion des informations de diagnostic par le service.
     *
     * @param informations Informations de diagnostic à compléter
     */
    void hook_completerInformationsDiagnostic(String[] informations);

    /**
     * Suppression du service.
     */
    void hook_arreter();

    /**
     * Démarrage du service.
     */
    void hook_demarrer();
}
