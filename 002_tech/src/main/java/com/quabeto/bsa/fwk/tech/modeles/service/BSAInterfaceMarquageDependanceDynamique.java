package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Interface de marquage des dependances dynamiques de services.
 */

public interface BSAInterfaceMarquageDependanceDynamique {
}
