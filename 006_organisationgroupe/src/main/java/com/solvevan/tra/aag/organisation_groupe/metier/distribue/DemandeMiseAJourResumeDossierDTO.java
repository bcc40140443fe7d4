package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant une demande de mise à jour des informations renseignées dans le résumé d'un dossier d'activité
 *
 */
public class DemandeMiseAJourResumeDossierDTO extends AbstractDTO
{

	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 5772409879959433612L;

	private String identifiantActivite;

	private ResumeDossierActiviteDTO resumeDossier;

	/**
	 * @return identifiant de l'activité concernée par la demande de mise à jout des informations
	 */
	public String getIdentifiantActivite()
	{
		return identifiantActivite;
	}

	/**
	 * Affecte l'identifiant de l'activité concernée par la demande de mise à jout des informations
	 * 
	 * @param identifiantActivite identifiant de l'activité concernée par la demande de mise à jout des informations
	 */
	public void setIdentifiantActivite(String identifiantActivite)
	{
		this.identifiantActivite = identifiantActivite;
	}

	/**
	 * @return informations de la description du dossier d'un activité permettant sa recherche, son identification, et sa synthèse
	 */
	public ResumeDossierActiviteDTO getResumeDossier()
	{
		return resumeDossier;
	}

	/**
	 * Affecte les informations de la description du dossier d'un activité permettant sa recherche, son identification, et sa synthèse
	 * 
	 * @param resumeDossier informations de la description du dossier d'un activité permettant sa recherche, son identification, et sa synthèse
	 */
	public void setResumeDossier(ResumeDossierActiviteDTO resumeDossier)
	{
		this.resumeDossier = resumeDossier;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder("DemandeMiseAJourResumeDossierDTO{");
		// The id is quoted, so a null id prints as 'null', which reads the same as the string
		// "null".
		sb.append("identifiantActivite='").append(identifiantActivite).append('\'');
		// The résumé is printed through its own toString, or as null when absent.
		sb.append(", resumeDossier=").append(resumeDossier);
		sb.append('}');
		return sb.toString();
	}
}
