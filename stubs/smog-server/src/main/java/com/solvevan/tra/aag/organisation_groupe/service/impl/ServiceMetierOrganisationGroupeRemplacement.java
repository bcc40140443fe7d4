/*
 * Stand-in for the SMOG's implementation: serves, from a data file of users, the operations this project calls
 * (controlerHabilitationsGroupesUtilisateur, rechercherSignaletiquesUtilisateurs, recupererIdentifiantsGroupe,
 * recupererIdentifiantsExterne) and declines the others with an ErreurServiceMetierOrganisationGroupe.
 */
package com.solvevan.tra.aag.organisation_groupe.service.impl;

import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurCriteresAppels;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ConstantsOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ContexteAppelServiceGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeSignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantExterneDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatControleHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.SignaletiqueUtilisateurDTO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implémentation de remplacement du service d'organisation de GROUPE, sur un fichier d'utilisateurs.
 * 
 * Une ligne du fichier : login;identifiant technique;identifiant GROUPE;prénom;nom;codes action habilités séparés par
 * des virgules;identifiants externes SYSTEME=identifiant séparés par des virgules.
 */
class ServiceMetierOrganisationGroupeRemplacement implements InvocationHandler {

	private final List<Utilisateur> utilisateurs = new ArrayList<Utilisateur>();

	ServiceMetierOrganisationGroupeRemplacement(URL fichier) throws IOException {
		BufferedReader lecteur = new BufferedReader(new InputStreamReader(fichier.openStream(), "UTF-8"));
		try {
			String ligne;
			while ((ligne = lecteur.readLine()) != null) {
				if (!ligne.trim().isEmpty() && !ligne.startsWith("#")) {
					utilisateurs.add(new Utilisateur(ligne.split(";", -1)));
				}
			}
		} finally {
			lecteur.close();
		}
	}

	/**
	 * Sert l'opération si cette classe la déclare, la refuse sinon.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Method operation;
		try {
			operation = getClass().getMethod(method.getName(), method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			throw new ErreurServiceMetierOrganisationGroupe("Operation non servie par le SMOG de remplacement : %s", method.getName());
		}
		try {
			return operation.invoke(this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public EnveloppeSignaletiqueUtilisateurDTO[] rechercherSignaletiquesUtilisateurs(ContexteAppelServiceGroupeDTO contexte,
			CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe {
		Utilisateur utilisateur = trouver(critereUtilisateur);
		SignaletiqueUtilisateurDTO signaletique = new SignaletiqueUtilisateurDTO();
		signaletique.setLogin(utilisateur.login);
		signaletique.setIdentifiantTechnique(utilisateur.identifiantTechnique);
		signaletique.setIdentifiantGroupe(utilisateur.identifiantTechnique);
		signaletique.setPrenom(utilisateur.prenom);
		signaletique.setNom(utilisateur.nom);
		signaletique.setActif(Boolean.TRUE);
		return new EnveloppeSignaletiqueUtilisateurDTO[] {new EnveloppeSignaletiqueUtilisateurDTO(null, new SignaletiqueUtilisateurDTO[] {signaletique})};
	}

	public ResultatControleHabilitationDTO[] controlerHabilitationsGroupesUtilisateur(ContexteAppelServiceGroupeDTO contexte,
			CritereUtilisateurDTO critereUtilisateur, CritereHabilitationDTO[] criteresHabilitation) throws ErreurServiceMetierOrganisationGroupe {
		Utilisateur utilisateur = trouver(critereUtilisateur);
		List<ResultatControleHabilitationDTO> resultats = new ArrayList<ResultatControleHabilitationDTO>();
		for (CritereHabilitationDTO critere : criteresHabilitation == null ? new CritereHabilitationDTO[0] : criteresHabilitation) {
			ResultatControleHabilitationDTO resultat = new ResultatControleHabilitationDTO();
			resultat.setCodeAction(critere.getCodeAction());
			resultat.setSeuil(critere.getSeuil());
			resultat.setValide(utilisateur.codesAction.contains(critere.getCodeAction()));
			resultats.add(resultat);
		}
		return resultats.toArray(new ResultatControleHabilitationDTO[resultats.size()]);
	}

	public ResultatConversionIdentifiantDTO[] recupererIdentifiantsGroupe(ContexteAppelServiceGroupeDTO contexte,
			IdentifiantExterneDTO[] identifiantsExternes) throws ErreurServiceMetierOrganisationGroupe {
		List<ResultatConversionIdentifiantDTO> resultats = new ArrayList<ResultatConversionIdentifiantDTO>();
		for (IdentifiantExterneDTO identifiant : identifiantsExternes == null ? new IdentifiantExterneDTO[0] : identifiantsExternes) {
			Utilisateur trouve = null;
			for (Utilisateur utilisateur : utilisateurs) {
				if (identifiant.getIdentifiantExterne() != null
						&& identifiant.getIdentifiantExterne().equals(utilisateur.identifiantExterne(identifiant.getIdentifiantSysteme()))) {
					trouve = utilisateur;
				}
			}
			if (trouve == null) {
				throw new ErreurCriteresAppels("Identifiant externe inconnu : %s", identifiant);
			}
			resultats.add(new ResultatConversionIdentifiantDTO(identifiant, trouve.identifiantGroupe()));
		}
		return resultats.toArray(new ResultatConversionIdentifiantDTO[resultats.size()]);
	}

	public ResultatConversionIdentifiantDTO[] recupererIdentifiantsExterne(ContexteAppelServiceGroupeDTO contexte,
			IdentifiantGroupeDTO[] identifiantsGroupe, CritereConversionIdentifiantDTO critereConversionIdentifiant)
			throws ErreurServiceMetierOrganisationGroupe {
		String systeme = critereConversionIdentifiant.getIdentifiantSysteme();
		List<ResultatConversionIdentifiantDTO> resultats = new ArrayList<ResultatConversionIdentifiantDTO>();
		for (IdentifiantGroupeDTO identifiant : identifiantsGroupe == null ? new IdentifiantGroupeDTO[0] : identifiantsGroupe) {
			String identifiantExterne = null;
			for (Utilisateur utilisateur : utilisateurs) {
				if (utilisateur.identifiantGroupe.equals(identifiant.getIdentifiantFonctionnel())
						|| utilisateur.identifiantTechnique.equals(identifiant.getIdentifiantTechnique())) {
					identifiantExterne = utilisateur.identifiantExterne(systeme);
				}
			}
			if (identifiantExterne == null) {
				throw new ErreurCriteresAppels("Pas d'identifiant %s pour %s", systeme, identifiant);
			}
			resultats.add(new ResultatConversionIdentifiantDTO(IdentifiantExterneDTO.utilisateur(systeme, identifiantExterne), identifiant));
		}
		return resultats.toArray(new ResultatConversionIdentifiantDTO[resultats.size()]);
	}

	/**
	 * @return L'utilisateur de ce login, ou à défaut de cet identifiant GROUPE technique
	 * @throws ErreurCriteresAppels Utilisateur inconnu
	 */
	private Utilisateur trouver(CritereUtilisateurDTO critere) throws ErreurCriteresAppels {
		for (Utilisateur utilisateur : utilisateurs) {
			if (critere.getLogin() != null ? critere.getLogin().equals(utilisateur.login) : utilisateur.identifiantTechnique.equals(critere.getIdentifiantGroupe())) {
				return utilisateur;
			}
		}
		throw new ErreurCriteresAppels("Utilisateur inconnu : %s", critere);
	}

