package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Enveloppe de lecture de compléments de signalétiques d'un utilisateur, construit en fonction du contexte de l'organisation.
 */
public class EnveloppeComplementSignaletiqueUtilisateurDTO extends AbstractDTO
{
	/**
	 * Fixed serialization version. Changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = -3913512843103886542L;
	
	private ContexteOrganisationDTO contexteOrganisation;
	
	/**
	 * A null array marshals as a nil wrapper element, and an empty one as an empty wrapper.
	 */
	@XmlElementWrapper(nillable = true)
	private ComplementSignaletiqueUtilisateurDTO[] complementSignaletiquesUtilisateurs;

	/**
	 * Needed for JAXB because the two-argument constructor removes the implicit no-argument one.
	 */
	public EnveloppeComplementSignaletiqueUtilisateurDTO () 
	{
		super();
	}

	public EnveloppeComplementSignaletiqueUtilisateurDTO(
			ContexteOrganisationDTO contexteOrganisation,
			ComplementSignaletiqueUtilisateurDTO[] complementSignaletiquesUtilisateurs) {
		super();
		this.contexteOrganisation = contexteOrganisation;
		// Keeps the caller's array without copying, so later changes to it are seen here.
		this.complementSignaletiquesUtilisateurs =complementSignaletiquesUtilisateurs;
	}

	/**
	 * @return tableau de compléments de signalétiques
	 */
	public ComplementSignaletiqueUtilisateurDTO[] getComplementSignaletiquesUtilisateurs() {
		return complementSignaletiquesUtilisateurs;
	}

	/**
	 * @param complementSignaletiquesUtilisateurs tableau de compléments de signalétiques
	 */
	public void setComplementSignaletiquesUtilisateurs(
			ComplementSignaletiqueUtilisateurDTO[] complementSignaletiquesUtilisateurs) {
		this.complementSignaletiquesUtilisateurs = complementSignaletiquesUtilisateurs;
	}

	/**
	 * @return le contexteOrganisation
	 */
	public ContexteOrganisationDTO getContexteOrganisation() {
		return contexteOrganisation;
	}

	/**
	 * @param contexteOrganisation le contexteOrganisation à définir
	 */
	public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
		this.contexteOrganisation = contexteOrganisation;
	}

	}
