/*
 * Groups the call context, a user's signalétique and that user's attachment entity into one
 * transfer object. Each field is set on its own, and the code needs none of them and checks none.
 * Setters replace references without copying or validating them.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * L'enveloppe qui regroupe une SignaletiqueUtilisateur et l'entité de gestion du rattachement principal de cet
 * utilisateur.
 */
public class EnveloppeUtilisateurDTO extends AbstractDTO {

    /**
     * Java serialization checks this fixed value, so changing it makes instances serialized with
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1036114697515326169L;

    /**
     * Le contexte d'appel
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * La SignaletiqueUtilisateur
     */
    private SignaletiqueUtilisateurDTO signaletiqueUtilisateur;

    /**
     * L'entité de gestion de rattachement de l'utilisateur
     */
    private EntiteGestionDTO entiteGestionRattachement;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public SignaletiqueUtilisateurDTO getSignaletiqueUtilisateur() {
        return signaletiqueUtilisateur;
    }

    public void setSignaletiqueUtilisateur(SignaletiqueUtilisateurDTO signaletiqueUtilisateur) {
        this.signaletiqueUtilisateur = signaletiqueUtilisateur;
    }

    /**
     * The code does not check that this entity belongs to the user in signaletiqueUtilisateur, so
     * whoever fills the envelope must keep the two consistent.
     */
    public EntiteGestionDTO getEntiteGestionRattachement() {
        return entiteGestionRattachement;
    }

    public void setEntiteGestionRattachement(EntiteGestionDTO entiteGestionRattachement) {
        this.entiteGestionRattachement = entiteGestionRattachement;
    }
}
