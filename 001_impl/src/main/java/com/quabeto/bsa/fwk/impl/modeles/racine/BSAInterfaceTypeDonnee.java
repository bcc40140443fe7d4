package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Les types de données sont des interfaces spécifiques pour les données. Ces
 * données sont des objets composées uniquement de méthodes abstraites.
 * 
 */
public interface BSAInterfaceTypeDonnee extends BSAInterface, Comparable{

}
