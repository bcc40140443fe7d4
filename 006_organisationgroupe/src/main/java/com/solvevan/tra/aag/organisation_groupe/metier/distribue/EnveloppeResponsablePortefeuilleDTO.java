package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 *
 * Classe encapsulant les informations des responsables de portefeuille.
 * Contient une classe encapsulant les responsables de portefeuille et une classe encapsulant le message associé.
 *
 */
public class EnveloppeResponsablePortefeuilleDTO extends AbstractDTO {

    private static final long serialVersionUID = 5091408787880876039L;

    /** Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ... */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * message and responsablesPortefeuille are independent, and either may be set without the
     * other.
     */
    private MessageDTO message;

    /**
     * A null array is written as a nil wrapper element, an empty array as an empty wrapper.
     */
    @XmlElementWrapper(nillable = true)
    private InformationsResponsablePortefeuilleDTO[] responsablesPortefeuille;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public InformationsResponsablePortefeuilleDTO[] getResponsablesPortefeuille() {
        return responsablesPortefeuille;
    }

    public void setResponsablesPortefeuille(InformationsResponsablePortefeuilleDTO[] responsablesPortefeuille) {
        this.responsablesPortefeuille = responsablesPortefeuille;
    }

    public MessageDTO getMessage() {
        return message;
    }

    public void setMessage(MessageDTO message) {
        this.message = message;
    }
}
