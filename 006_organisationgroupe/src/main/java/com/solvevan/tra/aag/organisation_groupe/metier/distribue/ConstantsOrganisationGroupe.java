package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Classe contenant les constantes du référentiel
 */
public interface ConstantsOrganisationGroupe {

    /** Codage de l'identifiant du système pour la fusion de clé **/
    String ID_SYST_ORG_BDORG_CVG = "BDORG_CVG";

    /** Codage de l'identifiant du système pour la Mise à jour des groupes **/
    String ID_SYST_ORG_GROUPE = "BDORG_CVG";

    /** Codage de l'identifiant du système pour le SSO **/
    String ID_SYST_ORG_BST = "BST";

    /** Codage de l'identifiant du système pour le SSO **/
    String ID_SYST_ORG_BST_ALLOC = "BST_ALLOC";

    /** Codage de l'identifiant du système source des données pour le SSO **/
    String ID_SYST_ORG_BST_AG2R_ALLOC = "BST_AG2R_ALLOC";

    /** Codage de l'identifiant du système source des données pour le SSO **/
    String ID_SYST_ORG_BST_REU_ALLOC = "BST_ALLOC";

    /** Codage de l'identifiant du système source des données pour le SSO **/
    String ID_SYST_ORG_BST_REU_ADHPAR = "BST";

    /** Codage de l'identifiant du système pour le SSO **/
    String ID_SYST_INFO_WINDOWS = "WIN";

    /** Type de l'élément d'organisation UTILISATEUR **/
    String TYPE_ELT_ORG_UTILISATEUR = "UTILISATEUR";

    /** Type de l'élément d'organisation CELLULE **/
    String TYPE_ELT_ORG_CELLULE = "CELLULE";

    /** Type de l'élément d'organisation ENTITE_GESTION **/
    String TYPE_ELT_ORG_ENTITE_GESTION = "ENTITE_GESTION";

    /** Type de l'élément d'organisation ENTITE_GESTION_RACINE **/
    String TYPE_ELT_ORG_ENTITE_GESTION_RACINE = "ENTITE_GESTION_RACINE";

    /** Type de l'élément d'organisation DOMAINE_ACTIVITE **/
    String TYPE_ELT_ORG_DOMAINE_ACTIVITE = "DOMAINE_ACTIVITE";

    /** Type de l'élément d'organisation ACTION **/
    String TYPE_ELT_ORG_ACTION = "ACTION";

    /** Type de l'élement d'organisation ENT_ADM_GROUPE **/
    String TYPE_ELT_ORG_ENT_ADM_GROUPE = "ENT_ADM_GROUPE";

    /** Type de l'élement d'organisation ENT_ADM_INSTITUTION **/
    String TYPE_ELT_ORG_ENT_ADM_INSTITUTION = "ENT_ADM_INSTITUTION";

    /** Type de l'élément d'organisation ENT_ADM_SECTION **/
    String TYPE_ELT_ORG_ENT_ADM_SECTION = "ENT_ADM_SECTION";

    /** Type de l'élement d'organisation ENT_ADM_REGIME **/
    String TYPE_ELT_ORG_ENT_ADM_REGIME = "ENT_ADM_REGIME";

    /** Type de CCI POSTE pour la signalité telephonique **/
    String TYPE_TELEPHONE_POSTE = "TYPE_TEL_POSTE";

    /** Type de CCI TEL1 pour la signalité telephonique **/
    String TYPE_TELEPHONE_TEL1 = "TYPE_TEL_TEL1";

    /** Type de CCI TEL2 pour la signalité telephonique **/
    String TYPE_TELEPHONE_TEL2 = "TYPE_TEL_TEL2";

    /** Type de CCI TEL pour la signalité telephonique **/
    String TYPE_TELEPHONE_TEL = "TYPE_TEL_TEL";

    /** Type de CCI FAX pour la signalité telephonique **/
    String TYPE_TELEPHONE_FAX = "TYPE_TEL_FAX";

    /** Type de CCI EMAIL pour la signalité telephonique **/
    String TYPE_TELEPHONE_EMAIL = "TYPE_TEL_EMAIL";

    /** Type de CCI SITE_INTERNET pour la signalité telephonique **/
    String TYPE_TELEPHONE_SITE_INTERNET = "TYPE_TEL_SITE_INTERNET";

    /** Statut OK */
    String STATUT_OK = "OK";

    /** Statut KO */
    String STATUT_KO = "KO";

    /** Statut KO en erreur technique */
    String STATUT_ER = "ER";

    /** Type d'affectation d'activité UTILISATEUR */
    String TYPE_AFFEC_ACT_UTILISATEUR = "UTL";

