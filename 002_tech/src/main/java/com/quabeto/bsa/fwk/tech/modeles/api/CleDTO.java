package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Classe-mère des clés techniques
 */
@SuppressWarnings("serial")
public abstract class CleDTO extends TechniqueDTO {

}
