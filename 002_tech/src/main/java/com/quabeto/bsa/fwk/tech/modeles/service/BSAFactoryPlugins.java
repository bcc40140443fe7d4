package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

/**
 * <b>Usine des plugins de BSA.</b>
 * @see BSAFactoryConfigurateurDeService
 */
public class BSAFactoryPlugins extends BSAObjetFonctionnel {

}
