package com.quabeto.bsa.fwk.tech.modeles.technique;

/**
 * Contexte utilisateur spécifique constitué de données tout à null.
 *
 */
class BSAContexteNull extends BSAContexteUtilisateur {

}
