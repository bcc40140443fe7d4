package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Bean représentant l'ensemble des informations de distribution 
 * pour le paramétrage de la distribution sur des activités
 */
public class EnveloppeDomaineActiviteDistributionDTO extends AbstractDTO
{
	/**
	 * Fixed serialization version. No constructor is declared, so Java supplies the no-argument
	 * one JAXB needs. Adding a constructor with parameters removes it unless one without
	 * parameters is also written.
	 */
	private static final long serialVersionUID = -9191556302975127831L;

	/**
	 * objet bean 'domaine activité'
	 */
	private DomaineActiviteDTO domaineActiviteDistribution;
	
	/**
	 * objet bean 'clé du type objet de distribution'
	 */
	private CleTypeObjetDistributionDTO cleTypeObjetDistribution;
	
	/**
	 * Type de l'objet de gestion associé à la distribution
	 */
	private String typeObjetGestion;
	
	/**
	 * Tableau des types de critères associé à la distribution
	 */
	@XmlElementWrapper(nillable = true)
	private TypeCritereDistributionDTO[] typesCritereDistribution;
	
	/**
	 * @return domaineActiviteDistribution le domaine d'activité distribué
	 */
	public DomaineActiviteDTO getDomaineActiviteDistribution() 
	{
		return domaineActiviteDistribution;
	}

	/**
	 * @param domaineActiviteDistribution le domaine d'activité distribué
	 */
	public void setDomaineActiviteDistribution(
			DomaineActiviteDTO domaineActiviteDistribution) 
	{
		this.domaineActiviteDistribution = domaineActiviteDistribution;
	}

	/**
	 * @return cleTypeObjetDistribution la clé du type objet de la distribution
	 */
	public CleTypeObjetDistributionDTO getCleTypeObjetDistribution() 
	{
		return cleTypeObjetDistribution;
	}

	/**
	 * @param cleTypeObjetDistribution la clé du type objet de la distribution
	 */
	public void setCleTypeObjetDistribution(
			CleTypeObjetDistributionDTO cleTypeObjetDistribution) 
	{
		this.cleTypeObjetDistribution = cleTypeObjetDistribution;
	}

	/**
	 * @return typeObjetGestion le type de l'objet gestion associé à la distribution
	 */
	public String getTypeObjetGestion() 
	{
		// One type of management object here, where EnveloppeDomaineActiviteMetierDTO holds an
		// array of them.
		return typeObjetGestion;
	}

	/**
	 * @param typeObjetGestion le type de l'objet gestion associé à la distribution
	 */
	public void setTypeObjetGestion(String typeObjetGestion) 
	{
		this.typeObjetGestion = typeObjetGestion;
	}

	/**
	 * @return typesCritereDistribution les types de critères de distribution
	 */
	public TypeCritereDistributionDTO[] getTypesCritereDistribution() 
	{
		// Returns the stored array, null when unset. A null array marshals as a nil wrapper
		// element, and an empty one as an empty wrapper.
		return typesCritereDistribution;
	}

	/**
	 * @param typesCritereDistribution les types de critères de distribution
	 */
	public void setTypesCritereDistribution(
			TypeCritereDistributionDTO[] typesCritereDistribution) 
	{
		this.typesCritereDistribution = typesCritereDistribution;
	}
}
