/* Stand-in for the ESIC library class com.solvevan.bte.esic.regroupements.Regroupements. */
package com.solvevan.bte.esic.regroupements;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalogue des regroupements de fonctions ESIC.
 */
public class Regroupements {

	private final List<Regroupement> regroupement = new ArrayList<>();

	/**
	 * @return Liste (modifiable) des regroupements du catalogue.
	 */
	public List<Regroupement> getRegroupement() {
		return regroupement;
	}
}
