package com.solvevan.tra.aag.organisation_groupe.service;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurCriteresAppels;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurDistribution;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurDomaineActivite;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurDomaineActiviteInconnu;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurIdentificationSystemeOrganisationMetier;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurInitialisationSystemeOrganisation;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurRegleDistributionInconnue;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurSystemeOrganisationInconnu;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurTypeObjetGestionInconnu;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ActiviteMetierDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CleDomaineActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CleElementOrganisationAvecCodeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CleElementOrganisationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CleObjetGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CleTypeObjetDistributionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ContexteAppelServiceGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereActivitePourActeurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereCoordonneesDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereDistributionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriterePerimetreAccesDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereResponsableEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresDomaineActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresEntiteAdministrativeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresFiltrageDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresFiltrageSyntheseEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CriteresFiltrageSyntheseUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.DemandeGenerationActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.DemandeMiseAJourResumeDossierDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.DemandeReveilActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.DestinataireDistributionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeComplementSignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeCoordonneesDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeDomaineActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeDomaineActiviteDistributionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeDomaineActiviteMetierDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeDomainesActivitesRattachesDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeEntiteAdministrativeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeHierarchieEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeInformationPresenceUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeResponsableEntitesGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeResponsablePortefeuilleDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeSignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeSignataireUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeTypesEntiteGestionDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantElementOrganisationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantExterneDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.InformationActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.OrganisationMetierDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.PerimetreAccesDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.RessourceDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatControleHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatFiltrageDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.RetourDemandeGenerationActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.RetourDemandeMiseAJourResumeDossierDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.RetourDemandeReveilActiviteDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.SyntheseActiviteDTO;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;

/** 
 * Services demandes au gestionnaire d'organisation de GROUPE.
 * 
 */
@WebService(targetNamespace="urn:com.solvevan.tra.aag.organisation_groupe.service")
@SOAPBinding(style=SOAPBinding.Style.DOCUMENT)
@XmlSeeAlso( 
{CriteresEntiteGestionDTO.class,ErreurCriteresAppels.class,ErreurDistribution.class
,ErreurDomaineActivite.class,ErreurDomaineActiviteInconnu.class,ErreurIdentificationSystemeOrganisationMetier.class
,ErreurInitialisationSystemeOrganisation.class,ErreurRegleDistributionInconnue.class
,ErreurServiceMetierOrganisationGroupe.class,ErreurSystemeOrganisationInconnu.class
,ErreurTypeObjetGestionInconnu.class,CleElementOrganisationAvecCodeDTO.class} )
public interface ServiceMetierOrganisationGroupe extends BSAInterfaceService{

