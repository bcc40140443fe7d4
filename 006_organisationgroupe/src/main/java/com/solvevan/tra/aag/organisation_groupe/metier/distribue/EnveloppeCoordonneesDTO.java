package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Bean représentant les coordonnées d'une ressource spécifique suppporté par une entité générique d'AAG.
 * 
 */
public class EnveloppeCoordonneesDTO extends AbstractDTO
{
	/**
	 * Fixed serialization version. Changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = -1985647849358414601L;

	/**
	 * Contexte de l'organisation.
	 */
	private ContexteOrganisationDTO contexteOrganisation;
	
	/**
	 * Identification de l'élément d'organisation.
	 */
	private CleElementOrganisationDTO cleElementOrganisation;
	
	/**
	 * Localisation physique de la ressource à retourner.
	 */
	private AdresseDTO adresse;
	
	/**
	 * Téléphones de la ressource.
	 */
	@XmlElementWrapper(nillable = true)
	private TelephoneDTO[] telephones;
	
	/**
	 * Obligatoire déclaré dans JAXWS
	 */
	public EnveloppeCoordonneesDTO()
	{
		// Currently the only constructor. Keep it if another is added, since JAXB needs a
		// no-argument one.
		super();
	}

	/**
	 * @return le contexteOrganisation
	 */
	public ContexteOrganisationDTO getContexteOrganisation()
	{
		return contexteOrganisation;
	}

	/**
	 * @param contexteOrganisation le contexteOrganisation à définir
	 */
	public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation)
	{
		this.contexteOrganisation = contexteOrganisation;
	}

	/**
	 * @return le cleElementOrganisation
	 */
	public CleElementOrganisationDTO getCleElementOrganisation()
	{
		return cleElementOrganisation;
	}

	/**
	 * @param cleElementOrganisation le cleElementOrganisation à définir
	 */
	public void setCleElementOrganisation(CleElementOrganisationDTO cleElementOrganisation)
	{
		this.cleElementOrganisation = cleElementOrganisation;
	}

	/**
	 * @return le adresse
	 */
	public AdresseDTO getAdresse()
	{
		// A single address, while telephones are held as an array.
		return adresse;
	}

	/**
	 * @param adresse le adresse à définir
	 */
	public void setAdresse(AdresseDTO adresse)
	{
		this.adresse = adresse;
	}

	/**
	 * @return le telephones
	 */
	public TelephoneDTO[] getTelephones()
	{
		// Returns the stored array itself, null when unset. A null array is written as a nil
		// wrapper element.
		return telephones;
	}

	/**
	 * @param telephones le telephones à définir
	 */
	public void setTelephones(TelephoneDTO[] telephones)
	{
		this.telephones = telephones;
	}
}
