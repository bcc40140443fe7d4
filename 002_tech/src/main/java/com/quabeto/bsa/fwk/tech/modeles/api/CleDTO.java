package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-m??re des cl??s techniques
 */
@SuppressWarnings("serial")
public abstract class CleDTO extends TechniqueDTO {

}
