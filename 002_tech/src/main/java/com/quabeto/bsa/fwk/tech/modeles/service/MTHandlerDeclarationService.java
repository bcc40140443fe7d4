/*
 * SAX handler that turns a service declaration file into a declaration object through one shared
 * stack. Start tags push their name, then the declaration may push attribute values. Text is
 * collected in one buffer, and end tags swap that buffer for the resolved string and push the
 * closing name. The declaration's traiterElement then consumes the entries. The first local,
 * webservice or client element picks the declaration class. All values pass through the property
 * resolver, and a default resolver is made when none is given.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAInterfaceTechnique;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class MTHandlerDeclarationService extends DefaultHandler implements BSAInterfaceTechnique 
{
	private StringBuffer caracteres = new StringBuffer();
	private String nomPlugin;
	private BSAPropertiesResolver properties;
	private Stack pile = new Stack();
	MTDeclarationService declaration;

	MTHandlerDeclarationService( String nomPlugin, BSAPropertiesResolver properties) 
	{
		this.nomPlugin = nomPlugin;
		this.properties = properties;
		if (this.properties == null) { this.properties = new BSAPropertiesResolver(); }
	}

	public void characters(char[] buf, int offset, int len) throws SAXException 
	{
		String s = new String(buf, offset, len);
		// SAX may deliver one text node in several chunks. Leading whitespace-only chunks are
		// skipped, but once text has started every chunk is appended, including spaces.
		if (s.trim().length() > 0 || caracteres.length() > 0) 
		{
			// The shared buffer itself is pushed once, so later chunks land in the same stacked
			// object.
			if (caracteres.length() == 0) { pile.push(caracteres); }
			caracteres.append(s);
		}
	}

	public void endElement(String namespaceURI, String sName, String qName) throws SAXException 
	{
		// Fewer than two entries means only the outer element's opening name is left, as when the
		// root closes, so nothing is processed.
		if (pile.size() < 2) { return; }
		if (pile.peek().getClass() == StringBuffer.class) 
		{
			// The buffer is replaced by a trimmed, resolved String before it is cleared below;
			// otherwise clearing would empty the value still on the stack.
			String valeur = pile.pop().toString().trim();
			pile.push(properties.getValue(valeur));
		}
		if ("".equals(sName)) { sName = qName; }
		pile.push(sName);
		declaration.traiterElement(pile);
		caracteres.delete(0, caracteres.length());
	}

	public void error(SAXParseException e) throws SAXException 
	{
		// Recoverable parse errors are only printed, so parsing continues.
		System.out.println("Erreur " + e.getMessage());
	}

	public void fatalError(SAXParseException exception) throws SAXException 
	{
		throw exception;
	}

	public void startElement(String namespaceURI, String sName, String qName,Attributes attrs) throws SAXException
	{
		String eName = sName;
		if ("".equals(eName)) { eName = qName; }
		pile.push(eName);
		// Each matching element replaces the current declaration. Elements opened before the first
		// one get no attribute handling, since declaration is still null.
		if (eName.equals("local"))
		{ declaration = new MTDeclarationServiceLocal(nomPlugin); }
		if (eName.equals("webservice"))
		{ declaration = new MTDeclarationWebService(nomPlugin); }
		if (eName.equals("client"))
		{ declaration = new MTDeclarationServiceClient(nomPlugin); }
		if ( declaration != null )
		{ declaration.traiterAttribut(pile, attrs, properties); }
	}
}
