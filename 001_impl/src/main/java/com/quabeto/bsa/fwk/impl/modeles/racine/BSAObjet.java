package com.quabeto.bsa.fwk.impl.modeles.racine;

import com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.UTLString;

/**
 * Classe de base de tous les objets BSA (métier et techniques) de niveau
 * applicatif (mais SANS la dernière couche qui peut concerner les FWK).
 * 
 */
public abstract class BSAObjet implements BSAInterface {

	public String toString() {
		// Subclasses print all their fields by reflection unless they override this method.
		return UTLString.objectToString(this);
	}
}
