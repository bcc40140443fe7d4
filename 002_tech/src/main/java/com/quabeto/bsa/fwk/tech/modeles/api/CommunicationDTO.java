package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-mere des communications
 */
@SuppressWarnings("serial")
public abstract class CommunicationDTO extends TechniqueDTO {

}
