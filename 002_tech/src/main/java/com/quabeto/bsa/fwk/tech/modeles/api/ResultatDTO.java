package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-mere des resultats
 */
@SuppressWarnings("serial")
public abstract class ResultatDTO extends TechniqueDTO {

}
