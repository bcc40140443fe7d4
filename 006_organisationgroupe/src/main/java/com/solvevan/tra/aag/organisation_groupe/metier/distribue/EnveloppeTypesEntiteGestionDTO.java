/*
 * Pairs the request's organisation context with an array of management-entity types. The two
 * fields are set and read only through plain accessors, for serialization and JAXB binding.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

public class EnveloppeTypesEntiteGestionDTO extends AbstractDTO {

    private static final long serialVersionUID = 5022973211555623147L;

    /** Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ... */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * A null array is written as a nil wrapper element rather than omitted, so a receiver can tell
     * a null array apart from an empty one.
     */
    @XmlElementWrapper(nillable = true)
    private TypeEntiteGestionDTO[] typesEntiteGestion;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public TypeEntiteGestionDTO[] getTypesEntiteGestion() {
        return typesEntiteGestion;
    }

    public void setTypesEntiteGestion(TypeEntiteGestionDTO[] typesEntiteGestion) {
        this.typesEntiteGestion = typesEntiteGestion;
    }
}
