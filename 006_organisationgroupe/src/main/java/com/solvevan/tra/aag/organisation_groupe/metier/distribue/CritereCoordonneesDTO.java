package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * CritereCoordonneesDTO : classe de critère de retour pour retourner les coordonnées (téléphone, adresse)
 * pour le service d'interrogation de données d'un acteur ORG65: 
 * 		ajout d'un paramètre facultatif sur recherche d'un acteur (utilisateur ou groupe), le retour
 * 		des coordonnées (adresse et téléphone).
 * 	
 *
 */
public class CritereCoordonneesDTO extends AbstractDTO {
	
	/**
	 * Kept fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = -2560267483267556833L;
	
	/** indique si l'on veut les millésimes de téléphone courant de l'acteur */ 
	private Boolean retournerTelephone;
	
	/** indique si l'on veut les millésimes d'adresse courant de l'acteur */ 
	private Boolean retournerAdresse;
	
	
	/**
	 * Accesseur/Mutateur
	 */

	public Boolean getRetournerTelephone() {
		// Both flags are Boolean and may be null as well as true or false. Unboxing a null into
		// boolean throws NullPointerException.
		return retournerTelephone;
	}
	
	public void setRetournerTelephone(Boolean retournerTelephone) {
		this.retournerTelephone = retournerTelephone;
	}
	
	public Boolean getRetournerAdresse() {
		return retournerAdresse;
	}
	
	public void setRetournerAdresse(Boolean retournerAdresse) {
		this.retournerAdresse = retournerAdresse;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints adresse before telephone, the reverse of the field order.
		return "CritereCoordonneesDTO [retournerAdresse=" + retournerAdresse + ", retournerTelephone="
				+ retournerTelephone + "]";
	}

}
