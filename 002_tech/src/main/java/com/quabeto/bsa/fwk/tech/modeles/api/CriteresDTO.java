package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-mère des critères
 */
@SuppressWarnings("serial")
public abstract class CriteresDTO extends TechniqueDTO {

}
