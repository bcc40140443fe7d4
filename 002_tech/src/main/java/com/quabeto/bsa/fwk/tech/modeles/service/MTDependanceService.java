/*
 * Records one dependency of a local service: the interface it needs, the property it fills and the
 * id of the service to inject. Only the property name is trimmed, here and in its setter.
 * estDependanceDeType compares interface names by exact string equality.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

public class MTDependanceService extends BSAObjetTechnique 
{
	private String idService;
	private String interfaceClasse;
	private String propriete;

	MTDependanceService(String interfaceClasse, String propriete,String idService) 
	{
		this.interfaceClasse = interfaceClasse;
		this.propriete = propriete.trim();
		this.idService = idService;
	}
	
	public String getIdService() 
	{
		return idService;
	}

	public String getInterfaceClasse() 
	{
		return interfaceClasse;
	}
	
	/**
	 * An exact string comparison, so only the same fully written interface name matches.
	 */
	boolean estDependanceDeType(String interfaceRequise) 
	{
		return getInterfaceClasse().equals(interfaceRequise);
	}

	public String getPropriete() 
	{
		return propriete;
	}

	
	void setIdService(String idService) 
	{
		this.idService = idService;
	}

	
	void setInterfaceClasse(String interfaceClasse) 
	{
		this.interfaceClasse = interfaceClasse;
	}

	
	void setPropriete(String propriete) 
	{
		this.propriete = propriete.trim();
	}
}
