/*
 * Abstract base for one plugin's service. It holds the plugin name and either a plugins directory
 * or a DOM configuration element, depending on the constructor. The declaration is set after
 * construction. Subclasses mark the plugin as being created and hand it to the scheduler in
 * creerService, and log its declaration in enregistrerDeclaration. traiter then marks it done,
 * clearing the creation flag and the configuration element. Path helpers resolve
 * plugin/service.xml and plugin/configuration.xml under a directory; plugin compta under
 * /opt/plugins gives /opt/plugins/compta/service.xml.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

import java.io.File;

import org.slf4j.Logger;
import org.w3c.dom.Element;

abstract class MTPluginService extends BSAObjetTechnique 
{
	private static final String CONFIGURATION_XML_FILE = "configuration.xml";
	private static final String SERVICE_XML_FILE = "service.xml";

	static File fichierConfigurationService(File repertoireServices,String nomPlugin) 
	{
		return new File(repertoireServices, nomPlugin + "/" + CONFIGURATION_XML_FILE);
	}

	static File fichierDeclarationService(File repertoireServices, String nomPlugin) 
	{
		return new File(repertoireServices, nomPlugin + "/" + SERVICE_XML_FILE);
	}
	
	private MTDeclarationService declaration;
	private String nomPlugin;
	private File repertoirePlugin;
	/**
	 * Null when built from a directory, and cleared again by traiter.
	 */
	private Element configuration;
	private boolean traite = false;
	private boolean enCreation = false;

	MTPluginService(String nomPlugin, File repertoirePlugins) 
	{
		this.nomPlugin = nomPlugin;
		this.repertoirePlugin = repertoirePlugins;
	}

	MTPluginService(String nomPlugin, Element configuration) 
	{
		this.nomPlugin = nomPlugin;
		this.configuration = configuration;
	}

	protected abstract void creerService(BSAOrdonnanceurDeServices ordonnanceurDeServices) throws BSAErreurService;
	
	protected abstract void enregistrerDeclaration(Logger log);
	
	protected MTDeclarationService getDeclaration() 
	{
		return declaration;
	}

	boolean estTraite() 
	{
		return traite;
	}

	File fichierConfigurationService() 
	{
		return new File(repertoirePlugin, nomPlugin + "/"
				+ CONFIGURATION_XML_FILE);
	}

	File fichierDeclarationService() 
	{
		return new File(repertoirePlugin, nomPlugin + "/" + SERVICE_XML_FILE);
	}

	String getNomPlugin() 
	{
		return nomPlugin;
	}

	File getRepertoirePlugin() 
	{
		return repertoirePlugin;
	}
	
	Element getConfiguration()
	{
		return configuration;
	}

	void setDeclaration(MTDeclarationService declaration) 
	{
		this.declaration = declaration;
	}

	void setNomPlugin(String nomPlugin) 
	{
		this.nomPlugin = nomPlugin;
	}

	/**
	 * Ends the lifecycle: done, no longer in creation, and the DOM element is released.
	 */
	void traiter() 
	{
		traite = true;
		enCreation = false;
		configuration = null;
	}

	void enCreation() 
	{
		enCreation = true;
	}

	boolean estEnCreation() 
	{
		return enCreation;
	}
}
