/*
 * Holds the settings parsed from one web service declaration: name, interface, URL, stub
 * interface, service locator, DTO mapping flag, plus inherited perf and timeout settings. It works
 * with the same SAX stack as the local declaration. traiterAttribut pushes the first attribute
 * value of nom and timeout elements. traiterElement pops each element's entries when it closes and
 * stores the text through the matching setter. MTPluginServiceWeb later reads these values back
 * through the getters.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAInterfaceTechnique;

import java.io.File;
import java.util.Stack;

import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class MTDeclarationWebService extends MTDeclarationService implements BSAInterfaceTechnique 
{
	static final String TAG_IF_STUB = "interfacestub";
	static final String TAG_SERVICE_LOCATOR = "servicelocator";
	static final String TAG_URL = "url";
	static final String TAG_MAP_DTO = "mapDTO";
	static final String TAG_WEBSERVICE = "webservice";
	
	private String interfaceService;
	private String interfaceStub;
	private String nom;
	private String serviceLocator;
	private String url;
	/**
	 * Stays false unless a mapDTO element holds "true" in some letter case.
	 */
	private boolean mapDTO = false;

	MTDeclarationWebService(String plugin) 
	{
		super(plugin);
	}
	
	@Override
	protected MTPluginService creerPluginService(String nomPlugin, File repertoirePlugins) 
	{
		MTPluginServiceWeb plugin = new MTPluginServiceWeb(nomPlugin,repertoirePlugins);
		plugin.setDeclaration(this);
		return plugin;
	}
	
	@Override
	protected MTPluginService creerPluginService(String nomPlugin, Element configuration) 
	{
		MTPluginServiceWeb plugin = new MTPluginServiceWeb(nomPlugin,configuration);
		plugin.setDeclaration(this);
		return plugin;
	}

	/**
	 * Only the first attribute's resolved value is pushed, and only for nom and timeout; other
	 * elements' attributes never reach the stack.
	 */
	protected void traiterAttribut(Stack pile, Attributes attrs, BSAPropertiesResolver properties)
	{
		if (pile.peek().equals(TAG_NOM)) 
		{
			pile.push(properties.getValue(attrs.getValue(0)));
			return;
		}
		if (pile.peek().equals(TAG_TIMEOUT)) 
		{
			pile.push(properties.getValue(attrs.getValue(0)));
			return;
		}
	}

	protected void traiterElement(Stack pile)
	{
		Object peekValue;
		
		peekValue = pile.peek();
		// For nom the text is the service name and the attribute pushed at start is the interface.
		// The pops run in that order because the text lies above the attribute value.
		if (peekValue.equals(TAG_NOM)) 
		{
			pile.pop();
			setNom((String) pile.pop());
			setInterfaceService((String) pile.pop());
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_PERF))
		{
			pile.pop();
			setPerf(Boolean.valueOf((String) pile.pop()));
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_TIMEOUT)) 
		{ 
			pile.pop();
			// The text must parse as a decimal integer, otherwise NumberFormatException escapes
			// the parse; the attribute value is passed second.
			ajouterTimeout( Integer.parseInt( (String)pile.pop() ) , (String)pile.pop() );
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_URL)) 
		{
			pile.pop();
			setUrl((String) pile.pop());
			pile.pop();
			return;
		}
		if (peekValue.equals(TAG_IF_STUB)) 
		{
			pile.pop();
			setInterfaceStub((String) pile.pop());
			pile.pop();
			return;
		}
		if (peekValue.equals(TAG_SERVICE_LOCATOR)) 
		{
			pile.pop();
			setServiceLocator((String) pile.pop());
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_MAP_DTO)) 
		{
			pile.pop();
			setMapDTO(Boolean.valueOf((String) pile.pop()));
			pile.pop();
			return;
		}
		
		// Children have already removed their entries, so only the opening and closing names are
		// left to pop.
		if (peekValue.equals(TAG_WEBSERVICE) ||
				peekValue.equals(TAG_TIMEOUTS)) 
		{
			pop(pile, 2);
			return;
		}
	}

	String getInterfaceService() 
	{
		return interfaceService;
	}

	String getInterfaceStub() 
	{
		return interfaceStub;
	}

	String getNom() 
	{
		return nom;
	}

	String getServiceLocator() 
	{
		return serviceLocator;
	}

	String getUrl() 
	{
		return url;
	}

	boolean isMapDTO() 
	{
		return mapDTO;
	}

	void setInterfaceService(String interfaceService) 
	{
		this.interfaceService = interfaceService;
	}

	void setInterfaceStub(String interfaceStub) 
	{
		this.interfaceStub = interfaceStub;
	}

	void setMapDTO(boolean mapDTO) 
	{
		this.mapDTO = mapDTO;
	}

	void setNom(String nom) 
	{
		this.nom = nom;
	}

	void setServiceLocator(String serviceLocator) 
	{
		this.serviceLocator = serviceLocator;
	}

	void setUrl(String url) 
	{
		this.url = url;
	}
}
