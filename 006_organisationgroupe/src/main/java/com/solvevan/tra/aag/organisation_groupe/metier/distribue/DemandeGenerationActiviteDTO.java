package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant une demande de génération d'activité par AAG
 */
public class DemandeGenerationActiviteDTO extends AbstractDTO
{

	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 5060741117788523557L;

	/**
	 * Identifiant du programme à l'origine de la demande de génération de l'activité
	 */
	private Integer idProgrammeCreateur;

	/**
	 * Code du modèle d'activité dont l'instance serait générée
	 */
	private String codeModelActivite;

	/**
	 * Résumé de l'activité à générer
	 */
	private ResumeActiviteDTO resumeActivite;

	/**
	 * Résumé du dossier de l'activité à générer
	 */
	private ResumeDossierActiviteDTO resumeDossier;

	/**
	 * Mode d'affectation de l'instance d'activité générée: utilisateur, cellule
	 */
	private AffectationActiviteDTO modeAffectation;

	/**
	 * Booléen indiquant si la demande de génération de l'activité est synchrone
	 */
	private Boolean synchrone;

	/**
	 * @return Identifiant du programme à l'origine de la demande de génération de l'activité
	 */
	public Integer getIdProgrammeCreateur()
	{
		// Wrapper type, so null means no creating program was given, which is distinct from any
		// numeric id.
		return idProgrammeCreateur;
	}

	/**
	 * Affecte l'identifiant du programme à l'origine de la demande de génération de l'activité
	 * 
	 * @param idProgrammeCreateur Identifiant du programme à l'origine de la demande de génération de l'activité
	 */
	public void setIdProgrammeCreateur(Integer idProgrammeCreateur)
	{
		this.idProgrammeCreateur = idProgrammeCreateur;
	}

	/**
	 * @return Code du modèle d'activité dont l'instance serait générée
	 */
	public String getCodeModelActivite()
	{
		return codeModelActivite;
	}

	/**
	 * Affecte le code du modèle d'activité dont l'instance serait générée
	 * 
	 * @param codeModelActivite Code du modèle d'activité dont l'instance serait générée
	 */
	public void setCodeModelActivite(String codeModelActivite)
	{
		this.codeModelActivite = codeModelActivite;
	}

	/**
	 * @return Résumé de l'activité à générer
	 */
	public ResumeActiviteDTO getResumeActivite()
	{
		return resumeActivite;
	}

	/**
	 * Affecte le résumé de l'activité à générer
	 * 
	 * @param resumeActivite Résumé de l'activité à générer
	 */
	public void setResumeActivite(ResumeActiviteDTO resumeActivite)
	{
		this.resumeActivite = resumeActivite;
	}

	/**
	 * @return Résumé du dossier de l'activité à générer
	 */
	public ResumeDossierActiviteDTO getResumeDossier()
	{
		return resumeDossier;
	}

	/**
	 * Affecte le résumé du dossier de l'activité à générer
	 * 
	 * @param resumeDossier Résumé du dossier de l'activité à générer
	 */
	public void setResumeDossier(ResumeDossierActiviteDTO resumeDossier)
	{
		this.resumeDossier = resumeDossier;
	}

	/**
	 * @return Mode d'affectation de l'instance d'activité générée: utilisateur, cellule
	 */
	public AffectationActiviteDTO getModeAffectation()
	{
		return modeAffectation;
	}

	/**
	 * Affecte le mode d'affectation de l'instance d'activité générée: utilisateur, cellule
	 * 
	 * @param modeAffectation Mode d'affectation de l'instance d'activité générée: utilisateur, cellule
	 */
	public void setModeAffectation(AffectationActiviteDTO modeAffectation)
	{
		this.modeAffectation = modeAffectation;
	}

	/**
	 * @return Indique si la demande de génération de l'activité est synchrone
	 */
	public Boolean getSynchrone()
	{
		// Null when never set. Assigning the result to a primitive boolean unboxes it and throws
		// NullPointerException on null, so test for null before treating it as true or false.
		return synchrone;
	}

	/**
	 * Affecte l'indicateur de synchronisme de la demande de génération de l'activité
	 * 
	 * @param synchrone Indicateur de synchronisme de la demande de génération de l'activité
	 */
	public void setSynchrone(Boolean synchrone)
	{
		// Null is stored as given; nothing turns it into false.
		this.synchrone = synchrone;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The two résumés are left out of this text, and null fields print as "null" through %s.
		// For example, a request with only codeModelActivite "X" set prints
		// idProgrammeCreateur=null, codeModelActivite=X, synchrone=null, modeAffectation=null.
		return String.format("DemandeGenerationActiviteDTO [idProgrammeCreateur=%s, codeModelActivite=%s, synchrone=%s, modeAffectation=%s]",
				this.idProgrammeCreateur,
				this.codeModelActivite,
				this.synchrone,
				this.modeAffectation);
	}
}
