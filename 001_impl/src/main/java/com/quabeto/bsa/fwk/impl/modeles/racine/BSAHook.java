package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Définition de la classe de hooking du framework
 *
 */
public abstract class BSAHook extends BSAObjet implements BSAHookInterface {

	/**
	 * Donne la vue framework associée à un objet applicatif. Elle est
	 * accessible pour le Hook de l'objet applicatif, ce qui permet d'accéder aux
	 * fonctionnalités de l'objet d'un objet applicatif à un autre objet
	 * applicatif dans le framework fourni.<BR>
	 * Cette méthode récupère la vue existante de l'objet donnée en paramètre. Si
	 * cette vue n'existe pas, elle l'initialise avec la méthode
	 * fwk_initialiserVueFramework imposée dans l'objet applicatif.
	 * 
	 * @param unObjetVueApplicative l'objet pour lequel on cherche la vue
	 * @return la vue framework de cet objet correspondant à cetat.
	 */
	protected FWK_BSAObjet getVueFramework(APP_BSAObjet unObjetVueApplicative){
		// APP_BSAObjet.getVueFramework is package-private; this protected method lets hooks in any
		// package reach it. It may trigger the lazy initialization, and a null argument throws
		// NullPointerException.
		return unObjetVueApplicative.getVueFramework();
	}
}