	/**
     * Recherche les signaletiques utilisateurs pour un ensemble de cles.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur Criteres de selection des utilisateurs.
     * @return Enveloppe contenant la signaletique de l'utilisateur.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeSignaletiqueUtilisateurDTO[] rechercherSignaletiquesUtilisateurs(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe;
 
    /**
     * Recherche les EntiteGestions auquel l'utilisateur passé en paramètre est rattaché.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur Identifiant de celui qui fait la demande.
     * @return EntiteGestions auquel l'utilisateur est rattaché.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeEntiteGestionDTO[] rechercherUtilisateursRattachesPourResponsable(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Recherche les EntiteGestions ascendantes à l'EntiteGestion à laquelle l'utilisateur est rattaché.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur user
     * @return EntiteGestions ascendantes à l'EntiteGestion à laquelle l'utilisateur est rattaché
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeHierarchieEntiteGestionDTO[] rechercherHierarchieAscendanteDepuisUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoi les signataires de l'utilisateur habilites pour l'activite donnee.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur user
     * @param critereHabilitation critere habilitation.
     * @return Signataires de l'utilisateur habilites pour l'activite donnee.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeSignataireUtilisateurDTO[] rechercherSignatairesHabilitesDepuisUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur, CritereHabilitationDTO critereHabilitation) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Controle si l'utilisateur est habilité pour un ensemble de critères d'habilitations (sur GROUPE).
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur user
     * @param criteresHabilitation Tableau des critères d'habilitation.
     * @return Tableau de résultats respectif aux critères, vaut null si l'utilisateur n'est pas habilité.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    ResultatControleHabilitationDTO[] controlerHabilitationsGroupesUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur, CritereHabilitationDTO[] criteresHabilitation) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoi les entites de gestion auxquelles l'utilisateur a acces.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur user
     * @return Les entites de gestion auxquelles l'utilisateur a acces.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @XmlElementWrapper(nillable = true)
    @WebMethod
    EnveloppeHierarchieEntiteGestionDTO[] rechercherEntitesGestionPourUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe; 

    /**
     * Renvoie la signaletique des utilisateurs habilites pour le ou les criteres d'habilitation.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param criteresHabilitation Tableau des criteres d'habilitation.
     * @return La signaletique des utilisateurs habilites pour le ou les criteres d'habilitation.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeSignaletiqueUtilisateurDTO[] donnerSignaletiquesUtilisateursHabilitesGroupes(ContexteAppelServiceGroupeDTO contexte, CritereHabilitationDTO[] criteresHabilitation) throws ErreurServiceMetierOrganisationGroupe; 

    /**
     * Renvoie les informations de présence pour un tableau de critères utilisateurs.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateurs Criteres de selection des utilisateurs.
     * @return Les informations de présence de chacune des utilisateurs
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
	@XmlElementWrapper(nillable = true)
    EnveloppeInformationPresenceUtilisateurDTO[] donnerInformationPresenceUtilisateurs(ContexteAppelServiceGroupeDTO contexte,	CritereUtilisateurDTO[] critereUtilisateurs) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Recherche des informations sur un utilisateur dans l'EntiteGestion de rattachement de l'utilisateur.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur Criteres de selection des utilisateurs.
     * @return l'utilisateur que l'on recherche
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
	@XmlElementWrapper(nillable = true)
    EnveloppeUtilisateurDTO[] rechercherSignaletiqueUtilisateurAvecEntiteGestionDeRattachement(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Recherche les responsables d'une entite de gestion.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur Criteres de selection des utilisateurs.
     * @param criteresResponsableEntiteGestion Criteres de selection du responsable d'une EntiteGestion.
     * @return Signaletique des responsables si trouves, null sinon.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeResponsableEntitesGestionDTO[] rechercherSignaletiqueResponsableEntiteGestion(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur, CritereResponsableEntiteGestionDTO criteresResponsableEntiteGestion) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoi la liste des domaines d'activité de gestion de portefeuille auxquels appartient un{@link UtilisateurDTO} dans le SI.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur Criteres de selection des utilisateurs.
     * @return Tableau des domaines d'activités associés à l'utilisateur.
     * @throws ErreurServiceMetierOrganisationGroupe si le domaine d'activité n'est pas trouvé.
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeDomaineActiviteDTO[] donnerDomainesActivitesPourUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie une hiérarchie d'entités de gestion dont la racine est l'entité de gestion correspondant au conteneur d'identité de cette connexion.
     * 
     * @param contexte Contexte de l'appel du service.
     * @return Une hiérarchie d'entités de gestion.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @Deprecated
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeEntiteGestionDTO[] donnerHierarchiesEntitesGestion(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie une hiérarchie d'entités de gestion dans la requête ne doit être présent que dans le contexte d'utilisation ML.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereEntiteGestion critere sur EntiteGestion.
     * @return Une hiérarchie d'entités de gestion dans la requête ne doit être présent que dans le contexte d'utilisation ML.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeEntiteGestionDTO[] rechercherEntitesGestion(ContexteAppelServiceGroupeDTO contexte, CritereEntiteGestionDTO critereEntiteGestion) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie une liste de {@link TypeEntiteGestionDTO } disponibles.
     * 
     * @param contexte Contexte de l'appel du service.
     * @return Les types d'entité de gestion.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @Deprecated
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeTypesEntiteGestionDTO[] donnerTypesEntiteGestion(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;
    
    /**
     * Renvoie les types d'organisation métier du SI.
     * 
     * @param contexte Contexte de l'appel du service.
     * @return Les types d'organisation métier du SI.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    OrganisationMetierDTO[] donnerOrganisationsMetier(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie les coordonnees correspondant a l'identifiant de l'element de l'organisation et du critere.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param clesElementOrganisation Cles des éléments de l'organisation concernes
     * @param critereCoordonnees Criteres des coordonnees demandes
     * @return Les coordonnées correspondant à l'identifiant de l'élément de l'organisation et du critère.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeCoordonneesDTO[] donnerCoordonnees(ContexteAppelServiceGroupeDTO contexte, CleElementOrganisationDTO[] clesElementOrganisation, CritereCoordonneesDTO critereCoordonnees) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie la liste des domaines d'activités concernés par l'{@link EntiteGestionDTO}.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereEntiteGestion Critere sur l'EntiteGestion.
     * @return Une liste de domaine d'activité sous forme de {@link EnveloppeDomaineActiviteDTO}.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeDomaineActiviteDTO[] donnerDomainesActivitesPourEntiteGestion(ContexteAppelServiceGroupeDTO contexte, CritereEntiteGestionDTO critereEntiteGestion) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie la liste des domaines d'activités.
     * 
     * @param contexte Contexte de l'appel du service.
     * @return Une liste de domaine d'activité sous forme de {@link EnveloppeDomaineActiviteDTO}.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    @Deprecated
    EnveloppeDomaineActiviteDTO[] donnerDomainesActivites(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * 
     * @param contexte Contexte d'appel.
     * @param demandesGenerationActivite Tableau des demandes de génération d'activité pour le CV GROUPE.
     * @return Un tableau correspondant aux demandes de génération d'activité.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    RetourDemandeGenerationActiviteDTO[] effectuerDemandeGenerationActiviteCVG(ContexteAppelServiceGroupeDTO contexte, DemandeGenerationActiviteDTO[] demandesGenerationActivite) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * 
     * @param contexte Contexte d'appel.
     * @param demandesReveilActivite Tableau de demandes de réveil d'activité pour le CV GROUPE.
     * @return Un tableau correspondant aux demandes de réveil d'activité.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    RetourDemandeReveilActiviteDTO[] effectuerDemandeReveilActiviteCVG(ContexteAppelServiceGroupeDTO contexte, DemandeReveilActiviteDTO[] demandesReveilActivite) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * 
     * @param contexte Contexte d'appel.
     * @param demandesMiseAJourResumeDossier Tableau de demandes de mise à jour du résumé du dossier pour le CV GROUPE.
     * @return Un tableau correspondant aux demandes de mise à jour de résumé du dossier.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    RetourDemandeMiseAJourResumeDossierDTO[] effectuerDemandeMiseAJourResumeDossierCVG(ContexteAppelServiceGroupeDTO contexte, DemandeMiseAJourResumeDossierDTO[] demandesMiseAJourResumeDossier) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Le service fournit des informations résumées avec des filtrages sur les acteurs pour une activité.
     * 
     * @param contexte Contexte d'appel.
     * @param criteresActivitePourActeur Tableau de critères pour activités d'acteur.
     * @param criteresFiltrageSyntheseUtilisateur Tableau de critères de filtrage sur synthèse d'utilisateur.
     * @param criteresFiltrageSyntheseEntiteGestion Tableau de critères de filtrage sur synthèse d'EntiteGestion.
     * @return Tableau de récapitulatifs sur des activités de convergence pour un acteur.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    SyntheseActiviteDTO[] rechercherActivitesConvergencePourActeur(ContexteAppelServiceGroupeDTO contexte, CritereActivitePourActeurDTO criteresActivitePourActeur, CriteresFiltrageSyntheseUtilisateurDTO criteresFiltrageSyntheseUtilisateur, CriteresFiltrageSyntheseEntiteGestionDTO criteresFiltrageSyntheseEntiteGestion) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Recherche le complement de signaretique pour un tableau de critères utilisateurs.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param critereUtilisateur Criteres de selection des utilisateurs.
     * @return Le complement de signaretique pour un tableau de critères utilisateurs.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeComplementSignaletiqueUtilisateurDTO[] rechercherComplementSignaletiquesUtilisateurs(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Le service fournit des informations d'activités pour un tableau de critères d'activités.
     * 
     * @param contexte Contexte d'appel.
     * @param criteres Critères de sélection des activités.
     * @return Les informations d'activités correspondant au tableau de critères d'activités.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    InformationActiviteDTO[] rechercherActivitesConvergencePourCriteresResumeDossier(ContexteAppelServiceGroupeDTO contexte,	CriteresDTO criteres) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie le responsable de portefeuille d'un objet de gestion pour un domaine d'activité.
     * 
     * @param contexte Contexte d'appel.
     * @param cleObjetGestion Clé d'objet géré par le SI via le service de gestion de portefeuille.
     * @param clesDomaineActivite Tableau de clés de domaines d'activités.
     * @return L'information du responsable de portefeuille d'un objet de gestion pour un domaine d'activité.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    EnveloppeResponsablePortefeuilleDTO donnerResponsablePortefeuille(ContexteAppelServiceGroupeDTO contexte, CleObjetGestionDTO cleObjetGestion, CleDomaineActiviteDTO[] clesDomaineActivite) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoi l'entité administrative d'une Entité Gestion à une date précise.
     * 
     * @param contexte Contexte d'appel.
     * @param criteresEntiteAdministrative Critères entite administrative
     * @return Les informations sur l'entité administrative de l'utilisateur
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    EnveloppeEntiteAdministrativeDTO donnerEntiteAdministrative(ContexteAppelServiceGroupeDTO contexte, CriteresEntiteAdministrativeDTO criteresEntiteAdministrative) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoi les perimetres d'acces pour une entite de gestion dans un contexte.
     * 
     * @param contexte Contexte d'appel.
     * @param criterePerimetreAcces Critere sur perimetre d'acces
     * @param clesElementOrganisation cle element de l'organisation
     * @return {@link PerimetreAccesDTO}.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    PerimetreAccesDTO[] donnerPerimetresAcces(ContexteAppelServiceGroupeDTO contexte, CriterePerimetreAccesDTO criterePerimetreAcces, CleElementOrganisationDTO[] clesElementOrganisation) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Cette méthode permet de récupérer la liste des activités métiers via le serveur de distribution.
     * @param contexte Contexte d'appel.
     * @return Les activités métiers.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    ActiviteMetierDTO[] donnerActivitesMetiers(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Cette méthode permet de récupérer les domaines d'activités rattachés à une ou plusieurs clés d'entités de gestion via le serveur de distribution.
     * @param contexte Contexte d'appel.
     * @param clesElementOrganisation Tableau de clés d'élément d'organisation.
     * @param criteresDomaineActivite Critères relatifs aux domaines d'activité
     * @return Une liste de domaine d'activité sous forme de {@link EnveloppeDomainesActivitesRattachesDTO}.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeDomainesActivitesRattachesDTO[] donnerDomainesActivitesPour(ContexteAppelServiceGroupeDTO contexte, CleElementOrganisationDTO[] clesElementOrganisation, CriteresDomaineActiviteDTO criteresDomaineActivite) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie les domaines d'activités de gestion de portefeuilles qui sont définis dans le SI, avec, pour chacun d'eux, les types d'objet géré concernés et l'ensemble des entités de gestion rattachées.
     * 
     * @param contexte Contexte de l'appel du service.
     * @return Une liste de domaine d'activité sous forme de {@link EnveloppeDomaineActiviteMetierDTO}.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeDomaineActiviteMetierDTO[] donnerDomainesActivitesGestionPortefeuille(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie les domaines d'activités de distribution qui sont définis dans le SI, avec, pour chacun d'eux, les types d'objet géré concernés, les idonnées requises et les entités de gestion rattachées.
     * 
     * @param contexte Contexte de l'appel du service.
     * @return Une liste de domaine d'activité sous forme de {@link EnveloppeDomaineActiviteDistributionDTO}.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    EnveloppeDomaineActiviteDistributionDTO[] donnerDomainesActivitesDistribution(ContexteAppelServiceGroupeDTO contexte) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Renvoie le ou les destinataires de l'enregistrement, soit sous forme de clé d'acteur soit sous forme de clé EntiteGestion.
     * 
     * @param contexte Contexte de l'appel du service.
     * @param cleDomaineActivite Clé du domaine d'activité concerné.
     * @param cleTypeObjetDistribution Clé du type d'objet géré (objet de gestion de portefeuille à l'origine de la demande).
     * @param cleObjetGestion Clé d'objet géré par le SI via le service de gestion de portefeuille.
     * @param criteresDistribution Tableau des critères de distribution.
     * @return Le ou les destinataires de l'enregistrement, soit sous forme de clé d'acteur soit sous forme de clé entité de gestion.
     * @throws ErreurServiceMetierOrganisationGroupe Si la distribution est impossible.
     */
    @WebMethod
    DestinataireDistributionDTO donnerDestinataireDistribution(ContexteAppelServiceGroupeDTO contexte, CleDomaineActiviteDTO cleDomaineActivite, CleTypeObjetDistributionDTO cleTypeObjetDistribution, CleObjetGestionDTO cleObjetGestion, CritereDistributionDTO[] criteresDistribution) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Recherche des ressources participant a une activité donnée.
     * 
     * @param contexte Contexte d'appel.
     * @param ressourcesSI Tableau contenant les ressources du SI devant participer à une activité donnée.
     * @param criteresFiltrage Critères de filtrage.
     * @return Le résultat du filtrage des ressources.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    ResultatFiltrageDTO filtrerRessources(ContexteAppelServiceGroupeDTO contexte, RessourceDTO[] ressourcesSI, CriteresFiltrageDTO criteresFiltrage) throws ErreurServiceMetierOrganisationGroupe; 

