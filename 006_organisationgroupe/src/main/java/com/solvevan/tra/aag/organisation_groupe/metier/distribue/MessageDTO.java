package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un message retourné par le service.
 */
public class MessageDTO extends AbstractDTO {

	private static final long serialVersionUID = 1L;

}
