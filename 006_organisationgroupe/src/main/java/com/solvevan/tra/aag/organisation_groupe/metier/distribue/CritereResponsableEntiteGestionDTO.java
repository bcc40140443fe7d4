package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO des critères d'un responsable d'un groupe
 * 
 *
 */
public class CritereResponsableEntiteGestionDTO extends AbstractDTO {
	

	/** Universal version identifier */
	private static final long serialVersionUID = -8970974854329525309L;

	/**
	 * Attribut indiquant si l'EG de rattachement du responsable réalisateur des paramètres de recherche doit être
	 * retourné
	 */
	private Boolean retournerEntiteGestionRattachement;

    /** Attribut indiquant si les EG filles du responsable réalisateur des paramètres de recherche doit être retournées */
    private Boolean retournerEntitesGestionSousResponsabilite;

	/**
	 * @return {@link #retournerEntiteGestionRattachement}
	 */
	public Boolean getRetournerEntiteGestionRattachement() {
		// Both flags are Boolean, so each can be null as well as true or false. Unboxing a null
		// into boolean throws NullPointerException.
		return retournerEntiteGestionRattachement;
	}

	/**
	 * @param retournerEntiteGestionRattachement
	 */
	public void setRetournerEntiteGestionRattachement(Boolean retournerEntiteGestionRattachement) {
		// Passing null leaves the flag unset rather than false.
		this.retournerEntiteGestionRattachement = retournerEntiteGestionRattachement;
	}

	/**
     * @return {@link #retournerEntitesGestionSousResponsabilite}
     */
    public Boolean getRetournerEntitesGestionSousResponsabilite() {
        return retournerEntitesGestionSousResponsabilite;
    }

    /**
     * @param retournerEntitesGestionSousResponsabilite
     */
    public void setRetournerEntitesGestionSousResponsabilite(Boolean retournerEntitesGestionSousResponsabilite) {
        this.retournerEntitesGestionSousResponsabilite = retournerEntitesGestionSousResponsabilite;
    }

    /*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        // Prints both flags as stored, so an unset flag shows as null.
        return "CritereResponsableEntiteGestionDTO [retournerEntiteGestionRattachement="
                + retournerEntiteGestionRattachement + ", retournerEntitesGestionSousResponsabilite="
                + retournerEntitesGestionSousResponsabilite + "]";
    }
}
