package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Les tests BSA doivent implémenter cette interface.
 *
 * 
 */
public interface BSAInterfaceTest extends BSAInterface {

}
