package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant les critères de filtrage pour la synthèse d'une entité de gestion
 */
public class CriteresFiltrageSyntheseEntiteGestionDTO extends CriteresDTO
{

	/**
	 * Fixed serialization version. Keep it when fields change compatibly, or older serialized
	 * instances no longer deserialize.
	 */
	private static final long serialVersionUID = 939317362762380055L;

	/**
	 * The defaults ask for the synthesis only. An object built by its no-argument constructor
	 * whose flags are never set returns the synthesis without addresses, telephones or
	 * responsables.
	 */
	private boolean retournerSynthese = true;

	/**
	 * Primitive flags cannot be null, so "not requested" and "not given" are both false here.
	 */
	private boolean retournerAdresses = false;

	private boolean retournerTelephones = false;

	private boolean retournerResponsables = false;

	/**
	 * @return true si un retour de la synthèse de l'entité de gestion est attendu, false sinon.
	 */
	public boolean isRetournerSynthese()
	{
		return retournerSynthese;
	}

	/**
	 * Indique si un retour de la synthèse de l'entité de gestion est attendu
	 * 
	 * @param retournerSynthese true si un retour de la synthèse de l'entité de gestion est attendu, false sinon.
	 */
	public void setRetournerSynthese(boolean retournerSynthese)
	{
		this.retournerSynthese = retournerSynthese;
	}

	/**
	 * @return true si un retour de la liste des adresses de l'entité de gestion est attendu, false sinon.
	 */
	public boolean isRetournerAdresses()
	{
		return retournerAdresses;
	}

	/**
	 * Indique si un retour de la liste des adresses de l'entité de gestion est attendu.
	 * 
	 * @param retournerAdresses true si un retour de la liste des adresses de l'entité de gestion est attendu, false sinon.
	 */
	public void setRetournerAdresses(boolean retournerAdresses)
	{
		this.retournerAdresses = retournerAdresses;
	}

	/**
	 * @return true si un retour de la liste des téléphones de l'entité de gestion est attendu, false sinon.
	 */
	public boolean isRetournerTelephones()
	{
		return retournerTelephones;
	}

	/**
	 * Indique si un retour de la liste des téléphones de l'entité de gestion est attendu.
	 * 
	 * @param retournerTelephones true si un retour de la liste des téléphones de l'entité de gestion est attendu, false sinon.
	 */
	public void setRetournerTelephones(boolean retournerTelephones)
	{
		this.retournerTelephones = retournerTelephones;
	}

	/**
	 * @return true si un retour de la liste des responsables de l'entité de gestion est attendu, false sinon.
	 */
	public boolean isRetournerResponsables()
	{
		return retournerResponsables;
	}

	/**
	 * Indique si un retour de la liste des responsables de l'entité de gestion est attendu.
	 * 
	 * @param retournerResponsables true si un retour de la liste des responsables de l'entité de gestion est attendu, false sinon.
	 */
	public void setRetournerResponsables(boolean retournerResponsables)
	{
		this.retournerResponsables = retournerResponsables;
	}

	@Override
	public String toString()
	{
		// Only the four flags of this class are printed. State inherited from CriteresDTO does not
		// appear.
		final StringBuilder sb = new StringBuilder("CriteresFiltrageSyntheseEntiteGestionDTO{");
		sb.append("retournerSynthese=").append(retournerSynthese);
		sb.append(", retournerAdresses=").append(retournerAdresses);
		sb.append(", retournerTelephones=").append(retournerTelephones);
		sb.append(", retournerResponsables=").append(retournerResponsables);
		sb.append('}');
		return sb.toString();
	}
}
