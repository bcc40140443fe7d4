package com.solvevan.bte.portlet.common;

import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.portlet.common.smog.IdentifiantSysteme;
import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import java.util.List;

/**
 * FournisseurFonctionsLoaderSMO creates implementations by class name, so they need an accessible
 * no-argument constructor. getFonctionsHabilitees may receive immutable lists and must not modify
 * them.
 */
public interface IServiceSMO {

    /**
     * Récupérer les fonctions habilités pour un login donné.
     * 
     * @param login Login utilisateur.
     * @param fonctionsFiltrees Liste des fonctions à traiter.
     * @return Liste des fonctions autorisées.
     */
    List<Fonction> getFonctionsHabilitees(String login, List<Fonction> fonctionsFiltrees);

    /**
     * Récupérer le Prenom.Nom d'un utilisateur.
     * 
     * @param login Login de l'utilisateur.
     * @return Nom au format Prenom.Nom.
     */
    String getPrenomNom(String login);

    /**
     * Récuperer l'identifiant d'un groupe d'utilisateurs.
     * 
     * @param login Login de l'utilisateur.
     * @return Identifiant Systeme du groupe d'utilisateurs.
     */
    IdentifiantSysteme getIdentifiantGroupeUtilisateur(String login);

    /**
     * Récupérer l'identifiant système d'un utilisateur.
     * 
     * @param idGroupe Identifiant du groupe.
     * @param idSysteme Système de l'identifiant recherché.
     * @return Identifiant système d'un utilisateur.
     */
    IdentifiantSysteme getIdentifiantUtilisateur(IdentifiantSysteme idGroupe, String idSysteme);

    /**
     * Reached from ESICUtils.getSMOG through the provider singleton.
     */
    public ServiceMetierOrganisationGroupe getSMOG();

}
