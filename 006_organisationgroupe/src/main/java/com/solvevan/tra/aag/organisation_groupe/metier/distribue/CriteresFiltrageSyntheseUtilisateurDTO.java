package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Bean représentant les critères de filtrage pour la synthèse d'un utilisateur
 *
 */
public class CriteresFiltrageSyntheseUtilisateurDTO extends CriteresDTO
{

	/**
	 * Fixed serialization version. Changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = -3738396596888820163L;
	
	/**
	 * The defaults ask for the synthesis only, and addresses and telephones must be switched on
	 * explicitly. Unlike the management-entity criteria, there is no flag for responsables.
	 */
	private boolean retournerSynthese = true;

	private boolean retournerAdresses = false;

	private boolean retournerTelephones = false;

	/**
	 * @return true si un retour de la synthèse de l'utilisateur est attendu, false sinon
	 */
	public boolean isRetournerSynthese()
	{
		return retournerSynthese;
	}

	/**
	 * Indique si un retour de la synthèse de l'utilisateur est attendu
	 * 
	 * @param retournerSynthese true si un retour de la synthèse de l'utilisateur est attendu, false sinon
	 */
	public void setRetournerSynthese(boolean retournerSynthese)
	{
		this.retournerSynthese = retournerSynthese;
	}

	/**
	 * @return true si un retour de la liste des adresses de l'utilisateur est attendu, false sinon
	 */
	public boolean isRetournerAdresses()
	{
		return retournerAdresses;
	}

	/**
	 * Indique si un retour de la liste des adresses de l'utilisateur est attendu
	 * 
	 * @param retournerAdresses true si un retour de la liste des adresses de l'utilisateur est attendu, false sinon
	 */
	public void setRetournerAdresses(boolean retournerAdresses)
	{
		this.retournerAdresses = retournerAdresses;
	}

	/**
	 * @return true si un retour de la liste des téléphones de l'utilisateur est attendu, false sinon
	 */
	public boolean isRetournerTelephones()
	{
		return retournerTelephones;
	}

	/**
	 * Indique si un retour de la liste des téléphones de l'utilisateur est attendu
	 * 
	 * @param retournerTelephones true si un retour de la liste des téléphones de l'utilisateur est attendu, false sinon
	 */
	public void setRetournerTelephones(boolean retournerTelephones)
	{
		this.retournerTelephones = retournerTelephones;
	}

	@Override
	public String toString()
	{
		// Only these three flags are printed. Inherited criteria do not appear.
		final StringBuilder sb = new StringBuilder("CriteresFiltrageSyntheseUtilisateurDTO{");
		sb.append("retournerSynthese=").append(retournerSynthese);
		sb.append(", retournerAdresses=").append(retournerAdresses);
		sb.append(", retournerTelephones=").append(retournerTelephones);
		sb.append('}');
		return sb.toString();
	}
}
