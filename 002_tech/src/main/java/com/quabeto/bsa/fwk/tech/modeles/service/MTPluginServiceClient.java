/*
 * Plugin kind for client services. creerService flags the plugin as in creation before handing it
 * to the scheduler's client path. The log line reads the name and interface from its declaration.
 * That declaration must be an MTDeclarationServiceClient, since getCastedDeclaration casts to it.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.io.File;

import org.slf4j.Logger;
import org.w3c.dom.Element;

public class MTPluginServiceClient extends MTPluginService 
{
	MTPluginServiceClient(String nomPlugin, File repertoirePlugins) 
	{
		super(nomPlugin,repertoirePlugins);
	}

	MTPluginServiceClient(String nomPlugin, Element configuration)
	{
		super(nomPlugin,configuration);
	}

	protected void creerService(BSAOrdonnanceurDeServices ordonnanceurDeServices) 
	{
		enCreation();
		ordonnanceurDeServices.creerServiceClient(this);
	}

	protected void enregistrerDeclaration(Logger log) 
	{
		log.info("Le service client \t" + getCastedDeclaration().getNom()
				+ "\t (" + getCastedDeclaration().getInterfaceService()
				+ ")\t a été déclaré à partir du plugin \t" + getNomPlugin());
	}

	MTDeclarationServiceClient getCastedDeclaration() 
	{
		return (MTDeclarationServiceClient) getDeclaration();
	}

}
