package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un critère permettant de spécifier la valeur de l'identifiant de départ (fonctionnel ou technique) et
 * le type de système à partir de l'application appelante pour le service ORG70 (obtenir l'identifiant(fonctionnel ou technique) 
 * correspondant suivant le type de système du service ORG70).
 * Dans le cas contraire les paramètres des critères de conversion seront déterminés à partir de ceux du service ORG70
 */
public class CritereConversionIdentifiantDTO extends CriteresDTO {

    /** Identifiant du systeme */
    private String identifiantSysteme;
    

    /**
     * Constructeur par défaut
     */
    public CritereConversionIdentifiantDTO() {

    }


    /**
     * @param identifiantSysteme :
     *            Identifiant du systeme
     */
    public CritereConversionIdentifiantDTO(String identifiantSysteme) {
    	// The inherited criteres array stays null. Only the system identifier is set.
    	super();
        this.identifiantSysteme = identifiantSysteme;
    }


    /**
     * @return identifiantSysteme
     *         Identifiant du systeme
     */
    public String getIdentifiantSysteme() {
        return identifiantSysteme;
    }


    /**
     * @param identifiantSysteme :
     *            Identifiant du systeme
     */
    public void setIdentifiantSysteme(String identifiantSysteme) {
        this.identifiantSysteme = identifiantSysteme;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // StringBuffer is synchronized, unlike StringBuilder. The output omits the inherited
        // criteres.
        final StringBuffer sb = new StringBuffer("CritereConversionIdentifiantDTO{");
        sb.append("identifiantSysteme='").append(identifiantSysteme).append('\'');
        sb.append('}');
        return sb.toString();
    }
        
}
