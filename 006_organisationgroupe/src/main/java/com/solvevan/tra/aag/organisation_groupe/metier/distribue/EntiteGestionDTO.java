package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant une entité de gestion
 */
public class EntiteGestionDTO extends AbstractDTO
{

	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = -6472019300533675158L;

	/**
	 * Identifiant technique de l'entité de gestion
	 */
	private Integer identifiantTechnique;

	/**
	 * Identifiant fonctionnel de l'entité de gestion
	 */
	private String numeroFonctionnel;

	/**
	 * Libellé de l'entité de gestion
	 */
	private String libelle;

	/**
	 * Type de l'entité de gestion
	 */
	private TypeEntiteGestionDTO typeEntiteGestion;

	/**
	 * Commentaire associé à l'entité de gestion
	 */
	private String commentaire;

	/**
	 * @return identifiant technique de l'entité de gestion
	 */
	public Integer getIdentifiantTechnique()
	{
		return identifiantTechnique;
	}

	/**
	 * Affecte identifiant technique de l'entité de gestion
	 * 
	 * @param identifiantTechnique identifiant technique de l'entité de gestion
	 */
	public void setIdentifiantTechnique(Integer identifiantTechnique)
	{
		// Null until set. There is no default technical id.
		this.identifiantTechnique = identifiantTechnique;
	}

	/**
	 * @return identifiant fonctionnel de l'entité de gestion
	 */
	public String getNumeroFonctionnel()
	{
		// The functional identifier is kept as a String, so its value is stored exactly as given.
		return numeroFonctionnel;
	}

	/**
	 * Affecte identifiant fonctionnel de l'entité de gestion
	 * 
	 * @param numeroFonctionnel identifiant fonctionnel de l'entité de gestion
	 */
	public void setNumeroFonctionnel(String numeroFonctionnel)
	{
		this.numeroFonctionnel = numeroFonctionnel;
	}

	/**
	 * @return libellé de l'entité de gestion
	 */
	public String getLibelle()
	{
		return libelle;
	}

	/**
	 * Affecte libellé de l'entité de gestion
	 * 
	 * @param libelle libellé de l'entité de gestion
	 */
	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	/**
	 * @return type de l'entité de gestion
	 */
	public TypeEntiteGestionDTO getTypeEntiteGestion()
	{
		// Returns the stored object itself, so changes to it affect this entity.
		return typeEntiteGestion;
	}

	/**
	 * Affecte type de l'entité de gestion
	 * 
	 * @param codeType type de l'entité de gestion
	 */
	public void setTypeEntiteGestion(TypeEntiteGestionDTO codeType)
	{
		// The parameter is named codeType but takes the whole type object, not a code.
		this.typeEntiteGestion = codeType;
	}

	/**
	 * @return commentaire associé à l'entité de gestion
	 */
	public String getCommentaire()
	{
		return commentaire;
	}

	/**
	 * Affecte commentaire associé à l'entité de gestion
	 * 
	 * @param commentaire commentaire associé à l'entité de gestion
	 */
	public void setCommentaire(String commentaire)
	{
		this.commentaire = commentaire;
	}

}
