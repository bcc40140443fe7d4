/*
 * Implements the ServiceMetierOrganisationGroupe contract with fixed answers and no fields, so
 * instances share no state and calls may come in any order. Every search, lookup and request
 * operation returns null, whatever its arguments and whether its declared result is an array or a
 * single envelope. Only the two identifier-conversion methods at the end build data. Each one
 * reads the first element of its input array, derives a counterpart identifier from it, and
 * returns both wrapped in a one-element ResultatConversionIdentifiantDTO array.
 */
package com.solvevan.bte.portlet.common;

import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ActiviteMetierDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CleDomaineActiviteDTO;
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
import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import javax.jws.WebMethod;
import javax.xml.bind.annotation.XmlElementWrapper;

import org.apache.commons.lang.StringUtils;

/**
 * None of the methods throws the checked ErreurServiceMetierOrganisationGroupe declared in the
 * signatures. The only exceptions that can escape are runtime ones raised by the two conversion
 * methods when their input array is null or empty.
 */
public class ServiceMetierOrganisationGroupeDummy implements ServiceMetierOrganisationGroupe {

	public String getId() {
		// Returns null, so a caller that uses this identifier as a map key or in string
		// concatenation gets a null key or the text "null".
		return null;
	}

	public String[] getInformationsDiagnostic() {
		// Returns null rather than an empty array, so code that loops over the diagnostic lines
		// must check for null before iterating.
		return null;
	}

