package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceMarquageDependanceDynamique;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;
import com.quabeto.bsa.fwk.tech.modeles.service.MTDependanceService;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;

import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Implementation du service de Transport.
 */
public class IMP_ServiceTransport extends BSAService implements ServiceTransport, BSAInterfaceMarquageDependanceDynamique
{

	/**
	 * Serialises the children of a node back to XML text, without the node's own tag. Text and
	 * attribute values are escaped again, so the result can be embedded in another document.
	 * Example: <arguments><a x="1">b&amp;c</a></arguments> gives <a x="1">b&amp;c</a>. Comments
	 * and processing instructions are dropped.
	 */
	public static String getNodeFullText(Node node)
	{
		final StringBuffer result = new StringBuffer(12);

		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			int type = child.getNodeType();

			// Indentation (whitespace-only text starting with a newline) and single spaces are
			// dropped. Any other non-empty text, including leading or trailing spaces, is kept.
			if (type == Node.TEXT_NODE && child.getNodeValue().length() > 0 && !(child.getNodeValue().startsWith("\n") && child.getNodeValue().trim().length() == 0)&& !child.getNodeValue().equals(" "))
			{
				// Le noeud courant contient du texte

				result.append(echapper(child.getNodeValue()));
			}
			else if (type == Node.CDATA_SECTION_NODE)
			{
				// On est dans un noeud CDATA => on récupère son contenu, échappé

				result.append(echapper(child.getNodeValue()));
			}
			else if (type == Node.ELEMENT_NODE)
			{
				// On est dans l'élément courant => on le rajoute, avec ses attributs
				result.append("<" + child.getNodeName());
				// Attributes come out in NamedNodeMap order, which DOM does not tie to their order
				// in the source.
				NamedNodeMap attributs = child.getAttributes();
				for (int j = 0; j < attributs.getLength(); j++)
				{
					result.append(" " + attributs.item(j).getNodeName() + "=\"" + echapper(attributs.item(j).getNodeValue()) + "\"");
				}
				result.append(">");
				// The child's content is serialised between its tags, so an empty element becomes
				// <x></x> rather than <x/>.
				result.append(getNodeFullText(child));
				result.append("</" + child.getNodeName() + ">");

				
			}// if
			else if (type == Node.ENTITY_REFERENCE_NODE)
			{
				// récursivité

				result.append(getNodeFullText(child));
			}// else

		}// for

