/*
 * Pairs a resource identifier with an array of information strings; the setter keeps the array by
 * reference.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlElementWrapper;

public class RessourceDTO extends AbstractDTO {

	private static final long serialVersionUID = 1649729180643898991L;

	private String identifiant;

	@XmlElementWrapper(nillable = true)
	private String[] informations;

	public String getIdentifiant() {
		return identifiant;
	}

	public void setIdentifiant(String identifiant) {
		this.identifiant = identifiant;
	}

	public String[] getInformations() {
		return informations;
	}

	public void setInformations(String[] informations) {
		this.informations = informations;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the contents, such as "[a, b]", and prints "null" for a null
		// array without throwing.
		return String.format("RessourceDTO [identifiant=%s, informations=%s]", identifiant, Arrays.toString(informations));
	}

}
