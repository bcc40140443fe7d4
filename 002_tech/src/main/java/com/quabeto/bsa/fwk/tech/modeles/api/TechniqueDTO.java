package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-mere des donn??es techniques g??r??es par le framework
 */
@SuppressWarnings("serial")
public abstract class TechniqueDTO extends DataTransferObject {

}
