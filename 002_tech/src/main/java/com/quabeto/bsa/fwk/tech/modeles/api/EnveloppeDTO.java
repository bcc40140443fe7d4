package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * EnveloppeDTO traduit une enveloppe
 */
@SuppressWarnings("serial")
public abstract class EnveloppeDTO extends TechniqueDTO {

}
