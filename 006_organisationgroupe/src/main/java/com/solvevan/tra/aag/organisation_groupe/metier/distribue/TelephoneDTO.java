package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un téléphone (coordonnée téléphonique d'un utilisateur ou d'une entité de gestion).
 */
public class TelephoneDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