    /** Type d'affectation d'activité CELLULE */
    String TYPE_AFFEC_ACT_CELLULE = "CLL";

    /** Type d'affectation d'activité PORTEFEUILLE */
    String TYPE_AFFEC_ACT_PORTEFEUILLE = "PTF";

    /** Type d'affectation d'activité POOL */
    String TYPE_AFFEC_ACT_POOL = "POOL";

    /** Type de distribution UTILISATEUR */
    String TYPE_DEST_DISTRIB_UTILISATEUR = "UTL";

    /** Type de distribution CELLULE */
    String TYPE_DEST_DISTRIB_CELLULE = "CLL";

    /** Type d'objet de gestion "Personne morale" */
    String TYPE_OBJ_GEST_PERSONNE_MORALE = "PM";

    /** Type d'objet de gestion "Personne physique" */
    String TYPE_OBJ_GEST_PERSONNE_PHYSIQUE = "PP";

    /** Type d'objet de gestion "Tiers" */
    String TYPE_OBJ_GEST_TIERS = "T";

    /** Type d'objet de gestion "Adhérent" */
    String TYPE_OBJ_GEST_ADHERENT = "ADH";

    /** Type d'objet de gestion "Individu" */
    String TYPE_OBJ_GEST_INDIVIDU = "IND";

    /** Complément signalétique utilisateur - Nom du Fonction du Signataire **/
    String SIGNALETIQUE_UTIL_LIBELLE_FONCTION_SIGNATAIRE = "libelleFonctionSignataire";

    /** La civilité */
    String SIGNALETIQUE_UTIL_CIVILITE = "civilite";

    /** Code du salarié */
    String SIGNALETIQUE_UTIL_CODE_SALARIE = "codeSalarie";

    /** Les systèmes dans lequel est actif l'utilisateur */
    String SIGNALETIQUE_UTIL_SYSTEMES_ACTIFS = "actifDansSystemes";

    /** Type d'entité administrative : Institution **/
    String TYPE_ENTITE_ADMINISTRATIVE_INSTITUTION = "I";

    /** Type d'entité administrative : Section **/
    String TYPE_ENTITE_ADMINISTRATIVE_SECTION = "S";

    /** Type d'entité administrative : Régime **/
    String TYPE_ENTITE_ADMINISTRATIVE_REGIME = "R";

    /** Type d'entité administrative : Groupe **/
    String TYPE_ENTITE_ADMINISTRATIVE_GROUPE = "G";

    /** Type de rôle : Responsable (d'un domaine d'activité normalement) **/
    String TYPE_ROLE_RESPONSABLE = "RESPONSABLE";

    /** Type de rôle : Signataire (d'un courrier) **/
    String TYPE_ROLE_SIGNATAIRE = "SIGNATAIRE";

    /** Type de rôle : Responsable / Gestionnaire (d'une corbeille) **/
    String TYPE_ROLE_RESPONSABLE_CORBEILLE = "RESPONSABLE_CORBEILLE";

    /** Type de lien d'appartenance d'une cellule à un domaine d'activité : lien entre une cellule et un domaine d'activité sans distinction entre métier ou fonctionnel **/
    String TYPE_LIEN_DOMAINE_ACTIVITE_TOUS = "TYPE_LIEN_DOMAINE_ACTIVITE_TOUS";

    /** Type de lien d'appartenance d'une cellule à un domaine d'activité : lien entre une cellule et un domaine d'activité fonctionnel **/
    String TYPE_LIEN_DOMAINE_ACTIVITE_FONCTIONNEL = "TYPE_LIEN_DOMAINE_ACTIVITE_FONCTIONNEL";

    /** Type de lien d'appartenance d'une cellule à un domaine d'activité : lien entre une cellule et un domaine d'activité métier **/
    String TYPE_LIEN_DOMAINE_ACTIVITE_METIER = "TYPE_LIEN_DOMAINE_ACTIVITE_METIER";

    /** Autorisation d'accès à une organisation directement 00000 **/
    String AUTORISATION_ACCES_ORG_DIRECTE = "00000";

    /** Autorisation d'accès à une organisation avec les membres de la cellule 00001 **/
    String AUTORISATION_ACCES_ORG_AVEC_MEMBRES_CELLULE = "00001";

    /** Restriction d'accès à une organisation pour tous les membres de la cellule 00002 **/
    String RESTRICTION_ACCES_ORG_MEMBRES = "00002";

    /** Restriction d'accès à une organisation pour la cellule 00003 **/
    String RESTRICTION_ACCES_ORG_CELLULE = "00003";

    /** Critère de recherche indiquant que les entités de gestion doivent être restreintes à celles encore actives */
    String CRITERE_EG_ACTIVE = "EG_ACTIVE";
}
