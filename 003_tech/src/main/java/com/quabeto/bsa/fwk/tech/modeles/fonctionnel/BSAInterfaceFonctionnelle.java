package com.quabeto.bsa.fwk.tech.modeles.fonctionnel;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAInterface;

/**
 * Classe mère pour l'ensemble des interfaces des couches fonctionnelles.
 *
 */
public interface BSAInterfaceFonctionnelle extends BSAInterface {
}