    /**
     * La méthode permet de récupérer les identifiants des éléments d'organisation (utilisateurs ou entités de gestions) via un tableau de leurs codes.
     * 
     * @param contexte Contexte d'appel.
     * @param clesIdentifiant Tableau de clés d'identifiant d'élément d'organisation.
     * @param codes Codes des différents éléments d'organisation.
     * @return Un tableau d'identifiants d'éléments d'organisation.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    IdentifiantElementOrganisationDTO[] recupererIdentifiantsElementsOrganisation(ContexteAppelServiceGroupeDTO contexte, IdentifiantElementOrganisationDTO[] clesIdentifiant, String[] codes) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Récupère les identifiants d'un utilisateur du groupe au moyen de ses identifiants système (utilisateurs ou entités de gestions).
     * 
     * @param contexte Contexte d'appel.
     * @param identifiantsExternes Tableau d'identifiant externe utilisé par le SI.
     * @return Un tableau de résultats de conversion d'identifiant.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    ResultatConversionIdentifiantDTO[] recupererIdentifiantsGroupe(ContexteAppelServiceGroupeDTO contexte, IdentifiantExterneDTO[] identifiantsExternes) throws ErreurServiceMetierOrganisationGroupe;

    /**
     * Récupère les identifiants systèmes (matricule, identifiant COCA pour des utilisateurs ou code PSAU ou identifiant COCA pour des entités de gestion) au moyen des identifiants GROUPE.
     * 
     * @param contexte Contexte d'appel.
     * @param identifiantsGroupe Tableau d'identifiants internes GROUPE.
     * @param critereConversionIdentifiant Critère de conversion d'identifiant (type actionnable).
     * @return Un tableau de résultats de conversion d'identifiant.
     * @throws ErreurServiceMetierOrganisationGroupe
     */
    @WebMethod
    @XmlElementWrapper(nillable = true)
    ResultatConversionIdentifiantDTO[] recupererIdentifiantsExterne(ContexteAppelServiceGroupeDTO contexte, IdentifiantGroupeDTO[] identifiantsGroupe, CritereConversionIdentifiantDTO critereConversionIdentifiant) throws ErreurServiceMetierOrganisationGroupe;
}
