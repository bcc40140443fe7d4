package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-m??re des crit??res
 */
@SuppressWarnings("serial")
public abstract class CriteresDTO extends TechniqueDTO {

}
