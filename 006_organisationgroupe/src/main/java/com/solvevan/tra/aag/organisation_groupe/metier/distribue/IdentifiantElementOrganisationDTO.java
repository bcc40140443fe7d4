/*
 * Identifies one organisation element, such as a user or a cell, inside an organisation reference.
 * It uses a type code, an integer technical id and a functional id. Through the identifiants array
 * the same type can nest further identifiers, so one instance can carry a whole tree of related
 * elements. The fields are independent, none is required by the code, and toString renders only
 * the top-level values.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

public class IdentifiantElementOrganisationDTO extends AbstractDTO {

    private static final long serialVersionUID = -7660646794299342136L;

    /**
     * Code fonctionnel de l'organisation
     */
    private String codeReferentielOrganisation;

    /**
     * Code fonctionnel du type d'élément (UTILISATEUR, CELLULE, ...).
     */
    private String codeType;

    /**
     * Identifiant technique dans le système
     */
    private Integer identifiantTechnique;

    /**
     * Identifiant fonctionnel comme un identifiant SI (matricule, identifiant agent, ...)
     */
    private String identifiantFonctionnel;

    /**
     * The array holds elements of this same class, so nesting depth is limited only by the data. A
     * null array is written as a nil wrapper element.
     */
    @XmlElementWrapper(nillable = true)
    private IdentifiantElementOrganisationDTO[] identifiants;

    public String getCodeReferentielOrganisation() {
        return codeReferentielOrganisation;
    }

    public void setCodeReferentielOrganisation(String codeReferentielOrganisation) {
        this.codeReferentielOrganisation = codeReferentielOrganisation;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public Integer getIdentifiantTechnique() {
        return identifiantTechnique;
    }

    public void setIdentifiantTechnique(Integer identifiantTechnique) {
        this.identifiantTechnique = identifiantTechnique;
    }

    public String getIdentifiantFonctionnel() {
        return identifiantFonctionnel;
    }

    public void setIdentifiantFonctionnel(String identifiantFonctionnel) {
        this.identifiantFonctionnel = identifiantFonctionnel;
    }

    public IdentifiantElementOrganisationDTO[] getIdentifiants() {
        return identifiants;
    }

    public void setIdentifiants(IdentifiantElementOrganisationDTO[] identifiants) {
        this.identifiants = identifiants;
    }

    @Override
    public String toString() {
        // The nested identifiants array is left out, so output stays one level deep. %s prints
        // null fields as "null": with codeType "CELLULE", identifiantTechnique 42 and the rest
        // null, the result is "IdentifiantElementOrganisationDTO
        // [codeReferentielOrganisation=null, codeType=CELLULE, identifiantTechnique=42,
        // identifiantFonctionnel=null]".
        return String.format("IdentifiantElementOrganisationDTO [codeReferentielOrganisation=%s, codeType=%s, identifiantTechnique=%s, identifiantFonctionnel=%s]",
            codeReferentielOrganisation,
            codeType,
            identifiantTechnique,
            identifiantFonctionnel);
    }
}
