package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO du type d'un rôle.
 */
public class TypeRoleDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
