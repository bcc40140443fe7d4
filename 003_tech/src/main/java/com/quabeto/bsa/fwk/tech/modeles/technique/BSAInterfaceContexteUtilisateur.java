package com.quabeto.bsa.fwk.tech.modeles.technique;

/**
 * Encapsulation du contexte de l'utilisateur.
 *
 */
public interface BSAInterfaceContexteUtilisateur extends BSAInterfaceTechnique {

    /**
     * Retourne le contexte utilisateur courant.
     * 
     * @return Le contexte utilisateur courant.
     */
    BSAContexteUtilisateur getContexteCourant();
}
