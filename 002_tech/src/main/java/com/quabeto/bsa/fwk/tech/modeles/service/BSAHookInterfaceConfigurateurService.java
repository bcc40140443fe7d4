package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface;

/**
 * <b>Interface des hooks pour la phase de confiugration</b> Décrit les hooks
 * auquels va donner lieu la configuration d'un service.
 */
public interface BSAHookInterfaceConfigurateurService extends BSAHookInterface {

    /**
     * Configuration de l'objet. Dès lors le service est prêt à être exécuté.
     */
    void hook_configurer();
}
