/*
 * Subtypes DomaineValeurDTO with no members beyond a fixed serialization version.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class TypeEntiteGestionDTO extends DomaineValeurDTO {
	private static final long serialVersionUID = 8646213794973010853L;
}
