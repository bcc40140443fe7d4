package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

/**
 * Une réponse à une requête précédemment envoyée par le service en charge du
 * transport du message.
 */
public class MTResponse extends BSAObjetTechnique
{

	/** Indique si le résultat est une exception */
	private boolean isException = false;

	/** Le résultat du traitement appliqué à la requête */
	private Object  result;

	/**
	 * @return Renvoie le résultat du traitement appliqué à la requête
	 */
	public Object getResult()
	{
		return result;
	}

	/**
	 * @return Renvoie vrai si le résultat est une exception
	 */
	public boolean isException()
	{
		// False by default, so a result set only through setResult is reported as a normal result.
		return isException;
	}

	/**
	 * @param isException Définit si le résultat est une exception
	 */
	public void setException(boolean isException)
	{
		// Changes only the flag. Prefer setExceptionResult or setNormalResult, which set the value
		// and the flag together.
		this.isException = isException;
	}

	/**
	 * @param result Définit le résultat du traitement, et implicitement qu'il
	 *           s'agit d'une exception
	 */
	public void setExceptionResult(Throwable result)
	{
		this.result = result;
		isException = true;
	}

	/**
	 * @param result Définit le résultat et implicitement qu'il ne s'agit pas
	 *           d'une exception
	 */
	public void setNormalResult(Object result)
	{
		this.result = result;
		isException = false;
	}
	
	/**
	 * @param result Définit le résultat (par défaut il ne s'agit pas
	 *           d'une exception)
	 */
	public void setResult(Object result)
	{
		// Leaves isException as it was, so a previous exception flag stays in place.
		this.result = result;
	}

}
