/*
 * Stand-in for the BAM library com.solvevan.qlf.saf.bam (CallEvent).
 */
package com.solvevan.qlf.saf.bam.event.impl;

import com.solvevan.qlf.saf.bam.event.Event;

/**
 * Evenement d'appel (par exemple d'un service web).
 */
public class CallEvent extends Event
{
	/** Type d'appel */
	public enum CallType
	{
		WEBSERVICE_CALL
	}

	private final CallType type;
	private final String source;
	private final String methode;
	private final String adresse;
	private final long debut;
	private final long duree;
	private final int taille;
	private final String donnees;
	private final String erreur;

	/**
	 * @param level niveau de l'evenement
	 * @param type type d'appel
	 * @param source ipServeur:ipClient:login:application
	 * @param methode methode appelee
	 * @param adresse adresse du service appele
	 * @param debut instant de l'appel (ms)
	 * @param duree duree de l'appel (ms)
	 * @param taille taille des donnees (-1 si inconnue)
	 * @param donnees donnees complementaires
	 * @param erreur message d'erreur (vide ou null si l'appel a reussi)
	 */
	public CallEvent(Level level, CallType type, String source, String methode, String adresse, long debut,
			long duree, int taille, String donnees, String erreur)
	{
		super(level);
		this.type = type;
		this.source = source;
		this.methode = methode;
		this.adresse = adresse;
		this.debut = debut;
		this.duree = duree;
		this.taille = taille;
		this.donnees = donnees;
		this.erreur = erreur;
	}

	public String toString()
	{
		return getLevel() + "\t" + type + "\t" + source + "\t" + methode + "\t" + adresse + "\t" + debut + "\t"
				+ duree + "ms\t" + taille + "\t" + donnees + "\t" + erreur;
	}
}
