/*
 * Bundles the request's organisation context with an array of user signalétiques into one
 * serializable transfer object with no logic of its own. Either constructor can fill it, and the
 * accessors store and return the same references they are given. Java does not copy arrays on
 * assignment, so a caller that changes the array after the setter call changes what this envelope
 * holds.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Classe encapsulant une liste de signalétiques utilisateur
 */
public class EnveloppeSignaletiqueUtilisateurDTO extends AbstractDTO {

    private static final long serialVersionUID = 2229770770816472939L;

    /** Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ... */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * With nillable set to true, JAXB writes a null array as a wrapper element marked xsi:nil
     * instead of leaving the element out.
     */
    @XmlElementWrapper(nillable = true)
    private SignaletiqueUtilisateurDTO[] signaletiquesUtilisateurs;


    /**
     * JAXB needs a no-argument constructor to create the instance before it fills the fields; both
     * fields stay null here.
     */
    public EnveloppeSignaletiqueUtilisateurDTO() {
    }

    /**
     * Stores both references as given, with no null check and no copy of the array.
     */
    public EnveloppeSignaletiqueUtilisateurDTO(ContexteOrganisationDTO contexteOrganisation, SignaletiqueUtilisateurDTO[] signaletiquesUtilisateurs) {
        this.contexteOrganisation = contexteOrganisation;
        this.signaletiquesUtilisateurs = signaletiquesUtilisateurs;
    }

    public SignaletiqueUtilisateurDTO[] getSignaletiquesUtilisateurs() {
        return signaletiquesUtilisateurs;
    }

    public void setSignaletiquesUtilisateurs(SignaletiqueUtilisateurDTO[] signaletiquesUtilisateurs) {
        this.signaletiquesUtilisateurs = signaletiquesUtilisateurs;
    }

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }
}
