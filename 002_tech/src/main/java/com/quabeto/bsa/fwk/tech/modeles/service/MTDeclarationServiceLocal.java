/*
 * Holds the settings parsed from one local service declaration: implementation class, optional
 * configurator class, current configuration name, pool size and strategy, aliases and property
 * dependencies. The SAX handler pushes element names, attribute values and text onto a shared
 * stack. It calls traiterAttribut after each start name and traiterElement after each end name.
 * traiterElement pops the entries of the element that just closed and stores them through the
 * setters. The plugin side then reads the result through the getters, the dependency lookups and
 * the alias map.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAInterfaceTechnique;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class MTDeclarationServiceLocal extends MTDeclarationService implements BSAInterfaceTechnique 
{
	static final String DEFAUT = "defaut";
	static final String TAG_ALIAS = "alias";
	static final String TAG_CLASSE = "classe";
	static final String TAG_CONFIGURATEUR = "configurateur";
	static final String TAG_CONFIGURATION = "configuration";
	static final String TAG_DEPENDANCE = "dependance";
	static final String TAG_INTERFACE = "interface";
	static final String TAG_LOCAL = "local";
	static final String TAG_NOMBRE = "nombre";
	static final String TAG_POOL = "pool";
	static final String TAG_PROPRIETE = "propriete";
	static final String TAG_SERVICE = "service";
	static final String TAG_STRATEGIE = "strategie";
	
	private String configurateur;
	/**
	 * Keeps DEFAUT until a configuration element replaces it with its trimmed text.
	 */
	private String configurationCourante = DEFAUT;
	/**
	 * Dependencies in the order their propriete elements closed; duplicates are kept, and the
	 * lookups below return the first match.
	 */
	private Collection dependances = new ArrayList();
	private String implementation;
	/**
	 * Maps each trimmed alias to its trimmed interface name; a repeated alias overwrites the
	 * earlier entry.
	 */
	private Map noms = new HashMap();
	private String strategiePool;
	/**
	 * Starts at 1, and setTaillePool(String) falls back to 1 when the text is not a number.
	 */
	private int taillePool = 1;
	
	MTDeclarationServiceLocal(String plugin) 
	{
		super(plugin);
	}
	
	@Override
	public boolean estServiceLocal() 
	{
		return true;
	}

	@Override
	protected MTPluginService creerPluginService(String nomPlugin, File repertoirePlugins) 
	{
		// Linking the plugin back to this declaration lets the plugin's getCastedDeclaration read
		// the parsed settings later.
		MTPluginServiceLocal plugin = new MTPluginServiceLocal(nomPlugin, repertoirePlugins);
		plugin.setDeclaration(this);
		return plugin;
	}
	
	@Override
	protected MTPluginService creerPluginService(String nomPlugin, Element configuration) 
	{
		MTPluginServiceLocal plugin = new MTPluginServiceLocal(nomPlugin, configuration);
		plugin.setDeclaration(this);
		return plugin;
	}

	/**
	 * Runs right after the handler pushes a start name, so the top of the stack is that element
	 * name. For alias and timeout only the first attribute's resolved value is pushed, and other
	 * attributes are ignored. For propriete every attribute goes on as a name, value pair.
	 */
	protected void traiterAttribut(Stack pile, Attributes attrs,BSAPropertiesResolver properties) 
	{
		if (pile.peek().equals(TAG_ALIAS)) 
		{
			pile.push(properties.getValue(attrs.getValue(0)));
			return;
		}
		if (pile.peek().equals(TAG_TIMEOUT)) 
		{
			pile.push(properties.getValue(attrs.getValue(0)));
			return;
		}
		if (pile.peek().equals(TAG_PROPRIETE)) 
		{
			// Walking backwards leaves the first attribute nearest the top. Its value sits at get
			// index 2 and its name at 3, once the text and end name are on the stack.
			for (int i = attrs.getLength() - 1; i >= 0; i--) 
			{
				String attrName = attrs.getLocalName(i);
				// With a parser that is not namespace aware the local name is empty, so the
				// qualified name is used instead.
				if ("".equals(attrName)) { attrName = attrs.getQName(i); }
				pile.push(attrName);
				pile.push(properties.getValue(attrs.getValue(i)));
			}
			return;
		}
	}

	/**
	 * Runs with the closing name on top, then the resolved text if there was any, then any
	 * attribute entries, then the opening name. Each branch must pop exactly those entries so the
	 * enclosing element finds its own entries next.
	 */
	protected void traiterElement(Stack pile) 
	{
		Object peekValue;
		
		peekValue = pile.peek();
		
		if (peekValue.equals(TAG_CLASSE)) 
		{
			pile.pop();
			// After the end name is popped, the text is at index 0 and the opening classe at 1, so
			// index 2 is the enclosing element. A classe inside configurateur sets the
			// configurator; any other classe sets the implementation.
			if (get(pile,2).equals(TAG_CONFIGURATEUR))
			{ setConfigurateur((String) pile.pop()); }
			else 
			{ setImplementation((String) pile.pop()); }
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_PERF))
		{
			pile.pop();
			// Boolean.valueOf yields true only for "true" in any letter case; any other text gives
			// false.
			setPerf(Boolean.valueOf((String) pile.pop()));
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_ALIAS)) 
		{ 
			pile.pop();
			// Arguments are evaluated left to right, so the first pop is the text (the alias) and
			// the second is the attribute value (the interface). For example, text compta with
			// first attribute com.a.IService maps compta to com.a.IService.
			ajouterNom((String) pile.pop(), (String)pile.pop());
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_TIMEOUT)) 
		{ 
			pile.pop();
			// The text gives the number and the attribute value comes second; text that is not a
			// decimal integer makes parseInt throw NumberFormatException out of the parse.
			ajouterTimeout( Integer.parseInt( (String)pile.pop() ) , (String)pile.pop());
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_NOMBRE)) 
		{
			pile.pop();
			setTaillePool((String) pile.pop());
			pile.pop();
			return;
		}
		
		if (peekValue.equals(TAG_STRATEGIE)) 
		{
			pile.pop();
			setStrategiePool((String) pile.pop());
			pile.pop();
			return;
		}
		
		// Child elements have already popped their own entries, and whitespace-only text is never
		// pushed, so only the opening and closing names remain here.
		if (peekValue.equals(TAG_NOM) ||
				peekValue.equals(TAG_DEPENDANCE) ||
				peekValue.equals(TAG_POOL) ||
				peekValue.equals(TAG_CONFIGURATEUR) ||
				peekValue.equals(TAG_LOCAL) ||
				peekValue.equals(TAG_SERVICE) ||
				peekValue.equals(TAG_TIMEOUTS)) 
		{
			pop(pile, 2); // On retire uniquement le marqueur de la pile.
			return;
		}
		// Layout from the top: end name at 0, text at 1, first attribute value at 2 and name at 3,
		// second attribute value at 4 and name at 5, opening name at 6. With nom first, the text
		// becomes the service id, the nom value the property and the second value the interface.
		// With interface first, the interface value and the second value take those places
		// instead.
		if (peekValue.equals(TAG_PROPRIETE)) 
		{
			if ( ((String) get(pile,3)).equals("nom") )
			{ ajouterDependance((String) get(pile, 2), new MTDependanceService((String) get(pile, 4), (String) get(pile, 2), (String) get(pile, 1)));  }
			else if ( ((String)get(pile,3)).equals(TAG_INTERFACE) )
			{ ajouterDependance((String) get(pile, 4), new MTDependanceService((String) get(pile, 2), (String) get(pile, 4), (String) get(pile, 1)));  }
			// Seven entries assume exactly two attributes plus a text value. If the first
			// attribute is neither nom nor interface, the entries are still removed and no
			// dependency is added.
			pop(pile,7);
			return;
		}
		if (peekValue.equals(TAG_CONFIGURATION)) 
		{
			pile.pop();
			setConfigurationCourante((String) pile.pop());
			pile.pop();
			return;
		}
	}
	
	boolean aDesDependances() 
	{
		return !getDependances().isEmpty();
	}

	void ajouterDependance(String propriete, MTDependanceService dependance) 
	{
		getDependances().add(dependance);
	}

	void ajouterNom(String nom, String interfaceService) 
	{
		getNoms().put(nom.trim(), interfaceService.trim());
	}

	boolean aUneConfiguration() 
	{
		return getConfigurateur() != null;
	}

	/**
	 * Linear scan comparing each dependency's trimmed property name exactly.
	 */
	boolean contientDependanceDeNom(String nom) 
	{
		Iterator it = getDependances().iterator();
		while (it.hasNext()) 
		{
			MTDependanceService dependance = (MTDependanceService) it.next();
			if (dependance.getPropriete().equals(nom)) { return true; }
		}
		return false;
	}

	/**
	 * Matches when the dependency's interface name equals typeRequis exactly; a subtype name does
	 * not match.
	 */
	boolean contientDependanceDeType(String typeRequis) 
	{
		Iterator i = getDependances().iterator();
		while (i.hasNext()) 
		{
			MTDependanceService dependance = (MTDependanceService) i.next();
			if (dependance.estDependanceDeType(typeRequis)) { return true; }
		}
		return false;
	}

	/**
	 * Returns the first dependency with that property name, or null when none matches.
	 */
	MTDependanceService dependanceDeNom(String nomPropriete) 
	{
		Iterator it = getDependances().iterator();
		while (it.hasNext()) 
		{
			MTDependanceService dependance = (MTDependanceService) it.next();
			if (dependance.getPropriete().equals(nomPropriete)) { return dependance; }
		}
		return null;
	}

	/**
	 * Returns the first dependency whose interface name equals typeRequis, or null when none
	 * matches.
	 */
	MTDependanceService dependanceDeType(String typeRequis) 
	{
		Iterator i = getDependances().iterator();
		while (i.hasNext()) 
		{
			MTDependanceService dependance = (MTDependanceService) i.next();
			if (dependance.estDependanceDeType(typeRequis)) { return dependance; }
		}
		return null;
	}

	String getConfigurateur() 
	{
		return configurateur;
	}

	String getConfigurationCourante() 
	{
		return configurationCourante;
	}

	Collection getDependances() 
	{
		return dependances;
	}

	String getImplementation() 
	{
		return implementation;
	}

	Map getNoms() 
	{
		return noms;
	}

	String getStrategiePool() 
	{
		return strategiePool;
	}

	int getTaillePool() 
	{
		return taillePool;
	}

	Collection identifiants() 
	{
		// The HashMap key set is a live view, so removals through it change the alias map.
		return getNoms().keySet();
	}

	String interfacePourIdentifiant(String idService) 
	{
		return (String) getNoms().get(idService);
	}

	void setConfigurateur(String configurateur) 
	{
		this.configurateur = configurateur.trim();
	}

	void setConfigurationCourante(String configurationCourante) 
	{
		this.configurationCourante = configurationCourante.trim();
	}

	void setImplementation(String implementation) 
	{
		this.implementation = implementation.trim();
	}

	void setNoms(Map noms) 
	{
		this.noms = noms;
	}

	/**
	 * Stored as given, without the trimming the other string setters apply.
	 */
	void setStrategiePool(String strategiePool) 
	{
		this.strategiePool = strategiePool;
	}

	void setTaillePool(int taillePool) 
	{
		this.taillePool = taillePool;
	}

	/**
	 * Integer.decode also accepts hex and octal forms, so "0x10" gives 16 and "010" gives 8. Text
	 * that cannot be decoded resets the size to 1.
	 */
	void setTaillePool(String stringTaillePool) 
	{
		try 
		{
			taillePool = Integer.decode(stringTaillePool).intValue();
		} 
		catch (NumberFormatException ex) 
		{
			taillePool = 1;
		}
	}
}
