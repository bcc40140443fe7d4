package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Enveloppe regroupant une entite, sa mère et ses responsables
 ***/
public class EnveloppeHierarchieEntiteGestionDTO extends AbstractDTO {

    /**
     * Changing this value breaks reading instances that were serialized under the old one.
     */
    private static final long serialVersionUID = -1338420945958182772L;

    /**
     * Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ...
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * Entité de gestion
     */
    private EntiteGestionDTO entiteGestion;

    /**
     * Clé de l'entité de gestion mère de cette entité
     */
    private CleEntiteGestionDTO cleEntiteGestionMere;

    /**
     * Liste des responsables de la cellule.
     */
    @XmlElementWrapper(nillable = true)
    private SignaletiqueUtilisateurDTO[] responsables;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public EntiteGestionDTO getEntiteGestion() {
        return entiteGestion;
    }

    public void setEntiteGestion(EntiteGestionDTO entiteGestion) {
        this.entiteGestion = entiteGestion;
    }


    /**
     * Only the parent's key is carried here. Unlike EnveloppeEntiteGestionDTO, this envelope has
     * no child keys and no members.
     */
    public CleEntiteGestionDTO getCleEntiteGestionMere() {
        return cleEntiteGestionMere;
    }

    public void setCleEntiteGestionMere(CleEntiteGestionDTO cleEntiteGestionMere) {
        this.cleEntiteGestionMere = cleEntiteGestionMere;
    }

    public SignaletiqueUtilisateurDTO[] getResponsables() {
        return responsables;
    }

    /**
     * A null array gives a nil wrapper element in XML; an empty array gives an empty one.
     */
    public void setResponsables(SignaletiqueUtilisateurDTO[] responsables) {
        this.responsables = responsables;
    }
}
