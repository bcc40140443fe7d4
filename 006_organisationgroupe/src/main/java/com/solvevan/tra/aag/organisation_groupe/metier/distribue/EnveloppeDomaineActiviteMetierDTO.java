package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Bean représentant un type d'objet de gestion associé à un domaine d'activité.
 */
public class EnveloppeDomaineActiviteMetierDTO extends AbstractDTO
{

	/**
	 * Fixed serialization version. No constructor is declared, so the implicit no-argument one
	 * serves JAXB.
	 */
	private static final long serialVersionUID = 7744580198164025164L;

	/**
	 * Domaine d'activité d'un type d'objet de gestion
	 */
	private DomaineActiviteDTO domaineActivite;
	
	/**
	 * Types d'objets de gestion associé à un domaine d'activité
	 */
	@XmlElementWrapper(nillable = true)
	private String[] typesObjetsGestions;
	
	/**
	 * Tableau des activités associées à un domaine d'activité
	 * 
	 */
	@XmlElementWrapper(nillable = true)
	private IdentifiantActiviteMetierDTO[] activitesMetiers;

	
	/**
	 * @return domaineActivite domaine d'activité à associer
	 */
	public DomaineActiviteDTO getDomaineActivite() 
	{
		return domaineActivite;
	}

	/**
	 * @param domaineActivite domaine d'activité à associer
	 */
	public void setDomaineActivite(DomaineActiviteDTO domaineActivite) 
	{
		this.domaineActivite = domaineActivite;
	}

	/**
	 * @return typesObjetsGestions types d'objets de gestion associés au domaine d'activité
	 */
	public String[] getTypesObjetsGestions()
	{
		// Null and empty differ in the XML: null gives a nil wrapper element, and an empty array
		// gives an empty wrapper.
		return typesObjetsGestions;
	}

	/**
	 * @param typesObjetsGestions types d'objets de gestion associés au domaine d'activité
	 */
	public void setTypesObjetsGestions(String[] typesObjetsGestions)
	{
		this.typesObjetsGestions = typesObjetsGestions;
	}

	/**
	 * @return activitesMetiers liste des activités associées au domaine d'activité
	 */
	public IdentifiantActiviteMetierDTO[] getActivitesMetiers()
	{
		// Returns the stored array itself, so changes made by the caller affect this object.
		return activitesMetiers;
	}

	/**
	 * @param activitesMetiers liste des activités associées au domaine d'activité
	 */
	public void setActivitesMetiers(IdentifiantActiviteMetierDTO[] activitesMetiers)
	{
		this.activitesMetiers = activitesMetiers;
	}

	
}
