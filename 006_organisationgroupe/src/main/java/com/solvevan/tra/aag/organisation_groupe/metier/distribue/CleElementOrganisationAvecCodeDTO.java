package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO de la clé d'un élément d'organisation accompagnée de son code.
 */
public class CleElementOrganisationAvecCodeDTO extends CleElementOrganisationDTO {

	private static final long serialVersionUID = 1L;

}
