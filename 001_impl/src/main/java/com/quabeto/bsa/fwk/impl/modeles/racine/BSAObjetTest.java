package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Défini la classe de base des objets de tests BSA de l'application
 *
 */
public abstract class BSAObjetTest extends BSAObjet implements BSAInterfaceTest {

}
