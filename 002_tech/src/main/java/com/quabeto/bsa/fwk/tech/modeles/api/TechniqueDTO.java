package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-mere des données techniques gérées par le framework
 */
@SuppressWarnings("serial")
public abstract class TechniqueDTO extends DataTransferObject {

}
