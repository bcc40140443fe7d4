package com.quabeto.bsa.fwk.tech.modeles.fonctionnel;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAObjet;

/**
 * Classe mère pour l'ensemble des objets « fonctionnels ».
 *
 */
public abstract class BSAObjetFonctionnel extends BSAObjet implements BSAInterfaceFonctionnelle {

}
