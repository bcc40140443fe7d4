package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO du groupe d'une entité administrative.
 */
public class GroupeEntiteAdministrativeDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
