package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Classe encapsulant les entités de gestion sous la responsabilité d'un utilisateur.
 */
public class EnveloppeResponsableEntitesGestionDTO extends AbstractDTO {

    /**
     * Changing this value breaks deserialization of instances written under the old one.
     */
    private static final long serialVersionUID = 6216636000286892209L;

    /**
     * Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ...
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * Le responsable d'entité de gestion
     */
    private SignaletiqueUtilisateurDTO signaletiqueResponsable;

    /**
     * L'entité de gestion de rattachement du responsable
     */
    private EntiteGestionDTO entiteGestionRattachement;

    /**
     * Les entités de gestion sous responsabilité
     */
    @XmlElementWrapper(nillable = true)
    private EntiteGestionDTO[] entitesGestionSousResponsabilite;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public SignaletiqueUtilisateurDTO getSignaletiqueResponsable() {
        return signaletiqueResponsable;
    }

    public void setSignaletiqueResponsable(SignaletiqueUtilisateurDTO signaletiqueResponsable) {
        this.signaletiqueResponsable = signaletiqueResponsable;
    }

    /**
     * These are full entities, not keys. The responsible user's own attachment entity is held
     * separately in entiteGestionRattachement.
     */
    public EntiteGestionDTO[] getEntitesGestionSousResponsabilite() {
        return entitesGestionSousResponsabilite;
    }

    /**
     * The array is kept by reference. Because the wrapper is nillable, null is written as a nil
     * wrapper element and an empty array as an empty wrapper.
     */
    public void setEntitesGestionSousResponsabilite(EntiteGestionDTO[] entitesGestionSousResponsabilite) {
        this.entitesGestionSousResponsabilite = entitesGestionSousResponsabilite;
    }

    public EntiteGestionDTO getEntiteGestionRattachement() {
        return entiteGestionRattachement;
    }

    public void setEntiteGestionRattachement(EntiteGestionDTO entiteGestionRattachement) {
        this.entiteGestionRattachement = entiteGestionRattachement;
    }

}
