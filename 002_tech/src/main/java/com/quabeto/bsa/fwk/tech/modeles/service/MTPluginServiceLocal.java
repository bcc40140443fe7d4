/*
 * Plugin kind for local services. It lists aliases and required service ids from its local
 * declaration, loads the interface class for an alias and tracks the plugins it requires.
 * creerService flags creation before delegating to the scheduler's local path.
 * enregistrerDeclaration writes one log line per alias with its loaded interface.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

public class MTPluginServiceLocal extends MTPluginService 
{
	/**
	 * A set, so adding the same plugin object again keeps one entry.
	 */
	private Set pluginsRequis = new HashSet();

	MTPluginServiceLocal(String nomPlugin, File repertoirePlugins) 
	{
		super(nomPlugin,repertoirePlugins);
	}

	MTPluginServiceLocal(String nomPlugin, Element configuration) 
	{
		super(nomPlugin,configuration);
	}

	protected void creerService(BSAOrdonnanceurDeServices ordonnanceurDeServices) throws BSAErreurService 
	{
		enCreation();
		ordonnanceurDeServices.creerServiceLocal(this);
	}

	protected void enregistrerDeclaration(Logger log) 
	{
		Iterator i = aliases().iterator();
		while (i.hasNext()) 
		{
			String alias = (String) i.next();
			log.info("Le service local \t" + alias + "\t ("
					+ typePourAlias(alias)
					+ ")\t a été déclaré à partir du plugin \t"
					+ getNomPlugin());
		}
	}

	void ajouterPluginRequis(MTPluginService pluginService) 
	{
		pluginsRequis.add(pluginService);
	}

	Collection aliases() 
	{
		return getCastedDeclaration().getNoms().keySet();
	}

	/**
	 * Returns a new list of the service ids of all dependencies, in declaration order and with
	 * duplicates kept.
	 */
	List aliasesServicesRequis() 
	{
		List aliasesRequis = new ArrayList();
		Collection collection = getCastedDeclaration().getDependances();
		Iterator i = collection.iterator();
		while (i.hasNext()) 
		{
			MTDependanceService dependance = (MTDependanceService) i.next();
			aliasesRequis.add(dependance.getIdService());
		}
		return aliasesRequis;
	}

	MTDeclarationServiceLocal getCastedDeclaration() 
	{
		return (MTDeclarationServiceLocal) getDeclaration();
	}

	Set getPluginsRequis() 
	{
		return pluginsRequis;
	}

	/**
	 * Loads the interface class mapped to the alias. If the class cannot be found the error is
	 * logged and null is returned, so the log line shows null.
	 */
	Class typePourAlias(String nom) 
	{
		Class interfaceService = null;
		try 
		{
			interfaceService = Class.forName(getCastedDeclaration().interfacePourIdentifiant(nom));
		} 
		catch (ClassNotFoundException e) 
		{
			LoggerFactory.getLogger(this.getClass()).error("Problème lors du chargement de la classe " + nom, e);
		}
		return interfaceService;
	}
}
