package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * LigneCommunicationDTO contient les valeurs d'une ligne de communication
 */
@SuppressWarnings("serial")
public class LigneCommunicationDTO extends TechniqueDTO {

	/**
	 * tableau contenant les valeurs
	 */
	protected String[] valeurs;

	/**
	 * @return le tableau des valeurs
	 */
	public final String[] getValeurs() {
		return valeurs;
	}

	/**
	 * Initialise le tableau des valeurs
	 * @param valeurs le tableau des valeurs
	 */
	public final void setValeurs(String[] valeurs) {
		// Kept by reference with no check; null and empty arrays are accepted as given.
		this.valeurs = valeurs;
	}
}
