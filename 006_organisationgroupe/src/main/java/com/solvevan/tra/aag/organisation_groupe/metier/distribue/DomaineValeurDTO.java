package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'une valeur d'un domaine de valeurs (base des types de référentiel).
 */
public class DomaineValeurDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
