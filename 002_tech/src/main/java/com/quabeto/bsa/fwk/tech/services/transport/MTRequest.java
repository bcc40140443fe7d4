package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

/**
 * Une requête sur laquelle va être basé le transport de l'appel
 */
public class MTRequest extends BSAObjetTechnique
{

	/** Les arguments de la méthode invoquée */
	private Object[]		arguments;

	/** La classe de l'interface publiée par la méthode appelée */
	private Class          interfaceService;

	/** La méthode invoquée */
	private String          method;

	/** Les types attendus par la méthode invoquée pour chaque argument */
	private Class[]         methodParameterTypes;

	/**
	 * @return Renvoie les arguments de la méthode invoquée
	 */
	public Object[] getArguments()
	{
		// Returns the array itself, not a copy. It must match methodParameterTypes in count and
		// order, because the transport passes it straight to Method.invoke.
		return arguments;
	}

	/**
	 * @return Renvoie une classe de l'interface publiée par la méthode appelée
	 */
	public Class getInterfaceService()
	{
		// Must be the published interface itself, because dependent services are matched by its
		// exact name.
		return interfaceService;
	}

	/**
	 * @return Renvoie la méthode invoquée
	 */
	public String getMethod()
	{
		return method;
	}

	/**
	 * @return Renvoie les types attendus par la méthode invoquée pour chaque argument
	 */
	public Class[] getMethodParameterTypes()
	{
		// Together with method, selects the overload through Class.getMethod. A null array is
		// treated as no parameters.
		return methodParameterTypes;
	}

	/**
	 * @param arguments Définit les arguments de la méthode invoquée
	 */
	public void setArguments(Object[] arguments)
	{
		this.arguments = arguments;
	}

	/**
	 * @param interfaceService Définit une classe de l'interface publiée par la méthode appelée
	 */
	public void setInterfaceService(Class interfaceService)
	{
		this.interfaceService = interfaceService;
	}

	/**
	 * @param method Définit la méthode invoquée
	 */
	public void setMethod(String method)
	{
		this.method = method;
	}

	/**
	 * @param methodParameterTypes Définit les types attendus par la méthode invoquée pour chaque argument
	 */
	public void setMethodParameterTypes(Class[] methodParameterTypes)
	{
		this.methodParameterTypes = methodParameterTypes;
	}

}
