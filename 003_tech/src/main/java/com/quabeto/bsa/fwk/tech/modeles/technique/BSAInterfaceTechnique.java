package com.quabeto.bsa.fwk.tech.modeles.technique;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAInterface;

/**
 * Classe mère pour l'ensemble des interfaces des couches techniques.
 *
 */
public interface BSAInterfaceTechnique extends BSAInterface {
}
