package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant l'ensemble des domaines d'activité liés à un élément de l'organisation
 * 
 */
public class EnveloppeDomainesActivitesRattachesDTO extends EnveloppeDomaineActiviteDTO
{
	/**
	 * Fixed serialization version for this subclass. The inherited fields belong to
	 * EnveloppeDomaineActiviteDTO.
	 */
	private static final long serialVersionUID = 7230723305477092611L;

	/**
	 * Objet bean contenant la clé de l'élément d'organisation auquel l'ensemble des comptoirs contextuels 
	 * contenus dans l'enveloppe est associé
	 */
	private CleElementOrganisationDTO proprietaire;
	
	/**
	 * Obligatoire pour la déclaration en JAXWS
	 */
	public EnveloppeDomainesActivitesRattachesDTO() {}

	/**
	 * @return proprietaire l'élément d'organisation concerné par l'ensemble des comptoirs contextuels d'activités 
	 */
	public CleElementOrganisationDTO getProprietaire() 
	{
		return proprietaire;
	}

	/**
	 * @param proprietaire l'élément d'organisation concerné par l'ensemble des comptoirs contextuels d'activités
	 */
	public void setProprietaire(CleElementOrganisationDTO proprietaire) 
	{
		// Stores the key as given, and null is accepted.
		this.proprietaire = proprietaire;
	}
}
