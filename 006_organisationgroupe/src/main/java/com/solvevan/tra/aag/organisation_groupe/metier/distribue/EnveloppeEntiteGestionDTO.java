package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Enveloppe regroupant l'entite et ses informations complémentaires
 ***/
public class EnveloppeEntiteGestionDTO extends AbstractDTO {

    /**
     * Java serialization checks this value when reading; changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5200245393169970186L;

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
     * Liste des clés des entités de gestion filles de cette entité.
     */
    @XmlElementWrapper(nillable = true)
    private CleEntiteGestionDTO[] clesEntitesGestionFilles;

    /**
     * Liste des responsables de la cellule.
     */
    @XmlElementWrapper(nillable = true)
    private SignaletiqueUtilisateurDTO[] responsables;

    /**
     * Liste des membres de la cellule.
     */
    @XmlElementWrapper(nillable = true)
    private SignaletiqueUtilisateurDTO[] membres;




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


    public CleEntiteGestionDTO getCleEntiteGestionMere() {
        return cleEntiteGestionMere;
    }

    public void setCleEntiteGestionMere(CleEntiteGestionDTO cleEntiteGestionMere) {
        this.cleEntiteGestionMere = cleEntiteGestionMere;
    }

    /**
     * The parent and children travel only as keys, not as full entities; entiteGestion is the only
     * complete entity in this envelope.
     */
    public CleEntiteGestionDTO[] getClesEntitesGestionFilles() {
        return clesEntitesGestionFilles;
    }

    /**
     * The array is stored by reference, not copied, so later changes the caller makes to its
     * elements show through here.
     */
    public void setClesEntitesGestionFilles(CleEntiteGestionDTO[] clesEntitesGestionFilles) {
        this.clesEntitesGestionFilles = clesEntitesGestionFilles;
    }

    public SignaletiqueUtilisateurDTO[] getResponsables() {
        return responsables;
    }

    /**
     * Because the wrapper is nillable, JAXB writes a null array as a nil wrapper element and an
     * empty array as an empty wrapper, so the two stay distinct.
     */
    public void setResponsables(SignaletiqueUtilisateurDTO[] responsables) {
        this.responsables = responsables;
    }

    public SignaletiqueUtilisateurDTO[] getMembres() {
        return membres;
    }

    public void setMembres(SignaletiqueUtilisateurDTO[] membres) {
        this.membres = membres;
    }
}
