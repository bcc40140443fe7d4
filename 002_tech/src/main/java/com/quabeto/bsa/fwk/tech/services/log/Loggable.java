package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

/**
 * Marque les interfaces qui pourront être tracées.
 */
@Deprecated
public interface Loggable extends BSAInterfaceFonctionnelle {
	/**
	 * Cette opération renvoie le nom de la catégorie utilisée pour tracer les logs dans le Service de Log.
	 */
	String getCategorie() ;
}
