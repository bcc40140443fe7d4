package com.quabeto.bsa.fwk.tech.modeles.technique;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAObjet;

/**
 * Classe mère pour l'ensemble des objets « techniques ».
 *
 */
public abstract class BSAObjetTechnique extends BSAObjet implements BSAInterfaceTechnique {

}
