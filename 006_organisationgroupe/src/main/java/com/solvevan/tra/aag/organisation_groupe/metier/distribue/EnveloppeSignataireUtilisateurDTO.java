package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Classe regroupant la signalétique d'utilisateur du signataire d'une cellule
 */
public class EnveloppeSignataireUtilisateurDTO extends AbstractDTO {

    private static final long serialVersionUID = -3035708706635474349L;

    /**
     * Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ...
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * This is a single value, not an array, so it has no wrapper. When it is null, JAXB leaves the
     * element out.
     */
    private SignaletiqueUtilisateurDTO signataire;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public SignaletiqueUtilisateurDTO getSignataire() {
        return signataire;
    }

    public void setSignataire(SignaletiqueUtilisateurDTO signataire) {
        this.signataire = signataire;
    }
}
