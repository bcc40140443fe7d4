package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

import java.util.List;

/**
 * <b>Interface du configurateur de services.</b>
 * <br/><br/>
 * L'objet Configurateur de service implemente cette interface.<br/>
 * Le BSAManagerDeServices communique avec un objet de ce type
 * pour la configuration d'un service.
 * @see BSAConfigurateurDeService
 * @see BSAManagerDeServices
 */

public interface BSAInterfaceConfigurateurDeService extends BSAInterfaceFonctionnelle {

    /**
     * Lancer la configuration du service.
     * Le configurateur connait, par le biais de la VueFrameworkConfigurateur sa
     * configuration courante.
     * @exception BSAErreurServiceRequisInconnu Erreur levee si la configuration
     *             d'un service requis a echoue.
     */
    void configurer() throws BSAErreurServiceRequisInconnu;

    /**
     * Obtenir l'objet metier service.
     * @return l'objet metier service.
     */
    BSAInterfaceService getService();

    /**
     * Le method <b>getNomConfigurationCourante()</b> retourne le nom de la
     * configuration courante du configurateur.<br/>
     * Ceci permet au BSAManagerDeServices de trier ces configurateurs.
     * @return Le nom de la configuration courante du Service reference.
     */
    String getNomConfigurationCourante();

    /**
     * Obtenir la liste des noms de configurateurs auxquels celui-ci doit attendre avoir propage
     * l'event de configuration.
     * @return la liste de String
     */
    List getNomsServicesRequis();


}
