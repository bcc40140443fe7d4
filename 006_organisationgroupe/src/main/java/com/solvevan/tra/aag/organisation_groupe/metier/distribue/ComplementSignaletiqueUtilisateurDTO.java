/*
 * Adds string complements to the user signalétique, stored as an array and also exposed as a map
 * through the inherited createMap and createMapDTO.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Map;

import javax.xml.bind.annotation.XmlElementWrapper;

public class ComplementSignaletiqueUtilisateurDTO extends SignaletiqueUtilisateurDTO {

    private static final long serialVersionUID = 5228383052051295808L;

    @XmlElementWrapper(nillable = true)
    private String[] complements;

    public String[] getComplements() {
        return complements;
    }

    public void setComplements(String[] complements) {
        this.complements = complements;
    }

    /**
     * Converts the array on each call rather than caching a map.
     */
    public Map<String, String> getMapComplements() {
        return createMap(complements);
    }

    /**
     * Overloads the array setter; a bare null argument is ambiguous between the two and does not
     * compile without a cast.
     */
    public void setComplements(Map<String, String> complements) {
        this.complements = createMapDTO(complements);
    }

}
