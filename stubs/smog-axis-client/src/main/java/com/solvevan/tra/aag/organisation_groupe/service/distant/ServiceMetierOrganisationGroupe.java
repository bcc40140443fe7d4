/*
 * Stand-in for the SMOG's generated Axis client (service.distant.ServiceMetierOrganisationGroupe),
 * with only the operations this project calls.
 */
package com.solvevan.tra.aag.organisation_groupe.service.distant;

import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ContexteAppelServiceGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeSignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantExterneDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatControleHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatConversionIdentifiantDTO;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface distante (AXIS) du service d'organisation de GROUPE.
 */
public interface ServiceMetierOrganisationGroupe extends Remote {

	EnveloppeSignaletiqueUtilisateurDTO[] rechercherSignaletiquesUtilisateurs(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws RemoteException;

	ResultatControleHabilitationDTO[] controlerHabilitationsGroupesUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur, CritereHabilitationDTO[] criteresHabilitation) throws RemoteException;

	ResultatConversionIdentifiantDTO[] recupererIdentifiantsGroupe(ContexteAppelServiceGroupeDTO contexte, IdentifiantExterneDTO[] identifiantsExternes) throws RemoteException;

	ResultatConversionIdentifiantDTO[] recupererIdentifiantsExterne(ContexteAppelServiceGroupeDTO contexte, IdentifiantGroupeDTO[] identifiantsGroupe, CritereConversionIdentifiantDTO critereConversionIdentifiant) throws RemoteException;
}
