package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant le comptoir contextuel d'activités 
 */
public class DomaineActiviteDTO extends AbstractDTO
{
	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1940880488754618888L;

	/**
	 * identifiant technique du domaine d'activité
	 */
	private Integer identifiantTechnique;
	
	/**
	 * code fonctionnel du domaine d'activité
	 */
	private String codeFonctionnel;
	
	/**
	 * libellé fonctionnel du domaine d'activité
	 */
	private String libelle;
	
	/**
	 * Obligatoire pour déclarer en JAXWS
	 */
	public DomaineActiviteDTO() 
	{
		// This is the only constructor, so the no-argument form JAXB relies on stays available.
		// Keep it if a constructor with parameters is added.
		super();
	}
	
	/**
	 * @return identifiant technique du domaine d'activité 
	 */
	public Integer getIdentifiantTechnique() 
	{
		return identifiantTechnique;
	}
	
	/**
	 * @param identifiantTechnique identifiant technique du domaine d'activité 
	 */
	public void setIdentifiantTechnique(Integer identifiantTechnique) 
	{
		this.identifiantTechnique = identifiantTechnique;
	}
	
	/**
	 * @return code fonctionnel du domaine d'activité
	 */
	public String getCodeFonctionnel() 
	{
		return codeFonctionnel;
	}
	
	/**
	 * @param codeFonctionnel code fonctionnel du domaine d'activité
	 */
	public void setCodeFonctionnel(String codeFonctionnel) 
	{
		this.codeFonctionnel = codeFonctionnel;
	}
	
	/**
	 * @return libellé fonctionnel du domaine d'activité
	 */
	public String getLibelle() 
	{
		return libelle;
	}
	
	/**
	 * @param libelle libellé fonctionnel du domaine d'activité
	 */
	public void setLibelle(String libelle) 
	{
		this.libelle = libelle;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() 
	{
		// All three fields appear, and null fields print as null.
		return "DomaineActiviteDTO [identifiantTechnique=" + identifiantTechnique + 
				", codeFonctionnel=" + codeFonctionnel+ 
				", libelle=" + libelle+ "]";
	}
}
