/*
 * Implements the service container contract on top of a Spring XML bean factory: initialiser
 * builds the factory from a classpath resource, both getService lookups read beans from it, and
 * arreter destroys its singletons. The three registration methods do nothing, so only beans
 * declared in the XML file can be obtained. initialiser must be called before any other method,
 * because the factory field stays null until then.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

/**
 * Conteneur de services s'appuyant sur une fabrique de beans Spring.
 */
public class BSAConteneurDeServicesSpring implements BSAInterfaceConteneurDeServices 
{

	/**
	 * Classpath resource read when the ConfSpring system property is not set.
	 */
	private static final String BEANS_XML = "beans.xml";
	private final static String CONF_SPRING= "ConfSpring";
	private static final long serialVersionUID = -1554897853213070186L;

	private XmlBeanFactory factory;
	
	public BSAConteneurDeServicesSpring() {
		super();
	}


	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#arreter()
	 */
	public void arreter() {
		this.factory.destroySingletons();
	}
	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#enregistrerService(com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService)
	 */
	public void enregistrerService(BSAInterfaceService service){
	}	

	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#enregistrerServices(java.util.List)
	 */
	public void enregistrerServices(List /* BSAInterfaceService */services){
	}	
	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#enregistrerServices(java.util.List, com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceStrategiePoolServices)
	 */
	public void enregistrerServices(List services,BSAInterfaceStrategiePoolServices strategie){
	}	

	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#getService(java.lang.Class)
	 */
	public BSAInterfaceService getService(Class interfaceService){
		Map map = this.factory.getBeansOfType(interfaceService);
		// If several beans match the interface, the first one in the map's iteration order is
		// returned and no error is raised; if none match, the result is null.
		return map.isEmpty() ? null : (BSAInterfaceService) map.values().iterator().next();
		
	}
	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#getService(java.lang.String)
	 */
	public BSAInterfaceService getService(String id) {
		
		// An unknown id is reported by Spring's bean lookup exception, not by a null result as in
		// the type lookup.
		return (BSAInterfaceService) this.factory.getBean(id);
	}

	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#initialiser()
	 */
	public void initialiser()
	{
		String s = System.getProperty(CONF_SPRING);
		// For example, starting with -DConfSpring=conf/services.xml loads that classpath resource;
		// without the property, beans.xml is used.
		if(s == null) s = BEANS_XML;
		ClassPathResource res = new ClassPathResource(s);
		this.factory = new XmlBeanFactory(res);
	}
}
