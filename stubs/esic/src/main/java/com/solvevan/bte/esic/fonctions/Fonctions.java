/* Stand-in for the ESIC library class com.solvevan.bte.esic.fonctions.Fonctions. */
package com.solvevan.bte.esic.fonctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalogue des fonctions ESIC.
 */
public class Fonctions {

	private final List<Fonction> fonction = new ArrayList<>();

	/**
	 * @return Liste (modifiable) des fonctions du catalogue.
	 */
	public List<Fonction> getFonction() {
		return fonction;
	}
}
