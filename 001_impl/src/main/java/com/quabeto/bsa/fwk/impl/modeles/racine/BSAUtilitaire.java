package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Classe de base de tous les utilitaire BSA de l'application
 * 
 * 
 */
public abstract class BSAUtilitaire extends BSAObjet implements BSAInterface {

}
