package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Interface de base de toutes les interfaces Hooks BSA
 *
 */
public interface BSAHookInterface extends BSAInterface {

	/**
	 * Donne la vue applicative d'un objet hooké
	 * 
	 * @return la vue applicative d'un objet hooké
	 */
	public APP_BSAObjet getVueApplicative();
	
}
