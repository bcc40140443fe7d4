package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.BSAInterfaceConstantes;

/**
 * Interface contenant les constantes de paramètrage des filtres propres à ODS
 *
 */
public interface ConstantsParametreFiltresGroupe extends BSAInterfaceConstantes {
	
	/** Identifiant de l'utilisateur pour le service d'interrogation des demandes d'absence */
	String BST_ID_UTILISATEUR = "BST_ID_UTILISATEUR";
	
	/** Login de l'utilisateur pour le service d'interrogation des demandes d'absence */
	String BST_LOGIN_UTILISATEUR = "BST_LOGIN_UTILISATEUR";
	
	/** Identifiant alloc de l'utilisateur pour le service BST */
	String BST_ALLOC_ID_UTILISATEUR = "BST_ALLOC_ID_UTILISATEUR";
	
	/** Login alloc de l'utilisateur pour le service d'interrogation des demandes d'absence */
	String BST_ALLOC_LOGIN_UTILISATEUR = "BST_ALLOC_LOGIN_UTILISATEUR";
	
	/** identifiant système utilisateur */
	String ORG_GROUPE_ID_UTILISATEUR = "ORG_GROUPE_ID_UTILISATEUR";
	
	/** signature utilisateur type UEE1 pour recherche dans l'arbre organisationnel pour la gestion des rôles */
	String ORG_GROUPE_SIGNATURE_UTILISATEUR = "ORG_GROUPE_SIGNATURE_UTILISATEUR";

	/** Identifiant métier  système utilisateur */
	String ORG_GROUPE_IDENTIFIANT_METIER_CIBLE = "ORG_GROUPE_IDENTIFIANT_METIER_CIBLE";
	
	/** Identifiant système cible (applicatif) envoyé a BD ORG */
	String ORG_GROUPE_IDENTIFIANT_SYSTEME_CIBLE = "ORG_GROUPE_IDENTIFIANT_SYSTEME_CIBLE";
		
	
	/** identifiant utilisateur au sens clef métier du référentiel ORG / CVG  */
	String BDORG_CVG_ID_UTILISATEUR = "PARAM_ID_UTILISATEUR";
	
	/** signature utilisateur au sens clef métier du référentiel ORG / CVG */
	String BDORG_CVG_SIGNATURE_UTILISATEUR = "PARAM_SIGNATURE_UTILISATEUR";
	
	/** Clef des paramètres pour l'identifiant */
	String PARAM_CLE_IDENTIFIANT = "**ID**";

	/** identifiant utilisateur au sens clef métier du référentiel ORG */
	String ORG_PARAM_ID_UTILISATEUR = "PARAM_ID_UTILISATEUR";
	
	/** signature utilisateur au sens clef métier du référentiel ORG */
	String ORG_PARAM_SIGNATURE_UTILISATEUR = "PARAM_SIGNATURE_UTILISATEUR";
	
	/**
	 * Parameter maps match keys by their text, so two constants holding the same text
	 * (ORG_PARAM_ID_UTILISATEUR and BDORG_CVG_ID_UTILISATEUR, for instance) address one entry. The
	 * key text here names the expected value form, a date written as a String with slashes.
	 */
	String ORG_ABS_PARAM_DATE_PRESENCE = "PARAM_DATE_PRESENCE_STRING_JJMMSSAA_slash";
	
	/**
	 * The key text marks this flag as a boolean carried inside a String rather than a Boolean.
	 */
	String ORG_ABS_PARAM_FLAG_FILTRE_ABSENCE = "PARAM_FILTRE_ABSENCE_STRING_boolean";
	
	/** ayantDéposéSignatureElectronique? */
	String ORG_PARAM_FLAG_AYANT_DEPOSE_SIGNATURE_ELECTRONIQUE = "ayantDeposeSignatureElectronique?";
	
	/** Constante utilisée dans les paramètres IN du service Génèration de tâche pour préciser la nature d'autorisation en création/exécution */
	String WKF_ACT_PARAM_CODE_NATURE_AUTORISATION = "PARAM_CODE_NATURE_AUTORISATION";
	
