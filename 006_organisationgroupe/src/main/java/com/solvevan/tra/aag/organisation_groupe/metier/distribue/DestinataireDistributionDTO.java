package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant un destinataire de distribution potentiel
 * 
 */
public class DestinataireDistributionDTO extends AbstractDTO 
{
	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = -4469232950439354883L;
	
	/**
	 * Identifiant technique de l'élément destinataire d'une distribution.
	 */
	private Integer identifiantTechnique;
	
	/**
	 * Identifiant fonctionnel de l'élément destinataire d'une distribution
	 */
	private String  identifiantFonctionnel;
	
	/**
	 * Type de l'élément organisation destinataire d'une distribution
	 */
	private String  codeTypeDestinataire;
	
	/**
	 * Obligatoire déclaré pour jaxWS
	 */
	public DestinataireDistributionDTO() 
	{
		// Needed because the three-argument constructor removes the implicit no-argument one, and
		// JAXB creates beans through a no-argument constructor before filling their fields.
		super();
	}
	/**
	 * @param identifiantTechnique identifiant technique du destinataire
	 * @param identifiantFonctionnel identifiant fonctionnel du destinataire
	 * @param codeTypeDestinataire type du destinataire
	 */
	public DestinataireDistributionDTO(Integer identifiantTechnique, String identifiantFonctionnel,
			String codeTypeDestinataire) 
	{
		super();
		// Arguments are stored as given, without checks, so any of them may be null.
		this.identifiantTechnique = identifiantTechnique;
		this.identifiantFonctionnel = identifiantFonctionnel;
		this.codeTypeDestinataire = codeTypeDestinataire;
	}

	
	/**
	 * @return the identifiantTechnique
	 */
	public Integer getIdentifiantTechnique() 
	{
		return identifiantTechnique;
	}
	
	/**
	 * @param identifiantTechnique the identifiantTechnique to set
	 */
	public void setIdentifiantTechnique(Integer identifiantTechnique) 
	{
		this.identifiantTechnique = identifiantTechnique;
	}
	
	/**
	 * @return the identifiantFonctionnel
	 */
	public String getIdentifiantFonctionnel() 
	{
		return identifiantFonctionnel;
	}
	
	/**
	 * @param identifiantFonctionnel the identifiantFonctionnel to set
	 */
	public void setIdentifiantFonctionnel(String identifiantFonctionnel) 
	{
		this.identifiantFonctionnel = identifiantFonctionnel;
	}
	
	/**
	 * @return the codeTypeDestinataire
	 */
	public String getCodeTypeDestinataire() 
	{
		return codeTypeDestinataire;
	}
	
	/**
	 * @param codeTypeDestinataire the codeTypeDestinataire to set
	 */
	public void setCodeTypeDestinataire(String codeTypeDestinataire) 
	{
		this.codeTypeDestinataire = codeTypeDestinataire;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() 
	{
		// The order differs from the constructor: the type comes first, then the technical and
		// functional ids.
		return "DestinataireDistributionDTO [codeTypeDestinataire=" + codeTypeDestinataire + 
				", identifiantTechnique=" + identifiantTechnique+ 
				", identifiantFonctionnel=" + identifiantFonctionnel+ "]";
	}
}
