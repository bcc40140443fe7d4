package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshallingXML;
import com.quabeto.bsa.fwk.tech.services.transport.MTRequest;
import com.quabeto.bsa.fwk.tech.services.transport.MTResponse;
import com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport;
import com.quabeto.bsa.fwk.tech.services.transport.client.ServiceTransportServiceLocator;

import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxy implementant l'interface d'un service metier permettant de l'invoquer
 * de maniere distante
 */
public class MTProxyServiceClient implements InvocationHandler {
	
	/**
	 * Construire le proxy
	 * @param declaration
	 * @return
	 * @throws Exception
	 */
	public static Object newInstance(MTDeclarationServiceClient declaration) throws Exception {
		//Creation du proxy
		Class interfaceService = Class.forName(declaration.getInterfaceService()); 
		// The proxy implements only the declared interface, loaded by that interface's class
		// loader.
		return Proxy.newProxyInstance(
			interfaceService.getClassLoader(),
			new Class[] { interfaceService },
			new MTProxyServiceClient(declaration));
	}

	/**
	 * Id du proxy
	 */
	private String id;

	/**
	 * Nom du service de marshalling/unmarshalling
	 */
	private String nomServiceDeMarshalling; 
	
	/**
	 * Alias des methodes implementees
	 * Key = alias de la methode (String)
	 * Value = type de la methode (Class)
	 */
	private Map aliases = new HashMap();
	
	/**
	 * Interface du service
	 */
	private Class interfaceService;
	
	/* Logger */
	private Logger logger;
	
	/**
	 * URL associee au web service de transport
	 */
	private String urlServiceTransport;

	/**
	 * WebService de transport.
	 * Le webService de transport fait le lien entre le client et un serveur distant.
	 */
	private ServiceTransport webServiceTransport;
	
	/**
	 * Constructeur protege. Utiliser la methode newInstance() pour constuit le proxy
	 * 
	 * @param declaration
	 */
	protected MTProxyServiceClient(MTDeclarationServiceClient declaration) throws Exception {
		this.id    = declaration.getNomPlugin();
		this.nomServiceDeMarshalling = declaration.getNomServiceDeMarshalling();
		
		// Alias de l'interface du service
		this.interfaceService = Class.forName(declaration.getInterfaceService());
		// Exactly one alias is registered: the declaration's name mapped to the interface class.
		this.aliases.put(
			declaration.getNom(),
			interfaceService);
		
		// Preparation web service de transport
		urlServiceTransport = declaration.getUrl();
		// The transport stub is built once per proxy. A malformed URL makes the construction fail.
		webServiceTransport = new ServiceTransportServiceLocator().getServiceTransport(new URL(urlServiceTransport));
	}

	public String getId() {
		return this.id;
	}

	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable {
		
		// getId, aliases and toString are answered locally without a remote call. Matching is by
		// name only, so an interface method with one of these names is never sent to the server.
		// toString is answered locally only without arguments.
		if (method.getName().equals("getId")) {
			return this.getId();
		}
		if (method.getName().equals("aliases")) {
			return this.aliases();
		}
		else if (method.getName().equals("toString") && (args==null||args.length==0)) {
			return this.toString();
		}

		// Log de l'appel distant d'un service
		this.getLogger().info("Appel distant du service "+this.interfaceService+" >> "+method.getName()+"() sur l'URL "+urlServiceTransport);
		
		// Construction et execution de la requete
		MTRequest    request  = this.buildRequest(method, args);
		// Round trip: the request is marshalled to text, sent, and the reply text is unmarshalled
		// into an MTResponse.
		String 		 result   = this.webServiceTransport.execute(this.marshalRequest(request));		
		MTResponse   response = this.buildResponse(result);
		
		// Recuperation du resultat eventuel en cas d'exception distante
		if (response.isException()) {
			// On a remote exception the result holds the Throwable. It is rethrown wrapped when
			// extractException finds a matching constructor, and as is otherwise.
			throw this.extractException(request, response);
		}
		else {
			// retourner le resultat de la methode invoquee
			return response.getResult();
		}
	}
	
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append(this.getClass()).append("[");
		buffer.append("id=").append(this.getId()).append(", ");
		buffer.append("interfaceClass=").append(this.interfaceService).append("]");

