package com.quabeto.bsa.fwk.tech.services.log;

/**
 * Ce LoggerService permet d'identifier un WEB SERVICE lors d'une trace technique.
 */
@Deprecated
public interface LoggerService extends Loggable {
	/** Cet identifant de la catégorie est utilisé afin de filtrer les juste les LoggerService.
	 */
	public static final String CATEGORY_WEBSERVICE_DEFAULT_NAME = "categorieWebServices" ;
	
	/** Cette opération retourne l'id du LoggerService.
	 */
	public String getId() ;
}
