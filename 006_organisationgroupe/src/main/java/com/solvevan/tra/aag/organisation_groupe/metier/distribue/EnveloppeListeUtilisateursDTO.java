package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Classe regroupant l'entité de gestion, le contexte de l'organisation et la liste des signalétiques d'utilisateurs de l'entité
 */
public class EnveloppeListeUtilisateursDTO extends AbstractDTO {

    private static final long serialVersionUID = -3256718899633077945L;

    /**
     * Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ...
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * membres holds the signalétiques of this entity's users.
     */
    private EntiteGestionDTO entiteGestion;
    @XmlElementWrapper(nillable = true)
    private SignaletiqueUtilisateurDTO[] membres;

    public EntiteGestionDTO getEntiteGestion() {
        return entiteGestion;
    }

    public void setEntiteGestion(EntiteGestionDTO entiteGestion) {
        this.entiteGestion = entiteGestion;
    }

    public SignaletiqueUtilisateurDTO[] getMembres() {
        return membres;
    }

    /**
     * The parameter name differs from the field, but this fills membres, which getMembres returns
     * and which is serialized.
     */
    public void setMembres(SignaletiqueUtilisateurDTO[] signaletiquesUtilisateurs) {
        this.membres = signaletiquesUtilisateurs;
    }

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }
}
