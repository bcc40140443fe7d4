package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Bean permettant de communiquer la liste des critères du filtrage: code cible du filtrage, paramètres cibles, clé
 * d'accès à l'information liée à la ressource pour laquelle on effectue une vérification de droit d'accès
 */
public class CriteresFiltrageDTO extends AbstractDTO
{

	/**
	 * Fixed serialization version. Changing it makes instances serialized with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -6947725229220240660L;

	/**
	 * With nillable wrappers, JAXB writes a null array as a wrapper element marked xsi:nil and an
	 * empty array as an empty wrapper, so the two stay distinct in the XML.
	 */
	@XmlElementWrapper(nillable = true)
	private String[] codesCiblesFiltrage;

	@XmlElementWrapper(nillable = true)
	private String[] parametresCibles;

	@XmlElementWrapper(nillable = true)
	private String[] clesInformationsRessources;

	/**
	 * @return tableau de chaînes contenant les clés d'accès pour la récupération d'informations sur des ressources
	 */
	public String[] getClesInformationsRessources()
	{
		// Returns the stored array itself, so changes made by the caller show up in this object.
		return clesInformationsRessources;
	}

	/**
	 * Affecte un tableau de chaînes contenant les clés d'accès pour la récupération d'informations sur des ressources
	 * 
	 * @param clesInformationsRessources tableau de chaînes contenant les clés d'accès pour la récupération d'informations sur des ressources
	 */
	public void setClesInformationsRessources(String[] clesInformationsRessources)
	{
		this.clesInformationsRessources = clesInformationsRessources;
	}

	/**
	 * @return tableau de chaînes contenant les codes des cibles du filtrage
	 */
	public String[] getCodesCiblesFiltrage()
	{
		return codesCiblesFiltrage;
	}

	/**
	 * Affecte un tableau de chaînes contenant les codes des cibles du filtrage
	 * 
	 * @param codesCiblesFiltrage tableau de chaînes contenant les codes des cibles du filtrage
	 */
	public void setCodesCiblesFiltrage(String[] codesCiblesFiltrage)
	{
		this.codesCiblesFiltrage = codesCiblesFiltrage;
	}

	/**
	 * @return tableau de chaînes contenant les valeurs de paramètres cible du filtrage
	 */
	public String[] getParametresCibles()
	{
		return parametresCibles;
	}

	/**
	 * Affecte un tableau de chaînes contenant les valeurs de paramètres cible du filtrage
	 * 
	 * @param parametresCibles tableau de chaînes contenant les valeurs de paramètres cible du filtrage
	 */
	public void setParametresCibles(String[] parametresCibles)
	{
		this.parametresCibles = parametresCibles;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Arrays.toString prints "null" for a null array and "[]" for an empty one, so no field
		// needs a null check here.
		return String.format("CriteresFiltrageDTO [codesCiblesFiltrage=%s, parametresCibles=%s, clesInformationsRessources=%s]",
				Arrays.toString(this.codesCiblesFiltrage),
				Arrays.toString(this.parametresCibles),
				Arrays.toString(this.clesInformationsRessources));
	}
}
