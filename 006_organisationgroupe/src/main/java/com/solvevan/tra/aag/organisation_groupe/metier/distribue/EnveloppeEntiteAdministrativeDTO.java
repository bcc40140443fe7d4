package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Enveloppe de sous-hiérachie de EntiteAdministrativeDTO, pour la branche groupe.
 * 
 */
public class EnveloppeEntiteAdministrativeDTO extends AbstractDTO
{
	/**
	 * Fixed serialization version. Changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = -3687280478879559402L;

	/**
	 * Groupe de la sous-hiérarchie.
	 */
	private GroupeEntiteAdministrativeDTO groupe;
	
	/**
	 * Institution de la sous-hiérarchie.
	 */
	private InstitutionDTO institution;
	
	/**
	 * Obligatoire déclaré dans JAXWS
	 */
	public EnveloppeEntiteAdministrativeDTO()
	{
		// This is the only constructor, and JAXB needs this no-argument form.
		super();
	}

	/**
	 * @return le groupe
	 */
	public GroupeEntiteAdministrativeDTO getGroupe()
	{
		return groupe;
	}

	/**
	 * @param groupe le groupe à définir
	 */
	public void setGroupe(GroupeEntiteAdministrativeDTO groupe)
	{
		this.groupe = groupe;
	}

	/**
	 * @return le institution
	 */
	public InstitutionDTO getInstitution()
	{
		return institution;
	}

	/**
	 * @param institution le institution à définir
	 */
	public void setInstitution(InstitutionDTO institution)
	{
		this.institution = institution;
	}
}
