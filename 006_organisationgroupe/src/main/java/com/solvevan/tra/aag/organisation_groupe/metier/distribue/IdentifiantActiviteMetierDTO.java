package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO de l'identifiant d'une activité métier.
 */
public class IdentifiantActiviteMetierDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
