package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * CommunicationDTO mélange de lignes
 */
@SuppressWarnings("serial")
public class CommunicationElementaireDTO extends CommunicationDTO {

	/**
	 * Environnement sous lequel les analyses xml seront faites
	 * Entrée uniquement
	 */
	protected String environnement;
	
	/**
	 * le tableau de lignes de la communication
	 */
	protected LigneCommunicationDTO[] lignes;

	/**
	 * nom de la communication
	 */
	protected String nom;

	/**
	 * @return Environnement sous lequel les analyses xml seront faites
	 * Entrée uniquement
	 */
	public final String getEnvironnement() {
		// Stays null until setEnvironnement is called; nothing in this class fills it in.
		return environnement;
	}
	
	/**
	 * @return le tableau de lignes de la communication
	 */
	public final LigneCommunicationDTO[] getLignes() {
		// Returns the stored array itself; it stays null until setLignes is called.
		return lignes;
	}

	/**
	 * @return nom de la communication
	 */
	public final String getNom() {
		return nom;
	}
	
	/**
	 * Initialise l'environnement
	 * @param environnement le nom de l'environnement a utiliser
	 */
	public final void setEnvironnement(String environnement) {
		this.environnement = environnement;
	}
	
	/**
	 * Initialise le tableau de lignes
	 * @param lignes le tableau a initialiser
	 */
	public final void setLignes(LigneCommunicationDTO[] lignes) {
		// Kept by reference with no check, so later changes to the caller's array show here.
		this.lignes = lignes;
	}

	/**
	 * Initialise le nom
	 * @param nom le nom de la communication
	 */
	public final void setNom(String nom) {
		this.nom = nom;
	}
}
