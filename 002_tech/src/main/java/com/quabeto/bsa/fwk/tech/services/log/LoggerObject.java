package com.quabeto.bsa.fwk.tech.services.log;

/**
 * Objet traçable associé à un objet métier.
 */
public interface LoggerObject extends Loggable {
	/** Cet identifiant par défaut de la catégorie est utilisé par le bus pour permettre de différentier
	 *  les traces liées à un objet métier des autres traces.
	 */
	public static final String CATEGORY_OBJETMETIER_DEFAULT_NAME = "categorieObjetsMetiers";
}
