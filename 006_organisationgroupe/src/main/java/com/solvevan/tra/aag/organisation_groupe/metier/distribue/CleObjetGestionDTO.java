/*
 * Keys a management object by a type code and a string identifier. It is built empty for later
 * setters, or filled through the two-argument constructor, which stores both values unchecked.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class CleObjetGestionDTO extends AbstractDTO {

    private static final long serialVersionUID = -2752684716576137458L;

    private String codeTypeObjetGestion;

    private String identifiantObjetGestion;

    public CleObjetGestionDTO() {
        super();
    }

    public CleObjetGestionDTO(String codeTypeObjetGestion, String identifiantObjetGestion) {
        super();
        this.codeTypeObjetGestion = codeTypeObjetGestion;
        this.identifiantObjetGestion = identifiantObjetGestion;
    }

    public String getCodeTypeObjetGestion() {
        return codeTypeObjetGestion;
    }

    public void setCodeTypeObjetGestion(String codeTypeObjetGestion) {
        this.codeTypeObjetGestion = codeTypeObjetGestion;
    }

    public String getIdentifiantObjetGestion() {
        return identifiantObjetGestion;
    }

    public void setIdentifiantObjetGestion(String identifiantObjetGestion) {
        this.identifiantObjetGestion = identifiantObjetGestion;
    }

    /**
     * Permet de savoir si la clé est suffisamment remplie (vrai si une clé est à null)
     */
    public boolean estNull() {
        // Empty strings count as filled: a type of "" with an identifier of "x" gives false, while
        // a null in either field gives true.
        return this.getCodeTypeObjetGestion() == null || this.getIdentifiantObjetGestion() == null;
    }

    @Override
    public String toString() {
        return "CleObjetGestionDTO [codeTypeObjetGestion=" + codeTypeObjetGestion + ", identifiantObjetGestion=" + identifiantObjetGestion + "]";
    }

}