	@Override
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeSignaletiqueUtilisateurDTO[] rechercherSignaletiquesUtilisateurs(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		// Null means the caller receives no array at all, not an empty list of results; for
		// example, reading the length of the result throws NullPointerException.
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeEntiteGestionDTO[] rechercherUtilisateursRattachesPourResponsable(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeHierarchieEntiteGestionDTO[] rechercherHierarchieAscendanteDepuisUtilisateur(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeSignataireUtilisateurDTO[] rechercherSignatairesHabilitesDepuisUtilisateur(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur,
			CritereHabilitationDTO critereHabilitation) throws ErreurServiceMetierOrganisationGroupe {
		// Neither criterion is consulted: for any CritereHabilitationDTO, no signatory list is
		// built and the result is null.
		return null;
	}

	@Override
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public ResultatControleHabilitationDTO[] controlerHabilitationsGroupesUtilisateur(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur,
			CritereHabilitationDTO[] criteresHabilitation) throws ErreurServiceMetierOrganisationGroupe {
		// No habilitation check takes place, so the caller gets null for any criteria array,
		// including an empty one. There is therefore no ResultatControleHabilitationDTO to read
		// per criterion.
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeHierarchieEntiteGestionDTO[] rechercherEntitesGestionPourUtilisateur(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeSignaletiqueUtilisateurDTO[] donnerSignaletiquesUtilisateursHabilitesGroupes(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereHabilitationDTO[] criteresHabilitation)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeInformationPresenceUtilisateurDTO[] donnerInformationPresenceUtilisateurs(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO[] criteresUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		// The result is null for any length of criteresUtilisateur, including zero, so callers
		// cannot match presence entries to their criteria by index.
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeUtilisateurDTO[] rechercherSignaletiqueUtilisateurAvecEntiteGestionDeRattachement(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeResponsableEntitesGestionDTO[] rechercherSignaletiqueResponsableEntiteGestion(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur,
			CritereResponsableEntiteGestionDTO critereResponsableEG)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeDomaineActiviteDTO[] donnerDomainesActivitesPourUtilisateur(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	@Deprecated
	public EnveloppeEntiteGestionDTO[] donnerHierarchiesEntitesGestion(
			ContexteAppelServiceGroupeDTO contexteAppel)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeEntiteGestionDTO[] rechercherEntitesGestion(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CritereEntiteGestionDTO critereEntiteGestion)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@Deprecated
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeTypesEntiteGestionDTO[] donnerTypesEntiteGestion(
			ContexteAppelServiceGroupeDTO contexteAppel)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public OrganisationMetierDTO[] donnerOrganisationsMetier(
			ContexteAppelServiceGroupeDTO contexteAppel)
			throws ErreurServiceMetierOrganisationGroupe {
		// Operations that take only the call context, such as this one, return null just as the
		// criteria-driven searches do, so no default list of business organisations is supplied.
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeCoordonneesDTO[] donnerCoordonnees(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CleElementOrganisationDTO[] clesElementOrganisation,
			CritereCoordonneesDTO critereCoordonnee)
			throws ErreurServiceMetierOrganisationGroupe {
		// Neither the organisation keys nor the coordinate criterion are read, so there is no
		// per-key envelope; the whole result is null.
		return null;
	}
	
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeDomaineActiviteDTO[] donnerDomainesActivitesPourEntiteGestion(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CritereEntiteGestionDTO critereEntiteGestion)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@Deprecated
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeDomaineActiviteDTO[] donnerDomainesActivites(
			ContexteAppelServiceGroupeDTO contexteAppel)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public RetourDemandeGenerationActiviteDTO[] effectuerDemandeGenerationActiviteCVG(
			ContexteAppelServiceGroupeDTO contexteAppel,
			DemandeGenerationActiviteDTO[] demandesGeneration)
			throws ErreurServiceMetierOrganisationGroupe {
		// The generation, wake-up and résumé-update request operations all return null for any
		// input. Nothing in demandesGeneration is recorded, and no
		// RetourDemandeGenerationActiviteDTO acknowledges it.
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public RetourDemandeReveilActiviteDTO[] effectuerDemandeReveilActiviteCVG(
			ContexteAppelServiceGroupeDTO contexteAppel,
			DemandeReveilActiviteDTO[] demandesReveil)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public RetourDemandeMiseAJourResumeDossierDTO[] effectuerDemandeMiseAJourResumeDossierCVG(
			ContexteAppelServiceGroupeDTO contexteAppel,
			DemandeMiseAJourResumeDossierDTO[] demandesMiseAjourResumeDossier)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public SyntheseActiviteDTO[] rechercherActivitesConvergencePourActeur(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CritereActivitePourActeurDTO critereActivitePourActeur,
			CriteresFiltrageSyntheseUtilisateurDTO criteresFiltrageUtilisateur,
			CriteresFiltrageSyntheseEntiteGestionDTO criteresFiltrageCellule)
			throws ErreurServiceMetierOrganisationGroupe {
		// None of the three filtering objects narrows anything: the result is null even when every
		// filter argument is null.
		return null;
	}
	
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeComplementSignaletiqueUtilisateurDTO[] rechercherComplementSignaletiquesUtilisateurs(
			ContexteAppelServiceGroupeDTO contexteAppel, CritereUtilisateurDTO critereUtilisateur)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public InformationActiviteDTO[] rechercherActivitesConvergencePourCriteresResumeDossier(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CriteresDTO criteresResumeDossier)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	public EnveloppeResponsablePortefeuilleDTO donnerResponsablePortefeuille(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CleObjetGestionDTO cleObjetGestion,
			CleDomaineActiviteDTO[] clesDomaineActivite)
			throws ErreurServiceMetierOrganisationGroupe {
		// Single-object operations such as this one carry no @XmlElementWrapper because they
		// return one envelope rather than an array. The value returned is still null.
		return null;
	}

	@WebMethod
	public EnveloppeEntiteAdministrativeDTO donnerEntiteAdministrative(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CriteresEntiteAdministrativeDTO criteresEntiteAdministrative)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public PerimetreAccesDTO[] donnerPerimetresAcces(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CriterePerimetreAccesDTO criterePerimetre,
			CleElementOrganisationDTO[] sources)
			throws ErreurServiceMetierOrganisationGroupe {
		// The sources array is not consulted, so no access perimeter is produced for any of the
		// given organisation keys.
		return null;
	}
	
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public ActiviteMetierDTO[] donnerActivitesMetiers(ContexteAppelServiceGroupeDTO contexteAppel) throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeDomainesActivitesRattachesDTO[] donnerDomainesActivitesPour(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CleElementOrganisationDTO[] clesElementsOrganisation,
			CriteresDomaineActiviteDTO criteresDomaineActivite)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeDomaineActiviteMetierDTO[] donnerDomainesActivitesGestionPortefeuille(
			ContexteAppelServiceGroupeDTO contexteAppel)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public EnveloppeDomaineActiviteDistributionDTO[] donnerDomainesActivitesDistribution(
			ContexteAppelServiceGroupeDTO contexteAppel)
			throws ErreurServiceMetierOrganisationGroupe {
		return null;
	}

	@WebMethod
	public DestinataireDistributionDTO donnerDestinataireDistribution(
			ContexteAppelServiceGroupeDTO contexteAppel,
			CleDomaineActiviteDTO cleDomaineActivite,
			CleTypeObjetDistributionDTO cleObjetDistribution,
			CleObjetGestionDTO cleObjetGestion, CritereDistributionDTO[] criteresDistribution)
			throws ErreurServiceMetierOrganisationGroupe {
		// The result is null for every combination of activity-domain key, distribution-object
		// key, management-object key and distribution criteria.
		return null;
	}

	@WebMethod
	public ResultatFiltrageDTO filtrerRessources(
			ContexteAppelServiceGroupeDTO contexteAppel,
			RessourceDTO[] ressources, CriteresFiltrageDTO criteres)
			throws ErreurServiceMetierOrganisationGroupe {
		// The resources passed in are neither filtered nor echoed back; the caller receives null
		// instead of a ResultatFiltrageDTO.
		return null;
	}

	@WebMethod
	@XmlElementWrapper(nillable = true)
	public IdentifiantElementOrganisationDTO[] recupererIdentifiantsElementsOrganisation(
			ContexteAppelServiceGroupeDTO contexteAppel,
			IdentifiantElementOrganisationDTO[] identifiants,
			String[] codesReferentielsOrganisation)
			throws ErreurServiceMetierOrganisationGroupe {
		// Unlike the two conversion methods that follow, this identifier lookup returns null and
		// does not return the identifiants argument.
		return null;
	}

	/*
	 * Only the first group identifier is converted, with the fixed external identifier "1".
	 */
	@Override
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public ResultatConversionIdentifiantDTO[] recupererIdentifiantsExterne(
			ContexteAppelServiceGroupeDTO contexteAppel, IdentifiantGroupeDTO[] identifiantsGroupes,
			CritereConversionIdentifiantDTO critereConversion) throws ErreurServiceMetierOrganisationGroupe {
		// Precondition: identifiantsGroupes must be non-null and hold at least one element.
		// Otherwise indexing [0] throws NullPointerException or ArrayIndexOutOfBoundsException,
		// and any elements after the first are ignored. The external identifier takes the first
		// group identifier's code type and functional identifier, with "1" passed between them,
		// and that same group object is passed unchanged as the second constructor argument.
		// Example: a group identifier with code type T and functional identifier F yields one
		// result pairing IdentifiantExterneDTO(T, "1", F) with that group identifier. A null
		// functional identifier is passed through as null.
		return new ResultatConversionIdentifiantDTO[] {new ResultatConversionIdentifiantDTO(
				new IdentifiantExterneDTO(identifiantsGroupes[0].getCodeTypeElement(), "1", identifiantsGroupes[0].getIdentifiantFonctionnel()), 
				identifiantsGroupes[0]
		)};
	}

	/*
	 * Only the first external identifier is converted; its part before "@" becomes the functional identifier.
	 */
	@Override
	@WebMethod
	@XmlElementWrapper(nillable = true)
	public ResultatConversionIdentifiantDTO[] recupererIdentifiantsGroupe(
			ContexteAppelServiceGroupeDTO context, IdentifiantExterneDTO[] idExternes)
			throws ErreurServiceMetierOrganisationGroupe {
		// Same precondition as above: idExternes must be non-null and non-empty, and only its
		// first element counts. The external identifier object becomes the result's first
		// argument, keeping the external-then-group order used in recupererIdentifiantsExterne.
		// substringBefore keeps the text before the first "@": "U42@S1" gives "U42", a value with
		// no "@" is kept whole, an empty value stays empty and a null value stays null. The group
		// identifier reuses the external code type, gets the fixed number 1, and has null as its
		// last argument.
		return new ResultatConversionIdentifiantDTO[] {new ResultatConversionIdentifiantDTO(
				idExternes[0], 
				new IdentifiantGroupeDTO(idExternes[0].getCodeTypeElement(), 1, StringUtils.substringBefore(idExternes[0].getIdentifiantExterne(), "@"), null)
		)};
	}
}