	/**
	 * Un utilisateur du fichier.
	 */
	private static class Utilisateur {
		private final String				login;

		private final Integer				identifiantTechnique;

		private final String				identifiantGroupe;

		private final String				prenom;

		private final String				nom;

		private final Set<Integer>			codesAction				= new HashSet<Integer>();

		private final Map<String, String>	identifiantsExternes	= new HashMap<String, String>();

		Utilisateur(String[] champs) {
			login = champs[0].trim();
			identifiantTechnique = Integer.valueOf(champs[1].trim());
			identifiantGroupe = champs[2].trim();
			prenom = champs[3].trim();
			nom = champs[4].trim();
			for (String code : champs[5].split(",")) {
				if (!code.trim().isEmpty()) {
					codesAction.add(Integer.valueOf(code.trim()));
				}
			}
			for (String identifiant : champs[6].split(",")) {
				if (identifiant.contains("=")) {
					identifiantsExternes.put(identifiant.substring(0, identifiant.indexOf('=')).trim(), identifiant.substring(identifiant.indexOf('=') + 1).trim());
				}
			}
		}

		/**
		 * @return L'identifiant de l'utilisateur dans ce système (BDORG_CVG : son identifiant GROUPE)
		 */
		String identifiantExterne(String systeme) {
			return ConstantsOrganisationGroupe.ID_SYST_ORG_BDORG_CVG.equals(systeme) ? identifiantGroupe : identifiantsExternes.get(systeme);
		}

		IdentifiantGroupeDTO identifiantGroupe() {
			IdentifiantGroupeDTO identifiant = IdentifiantGroupeDTO.utilisateur(identifiantTechnique, identifiantGroupe);
			identifiant.setPrenomUtilisateur(prenom);
			identifiant.setNomUtilisateur(nom);
			return identifiant;
		}
	}
}
