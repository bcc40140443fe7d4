package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant une demande de réveil d'activité. L'un des paramètres 'identifiantCellule' ou 'identifiantUtilisateur doit être rempli.
 *
 */
public class DemandeReveilActiviteDTO extends AbstractDTO
{

	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 2490258428636484113L;

	/**
	 * The activity id is a String, while the cellule, utilisateur and programme ids are Integer.
	 */
	private String identifiantActivite;

	/**
	 * The rule that cellule or utilisateur is filled is not checked in this class. Both can be
	 * null or both set, and the choice is left to the code that reads the request.
	 */
	private Integer identifiantCellule;

	private Integer identifiantUtilisateur;

	private Integer identifiantProgrammeCreateur;

	/**
	 * @return identifiant de l'activité à réveiller
	 */
	public String getIdentifiantActivite()
	{
		return this.identifiantActivite;
	}

	/**
	 * Affecte l'identifiant de l'activité à réveiller
	 * 
	 * @param identifiantActivite identifiant de l'activité à réveiller
	 */
	public void setIdentifiantActivite(String identifiantActivite)
	{
		this.identifiantActivite = identifiantActivite;
	}

	/**
	 * @return identifiant de la cellule de réveil
	 */
	public Integer getIdentifiantCellule()
	{
		return identifiantCellule;
	}

	/**
	 * Affecte l'identifiant de la cellule destinataire du réveil
	 * 
	 * @param identifiantCellule Identifiant de la cellule éligible destinataire du réveil
	 */
	public void setIdentifiantCellule(Integer identifiantCellule)
	{
		this.identifiantCellule = identifiantCellule;
	}

	/**
	 * @return identifiant de l'utilisateur de réveil
	 */
	public Integer getIdentifiantUtilisateur()
	{
		return identifiantUtilisateur;
	}

	/**
	 * Affecte l'identifiant de l'utilisateur de réveil
	 * 
	 * @param identifiantUtilisateur Identifiant de l'utilisateur éligible de réveil
	 */
	public void setIdentifiantUtilisateur(Integer identifiantUtilisateur)
	{
		this.identifiantUtilisateur = identifiantUtilisateur;
	}

	/**
	 * @return identifant du programme demandeur du réveil
	 */
	public Integer getIdentifiantProgrammeCreateur()
	{
		return identifiantProgrammeCreateur;
	}

	/**
	 * Affecte l'identifant du programme demandeur du réveil
	 * 
	 * @param identifiantProgrammeCreateur Identifiant du programme demandeur du réveil
	 */
	public void setIdentifiantProgrammeCreateur(Integer identifiantProgrammeCreateur)
	{
		this.identifiantProgrammeCreateur = identifiantProgrammeCreateur;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Every field is printed, and a missing id prints as null.
		return String.format("DemandeReveilActiviteDTO [identifiantActivite=%s, identifiantCellule=%s, identifiantUtilisateur=%s, identifiantProgrammeCreateur=%s]",
				this.identifiantActivite,
				this.identifiantCellule,
				this.identifiantUtilisateur,
				this.identifiantProgrammeCreateur);
	}
}
