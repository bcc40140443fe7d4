/*
 * Plugin kind for web services. creerService flags creation before handing the plugin to the
 * scheduler's web path. The log line reads the name and interface from its declaration. That
 * declaration must be an MTDeclarationWebService, since getCastedDeclaration casts to it.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.io.File;

import org.slf4j.Logger;
import org.w3c.dom.Element;

public class MTPluginServiceWeb extends MTPluginService 
{
	MTPluginServiceWeb(String nomPlugin, File repertoirePlugins) 
	{
		super(nomPlugin, repertoirePlugins);
	}

	MTPluginServiceWeb(String nomPlugin, Element configuration) 
	{
		super(nomPlugin, configuration);
	}

	protected void creerService(BSAOrdonnanceurDeServices ordonnanceurDeServices) 
	{
		enCreation();
		ordonnanceurDeServices.creerServiceWeb(this);
	}

	protected void enregistrerDeclaration(Logger log) 
	{
		log.info("Le service web \t" + getCastedDeclaration().getNom()
				+ "\t (" + getCastedDeclaration().getInterfaceService()
				+ ")\t a été déclaré à partir du plugin \t" + getNomPlugin());
	}

	MTDeclarationWebService getCastedDeclaration() 
	{
		return (MTDeclarationWebService) getDeclaration();
	}
}