	/** Valeur pour la constante {@link #WKF_ACT_PARAM_CODE_NATURE_AUTORISATION} pour une autorisation à la création */
	String WKF_ACT_PARAM_VALEUR_NATURE_AUTORISATION_CREATION = "autorisation_creation";
	
	/** Valeur pour la constante {@link #WKF_ACT_PARAM_CODE_NATURE_AUTORISATION} pour une autorisation à l'exécution */
	String WKF_ACT_PARAM_VALEUR_NATURE_AUTORISATION_EXECUTION = "autorisation_execution";
	
	/** Constante utilisée dans les paramètres IN du service Génèration de tâche pour préciser le code MAI */
	String WKF_ACT_PARAM_CODE_MAI = "PARAM_CODE_MAI";
	
	/** Constante utilisée dans les paramètres IN du service Génèration de tâche pour préciser le numéro de tache */
	String WKF_ACT_PARAM_NUMERO_TACHE = "PARAM_NUMERO_TACHE";
	
	/** Code du paramètre de type String pour renseigner l'identifiant acteur externe pour le pool */
	String CODE_PARAM_POOL_ID_ACTEUR_EXTERNE = "Reference";
	
	/** paramètre d'entrée pour lancer la génération de tâche sue Pool (Corbeille de tâches) */
	String WKF_ACT_PARAM_ID_ACTEUR_EXTERNE = "Reference";
	
	/** Code du paramètre de type String pour renseigner le type acteur externe pour le pool */
	String CODE_PARAM_POOL_TYPE_ACTEUR_EXTERNE = "CRITERE_TYPE_ACTEUR_EXTERNE";
	
	/** paramètre d'entrée pour lancer la génération de tâche sue Pool (Corbeille de tâches) */
	String WKF_ACT_PARAM_TYPE_ACTEUR_EXTERNE = "CRITERE_TYPE_ACTEUR_EXTERNE";
	
	/** type d'acteur Personne physique d'un acteur externe */
	String WKF_ACT_VALEUR_TYPE_ACTEUR_EXTERNE_PP = "MPPersonnePhysique";
	
	/** type d'acteur Personne morale d'un acteur externe */
	String WKF_ACT_VALEUR_TYPE_ACTEUR_EXTERNE_PM = "MPPersonneMorale";
	
	/**
	 * Key text equals the codeAction property name of CritereHabilitationDTO. Keys are matched
	 * exactly, so case and spelling must match on both sides.
	 */
	String ORG_PARAM_CODE_ACTION = "codeAction";
	
	/**
	 * Key text equals the seuil property name of CritereHabilitationDTO.
	 */
	String ORG_PARAM_VALEUR_SEUIL = "seuil";
	
	String ORG_PARAM_LIBELLE_PROFIL = "profil";
	
	String ORG_PARAM_FLAG_HABILITATION_LOCALE = "habilitationLocale";
	
	String ORG_PARAM_FLAG_PROFIL_LOCAL = "profilLocal";
	
	/**
	 * Upper-case key, unlike its camelCase neighbours. CODE_PARAM_POOL_TPF is a separate key with
	 * different text.
	 */
	String ORG_PARAM_CODES_TPF = "CODES_TPF";
	
	/**
	 * Mixed-case key with an underscore suffix; lookups must use this exact text.
	 */
	String ORG_PARAM_LIAISON_TPF_FONCTIONNELLE = "liaisonFonctionnelle_TPF";
	
	/**
	 * This key and the ones below are plain camelCase texts. Renaming any of them breaks lookups
	 * that use the literal text.
	 */
	String WKF_PARAM_SIGNATURE_UTILISATEUR_COURANT = "signatureUtilisateurCourant";
	
	String WKF_PARAM_CODE_VIP = "codeVIP";
	
	String FLT_PARAM_MESSAGE_NON_HABILITE = "messageNonHabilite";
	
	/** Param pool les CODES_TPF */
	String CODE_PARAM_POOL_TPF = "CRITERE_TPF";
	
	/** Param pool des utilisateurs actifs */
	String CODE_PARAM_POOL_UTLS_ACTIFS = "CRITERE_UTLS_ACTIFS";
	
	
	/** Paramètre NIR */
	String RD_PARAM_NIR = "RD_PARAM_NIR";	
	
}