		return result.toString();
	}

	/** Echappe les caractères de balisage d'un texte ou d'une valeur d'attribut */
	private static String echapper(String texte)
	{
		// "&" must be replaced first. Otherwise the "&" of the entities added by the later
		// replacements would be escaped again, turning "<" into "&amp;lt;". "\r" becomes "&#13;"
		// so that re-parsing keeps it instead of normalising the line end.
		return texte.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\r", "&#13;");
	}

	/* ****************************** ATTRIBUTS ****************************** */

	/** Les services appelés */
	private Collection servicesDependants;

   /**
    * Keys have the form "interface.method", exactly as built in execute(String).
    * ConfigurateurServiceTransport fills this set.
    */
   private Set                decodeEtEncodeExcludesSet = new HashSet();
   
   /** Le nom du service de marshalling. */
   private String nomServiceDeMarshalling;

	/* ********************************* API ********************************* */

	/*
	 * @see com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport#execute(java.lang.String)
	 */

	public String execute(String in_command)
	{
	    String interfacePackageAndName = null;
	    String methodName = null;

		Document document = null;

		// Parsing du contenu de la commande
		try
		{
			// On the default path the command is parsed twice: here with DOM to read the interface
			// and method names, then again by the marshalling service.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Pas de resolution des entites et DTD externes
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External entities and external DTDs referenced by the command are not loaded. If the
			// parser does not support one of these features, setFeature throws, and the command
			// gets an error response.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder parser = factory.newDocumentBuilder();
			document = parser.parse(new InputSource(new StringReader(in_command)));

			// Enregistrement des noeuds de la commande

			interfacePackageAndName = getElementValueForXpath(document.getDocumentElement(),
			      "//com.quabeto.bsa.fwk.tech.services.transport.MTRequest/interfaceService");
			// Both values are the trimmed text of the element's first child. Either is null when
			// its element is missing or empty.
			methodName = getElementValueForXpath(document.getDocumentElement(),
			      "//com.quabeto.bsa.fwk.tech.services.transport.MTRequest/method");

		}
		catch (Exception e)
		{
			// A parsing failure is returned as a marshalled exception response, not thrown.
			MTResponse errorResponse = new MTResponse();
			errorResponse.setExceptionResult(e.getCause());
			
			return marshalResponse(errorResponse);
		}

		//Si le service numeteur contenue dans la commmande 
		//n'est pas de paramètrer  EXCLUDE 
		// alors le decode et encode est réalisé par le transport
		if (! decodeEtEncodeExcludesSet.contains(interfacePackageAndName + "." + methodName))
		{
			// Default path: the marshalling service decodes the whole command into an MTRequest,
			// so its arguments arrive as typed objects.
			MTRequest request = buildRequest(in_command);
		    // on execute mapping direct
		    MTResponse response = execute(request);
		    // Marshall mapping 
		    return marshalResponse(response);
		}
		else
		{
			// sinon on delegue le decode et l'encode a  l'implementation
			// du service metier (.i.e service annote)
			
			try
			{
			   // Excluded path: the arguments element is re-serialised as XML text and passed to
			   // the business method without decoding.
			   String argumentsXstreamEncoded = getFullTextForXpath(document.getDocumentElement(),
			            "//com.quabeto.bsa.fwk.tech.services.transport.MTRequest/arguments");
			   return execute(interfacePackageAndName, methodName, argumentsXstreamEncoded);
			}
			catch (Exception e)
			{
			     MTResponse errorResponse = new MTResponse();
			     errorResponse.setExceptionResult(e.getCause() != null ? e.getCause() : e);
			     return marshalResponse(errorResponse);				
			}
		}
	 	
	    
	}

	/*
	 * @see com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport#executeManyCommands(java.lang.String[])
	 */
	public String[] executeManyCommands(String[] in_commands)
	{

		String[] result = new String[in_commands.length];

		// Commands run one after another. Results are returned in the same order as the commands.
		for (int i = 0; i < in_commands.length; i++)
		{
			result[i] = execute(in_commands[i]);
		}

		return result;
	}

	/* ***************************** ACCESSEURS ****************************** */

	
	/**
	 * @return the decodeEtEncodeExcludesSet
	 */
	public Set getDecodeEtEncodeExcludesSet() {
		return decodeEtEncodeExcludesSet;
	}
	/* ****************************** METHODES ******************************* */

	/**
	 * @return the nomServiceDeMarshalling
	 */
	public String getNomServiceDeMarshalling()
	{
		return nomServiceDeMarshalling;
	}

	/**
	 * enregistrement du nom du service de marshalling
	 * 
	 * @param in_nom
	 */
	public void setNomServiceDeMarshalling(String in_nom)
	{
		nomServiceDeMarshalling = in_nom;
	}

   private String getElementValueForXpath(Element in_root, String in_xpath)
         throws TransformerException
   {
      // Only the first matching node is read, and only its first child.
      Node l_elementNode = XPathAPI.selectSingleNode(in_root, in_xpath);
      if (l_elementNode != null && l_elementNode.getFirstChild() != null)
      {
         Node l_childNode = ((Element) l_elementNode)
               .getFirstChild();
         return l_childNode.getNodeValue().trim();
      }
      return null;
   }
   
   private String getFullTextForXpath(Element in_root, String in_xpath)
   throws TransformerException
   {
   	 Node l_elementNode = XPathAPI.selectSingleNode(in_root, in_xpath);
   	 return getNodeFullText(l_elementNode);

   }

	/**
	 * marshalling d'un object
	 * 
	 * @param in_object
	 * @return the object encoded
	 */
	private String marshal(Object in_object)
	{
		return getServiceDeMarshalling().encoder(in_object);
	}

	/**
	 * unmarshalling d'un string encode
	 * 
	 * @param in_string
	 * @return the object un-encoded
	 */
	private Object unmarshal(String in_string)
	{
		BufferedReader br = new BufferedReader(new StringReader(in_string));
		return getServiceDeMarshalling().decoder(br);
	}

	/**
	 * Construction d'une requête
	 * 
	 * @param command
	 * @return request
	 */
	MTRequest buildRequest(String command)
	{
		// Construction de la requete
		return (MTRequest) unmarshal(command);
	}

	/**
	 * Execution de la requete, retourne la reponse
	 * 
	 * @param request
	 * @return response
	 */
	MTResponse execute(MTRequest request)
	{

		MTResponse r = new MTResponse();
		// The lookup sits outside the try, so a BSAErreurServiceInconnu reaches the caller instead
		// of becoming an error response.
		BSAInterfaceService serviceMetier = getService(request);
		try
		{
			// A missing or inaccessible method arrives as an InvocationTargetException from
			// getServiceMethode. It is therefore reported through the same branch as exceptions
			// thrown by the business method.
			Method method = getServiceMethode(request);
			// Execution de la methode
			Object res = method.invoke(serviceMetier, request.getArguments());
			r.setNormalResult(res);
		}
		catch (InvocationTargetException e)
		{
			/**
			 * traitement provisoire des exceptions, LIMITÉ AUX EXCEPTIONS
			 * applicatives (inclues dans les appels à l'appelé)
			 */
			r.setExceptionResult(e.getTargetException());
		}
		catch (IllegalArgumentException e)
		{
			// Raised when request.getArguments() does not match the method's parameters in number
			// or type.
			r.setExceptionResult(e);
		}
		catch (IllegalAccessException e)
		{
			r.setExceptionResult(e);
		}

		return r;

	}

	/**
	 * Execute le service en recuperant un content encode XSTREAM
	 * @param interfacePackageAndName
	 * @param methodName
	 * @param argumentsXstreamEncoded
	 * @return string the response as xstream encoded
	 */
	String execute(String interfacePackageAndName, 
	                            String methodName,
			                        String argumentsXstreamEncoded)
	{
		// construction d'une responses utilisant les types de base simples
		StringBuffer encodedMTResponse  = new StringBuffer();
		
	    MTResponse errorResponse = new MTResponse();
		// The excluded method must be declared on the implementation class itself, take exactly
		// one String and return a String. getDeclaredMethod does not see inherited methods.
		try
		{
			/** Recuperer le service par le nom de la classe */
			BSAInterfaceService serviceMetier = getServiceParNomClasse(interfacePackageAndName);
			/** Recuperer la methode du service MetierAnnote*/
			Method method = serviceMetier.getClass().getDeclaredMethod(methodName, String.class);
			
			/** Executer le service et recuperer son resultat*/
			String res = (String) method.invoke(serviceMetier, argumentsXstreamEncoded);
 
			/**
			 * construire le resultat au format xstream
			 */
			encodedMTResponse.append("<com.quabeto.bsa.fwk.tech.services.transport.MTResponse id=\"1\">");
			// The result is inserted verbatim, so it must already be XML in the response's format.
			// A null result gives a response holding only isException.
			if (res != null)
				encodedMTResponse.append(res);
			encodedMTResponse.append("<isException>false</isException>");
			encodedMTResponse.append("</com.quabeto.bsa.fwk.tech.services.transport.MTResponse>");			
			
		    return encodedMTResponse.toString();
		}
	    catch (SecurityException e)
		{
	    	errorResponse.setExceptionResult(e.getCause() != null ? e.getCause() : e);
		    return marshalResponse(errorResponse);
		}
		catch (NoSuchMethodException e)
		{
	    	errorResponse.setExceptionResult(e.getCause() != null ? e.getCause() : e);
		    return marshalResponse(errorResponse);
		}					
		catch (InvocationTargetException e)
		{
			// An unknown interface name also lands here, because getServiceParNomClasse wraps
			// ClassNotFoundException in InvocationTargetException.
			errorResponse.setExceptionResult(e.getTargetException());
			return marshalResponse(errorResponse);
		}
		catch (IllegalAccessException e)
		{
			errorResponse.setExceptionResult(e);
		    return marshalResponse(errorResponse);
		}
	
	}	
	
	
	/**
	 * Recuperer le service metier designe par la requete
	 * 
	 * @param request
	 * @return le service
	 */
	BSAInterfaceService getService(MTRequest request)
	{
		return getServiceDependant(request.getInterfaceService());
	}

	/**
	 * Recuperer le service de marshalling
	 */
	ServiceDeMarshalling getServiceDeMarshalling()
	{
		// The service is looked up by name on every call, so nomServiceDeMarshalling must be set
		// before the first command.
		return (ServiceDeMarshalling) getService(nomServiceDeMarshalling);
	}

	/**
	 * Recuperer un service depuis la dependance dans le manager
	 */
	BSAInterfaceService getServiceDependant(Class interfaceService)
	{
		// Without a configured dependency list, any interface is resolved through the global
		// service manager.
		if (servicesDependants == null) {
			return BSAManagerDeServicesImpl.getService(interfaceService);			
		}
		for (Iterator iter = servicesDependants.iterator(); iter.hasNext();)
		{
			MTDependanceService d = (MTDependanceService) iter.next();
			// Matches on the fully qualified interface name; the first matching dependency wins.
			if (interfaceService.getName().equals(d.getInterfaceClasse()))
				return getService(d.getIdService());
		}
		// Once a dependency list is set, an interface absent from it is refused, even if the
		// global manager knows it.
		throw new BSAErreurServiceInconnu(
		      "Impossible de récupérer un service pour l'interface " + interfaceService);
	}

	/**
	 * Recuperer une methode depuis la requete
	 */
	Method getServiceMethode(MTRequest request) throws InvocationTargetException
	{
		try
		{
			// getMethod finds only public methods, inherited ones included, with exactly these
			// parameter types.
			return request.getInterfaceService().getMethod(request.getMethod(),
			      request.getMethodParameterTypes());
		}
		catch (SecurityException e)
		{
			LoggerFactory.getLogger(getClass().getCanonicalName()).error(
			      "La méthode " + request.getMethod()
			            + " est inaccessible dans le service " + request.getInterfaceService()
			            + e.toString());
			throw new InvocationTargetException(e,
			      "La méthode " + request.getMethod()
			            + " est inaccessible dans le service " + request.getInterfaceService());
		}
		catch (NoSuchMethodException e)
		{
			LoggerFactory.getLogger(getClass().getCanonicalName()).error(
			      "La méthode " + request.getMethod()
			            + " n'existe pas dans le service " + request.getInterfaceService()
			            + e.toString());
			throw new InvocationTargetException(e,
			      "La méthode " + request.getMethod()
			            + " n'existe pas dans le service " + request.getInterfaceService());
		}
	}

	/**
	 * Recuperer un service depuis le nom de la classe de son interface
	 */
	BSAInterfaceService getServiceParNomClasse(String interfaceNomClasse)
	   throws InvocationTargetException
	{
		Class interfaceClass = null;
	   
		try
		{
			// Class.forName resolves the name with this class's class loader.
			interfaceClass = Class.forName(interfaceNomClasse);
		}
		catch (ClassNotFoundException e)
		{
			throw new InvocationTargetException(e,"Impossible de trouver la classe pour l'interface "+interfaceNomClasse);
		}
		
		return getServiceDependant(interfaceClass);
	}


	/**
	 * @return the servicesDependants
	 */
	Collection getServicesDependants()
	{
		return servicesDependants;
	}

	/**
	 * Marshalling d'une reponse
	 */
	String marshalResponse(MTResponse r)
	{
		return marshal(r);
	}

	/**
	 * @param servicesDependants the servicesDependants to set
	 */
	void setServicesDependants(Collection servicesDependants)
	{
		this.servicesDependants = servicesDependants;
	}

}
