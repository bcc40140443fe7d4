/*
 * Carries one business activity as a plain bean: a code, a label, the identifier of the
 * organisation system it refers to, and two separate arrays of activity-domain identifiers, one
 * for definition and one for participation. Fields have no checks or derived values, so callers
 * may set them in any order.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

public class ActiviteMetierDTO extends AbstractDTO {

    private static final long serialVersionUID = -3201343150416139786L;

    private String code;

    private String libelle;

    private String identifiantSystemeOrganisationReference;

    /**
     * Under JAXB, nillable on the wrapper writes a null array as a wrapper element marked nil
     * instead of dropping it, so a receiver can tell null from empty.
     */
    @XmlElementWrapper(nillable = true)
    private IdentifiantDomaineActiviteDTO[] domainesActiviteDefinition;

    @XmlElementWrapper(nillable = true)
    private IdentifiantDomaineActiviteDTO[] domainesActiviteParticipation;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getIdentifiantSystemeOrganisationReference() {
        return identifiantSystemeOrganisationReference;
    }

    public void setIdentifiantSystemeOrganisationReference(String identifiantSystemeOrganisationReference) {
        this.identifiantSystemeOrganisationReference = identifiantSystemeOrganisationReference;
    }

    /**
     * Returns the stored array itself, so writes into its slots change this DTO.
     */
    public IdentifiantDomaineActiviteDTO[] getDomainesActiviteDefinition() {
        return domainesActiviteDefinition;
    }

    public void setDomainesActiviteDefinition(IdentifiantDomaineActiviteDTO[] domainesActiviteDefinition) {
        this.domainesActiviteDefinition = domainesActiviteDefinition;
    }

    public IdentifiantDomaineActiviteDTO[] getDomainesActiviteParticipation() {
        return domainesActiviteParticipation;
    }

    public void setDomainesActiviteParticipation(IdentifiantDomaineActiviteDTO[] domainesActiviteParticipation) {
        this.domainesActiviteParticipation = domainesActiviteParticipation;
    }

}
