package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Classe contenant un ensemble d'entités de gestion ou la personne a un role particulier
 */
public class EnveloppeRoleEntitesGestionDTO extends AbstractDTO {

    /**
     * Changing this value breaks deserialization of instances written under the old one.
     */
    private static final long serialVersionUID = -5200245393169970186L;

    /**
     * Contexte utilisé pour la requête : format de date, langue, code de l'organisation, ...
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * Type de role de la personne sur les cellules
     */
    private TypeRoleDTO typeRole;

    /**
     * Liste des identifiants des entités gérées.
     */
    @XmlElementWrapper(nillable = true)
    private CleEntiteGestionDTO[] clesEntitesGestion;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    /**
     * One role type covers every key in clesEntitesGestion. Entities held under different roles
     * need one envelope per role.
     */
    public TypeRoleDTO getTypeRole() {
        return typeRole;
    }

    public void setTypeRole(TypeRoleDTO typeRole) {
        this.typeRole = typeRole;
    }

    public CleEntiteGestionDTO[] getClesEntitesGestion() {
        return clesEntitesGestion;
    }

    public void setClesEntitesGestion(CleEntiteGestionDTO[] clesEntitesGestion) {
        this.clesEntitesGestion = clesEntitesGestion;
    }

}
