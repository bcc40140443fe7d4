package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO du type d'un critère de distribution.
 */
public class TypeCritereDistributionDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
