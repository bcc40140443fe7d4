package com.solvevan.bte.portlet.common.smog;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

/**
 * Identifiant d'un utilisateur ou d'un groupe dans un système donné (WIN, BDORG_CVG...).
 * 
 * Égal par valeur : il entre dans la clé du cache des identifiants.
 */
public class IdentifiantSysteme implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Système de l'identifiant. */
	private final String systeme;

	/** Identifiant dans le système. */
	private final String identifiant;

	/**
	 * @param systeme Système de l'identifiant.
	 * @param identifiant Identifiant dans le système.
	 */
	public IdentifiantSysteme(final String systeme, final String identifiant) {
		this.systeme = systeme;
		this.identifiant = identifiant;
	}

	public String getSysteme() {
		return systeme;
	}

	public String getIdentifiant() {
		return identifiant;
	}

	@Override
	public int hashCode() {
		return 31 * ObjectUtils.hashCode(systeme) + ObjectUtils.hashCode(identifiant);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof IdentifiantSysteme)) {
			return false;
		}
		final IdentifiantSysteme autre = (IdentifiantSysteme) obj;
		return ObjectUtils.equals(systeme, autre.systeme) && ObjectUtils.equals(identifiant, autre.identifiant);
	}

	@Override
	public String toString() {
		return systeme + ":" + identifiant;
	}
}
