package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO du statut d'un utilisateur ou d'une entité de gestion.
 */
public class StatutDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