		return buffer.toString();
	}	
	
	/**
	 * Construire la requete mediateur
	 *
	 * @param method  Methode verifier
	 * @param args    Arguments de la methode
	 *
	 * @return MTRequest 
	 */
	private MTRequest buildRequest(Method method, Object[] args) {
	    	
		MTRequest request = new MTRequest();
		request.setInterfaceService(interfaceService);
		request.setMethod(method.getName());
		// The parameter types travel with the method name, so the server can choose between
		// overloads.
		request.setMethodParameterTypes(method.getParameterTypes());
		request.setArguments(args);
		return request;
	}

	/**
	 * Construire la reponse du mediateur
	 *
	 * @param buffer Informations recues par service de transport distant
	 *
	 * @return MTResponse 
	 */
	private MTResponse buildResponse(String buffer) {

		// Construire le resultat
		return (MTResponse)this.unmarshal(buffer);
	}
	
	
	/**
	 * Convertir la reponse du serveur en une exception 
	 *
	 * @param request  Invocation de la methode
	 * @param response Reponse du serveur
	 *
	 * @return Exception reconstruite
	 */
	private Throwable extractException(MTRequest request, MTResponse response) {
		Throwable ex = (Throwable)response.getResult();
		/*
		 * rechercher un constructeur acceptant un 'cause'
		 */
		Class exceptionClass = ex.getClass();
		// Order of preference: (String, Throwable) first, then (Throwable). The first constructor
		// found wins.
		List parametersConstructorTypes = new ArrayList();
		parametersConstructorTypes.add(new Class[]{String.class, Throwable.class});
		parametersConstructorTypes.add(new Class[]{Throwable.class});
		Throwable res = ex;
		Constructor constructor = this.findConstructor(exceptionClass, parametersConstructorTypes);
		// If building the wrapper fails, the error is ignored and the server's exception is
		// returned unchanged.
		if (constructor != null && constructor.getParameterTypes().length == 2) {
			try {
				res = (Throwable) constructor.newInstance(new Object[]{"Erreur serveur lors de l'invocation du service "+request.getInterfaceService()+" >> "+request.getMethod()+"()", ex});
			}
			catch (Exception exConstruction){
				;
			}
		}
		else if (constructor != null && constructor.getParameterTypes().length == 1) {
			try {
				res = (Throwable) constructor.newInstance(new Object[]{ex});
			}
			catch (Exception exConstruction){
				;
			}
		}

		return res;
	}

	
	/**
	 * Rechercher un constructeur parmi une liste de types
	 *
	 * @param clazz Classe dont on veut trouver un constructeur
	 * @param parametersTypes Liste de couples de parametre d'un constructeur
	 *
	 * @return Constructor
	 */
	private Constructor findConstructor(Class clazz, List parametersTypes) {

		Iterator iter = parametersTypes.iterator();
		while (iter.hasNext()) {
			Class[] parameterTypes = (Class[])iter.next();
			try {
				// getConstructor finds public constructors only. A missing signature moves on to
				// the next candidate, and null means none matched.
				return clazz.getConstructor(parameterTypes);
			}
			catch (Exception ex) {
				;
			}
		}
		return null;
	}
	
	/**
	 * Retourner le logger associe a ce proxy
	 */
	private Logger getLogger() {
		
		// The logger is created on first use and named after the plugin id.
		if (this.logger == null) {
			this.logger = LoggerFactory.getLogger(this.getId());
		}
		return this.logger;
	}
	
	/**
	 * Convertir un object en une representation textuelle
	 */
	private String marshal(Object object) {

		return this.getServiceDeMarshalling().encoder(object);
	}
	
	/**
	 * Convertir les informations de l'invocation d'une methode du service
	 * en une representation textuelle
	 */
	private String marshalRequest(MTRequest request) {
		return this.marshal(request);
	}
	
	/**
	 * Convertir une representation textuelle en un object
	 */
	private Object unmarshal(String text) {
		
		// The decoder reads from a Reader, so the reply text is wrapped in one.
		BufferedReader reader = new BufferedReader(new StringReader(text));
		return this.getServiceDeMarshalling().decoder(reader);
	}
	
	/**
	 * Retourner les alias des methodes implementees 
	 */
	Collection aliases() {
		return this.aliases.keySet();
	}	
	
	/**
	 * Retourner la classe qui implemente la methode d'alias donne 
	 * 
	 * @param alias Alias de la methode recherchee
	 */
	Class typePourAlias(String alias) {
		
		return (Class)this.aliases.get(alias);
	}
	
	/**
	 * Retourner le service de demarshalling
	 */
	ServiceDeMarshalling getServiceDeMarshalling() {
		
		// The service is looked up on every call and never cached. A named marshalling service
		// takes precedence. Otherwise the XML one is used, and if the XML service is unknown, the
		// generic ServiceDeMarshalling is used.
		if (nomServiceDeMarshalling != null ) {
			return (ServiceDeMarshalling)BSAManagerDeServicesImpl.getService(nomServiceDeMarshalling);
		}
		else {
			try {
				return (ServiceDeMarshalling)BSAManagerDeServicesImpl.getService(ServiceDeMarshallingXML.class);
			}
			catch (BSAErreurServiceInconnu ex) {
				return (ServiceDeMarshalling)BSAManagerDeServicesImpl.getService(ServiceDeMarshalling.class);
			}
		}
	}	
}
