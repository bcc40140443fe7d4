package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Bean technique représentant l'ensemble des informations de contexte pour la manipulation des comptoirs contextuels d'activités
 */
public class EnveloppeDomaineActiviteDTO extends AbstractDTO
{
	/**
	 * Fixed serialization version. EnveloppeDomainesActivitesRattachesDTO extends this class, so
	 * field changes here also change that class's serialized and XML form.
	 */
	private static final long serialVersionUID = -3911273906921288603L;
	
	/**
	 * Objet bean représentant le contexte organisationnel
	 */
	private ContexteOrganisationDTO contexteOrganisation;
	
	/**
	 * Objet bean contenant l'ensemble des domaines activités concernés par la manipulation contextuelle
	 */
	@XmlElementWrapper(nillable = true)
	private DomaineActiviteDTO[] domainesActivites;
	
	/**
	 * Obligatoire pour la déclaration en JAXWS
	 */
	public EnveloppeDomaineActiviteDTO() {}

	/**
	 * @return contexteOrganisation contexte organisationnel
	 */
	public ContexteOrganisationDTO getContexteOrganisation() 
	{
		return contexteOrganisation;
	}

	/**
	 * @param contexteOrganisation contexte organisationnel
	 */
	public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) 
	{
		this.contexteOrganisation = contexteOrganisation;
	}

	/**
	 * @return domainesActivites les domaines d'activité
	 */
	public DomaineActiviteDTO[] getDomainesActivites() 
	{
		// Returns the stored array, which may be null. A null array marshals as a nil wrapper
		// element.
		return domainesActivites;
	}

	/**
	 * @param domainesActivites les domaines d'activité
	 */
	public void setDomainesActivites(DomaineActiviteDTO[] domainesActivites) 
	{
		this.domainesActivites = domainesActivites;
	}
}
