package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO de la clé d'un domaine d'activité.
 */
public class CleDomaineActiviteDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
