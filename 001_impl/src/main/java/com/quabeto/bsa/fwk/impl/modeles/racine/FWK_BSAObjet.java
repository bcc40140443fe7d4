package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Voici les objets définis par l'application BSA hookés par le framework BSA. Les
 * objets du framework permettent l'accès des objets applicatifs à des
 * <B>fonctionnalités techniques </B>. Ils ne sont <B>pas dédiées aux couches
 * supérieures </B> (i.e. le service et la GUI) au nom du respect du découpage
 * en couche. Les <B>services techniques </B> ont donc accès à ces objets dans
 * le cadre d'un <B>fonctionnement interne </B> de la couche <B>métier </B> de
 * l'application. Cela est autorisé car les <B>services techniques </B>
 * appartiennent à la même couche que les objets du <B>modèle applicatif </B>.
 * 
 */
public class FWK_BSAObjet extends BSAObjet{
	/**
	 * Set only by the constructor. If it is null, getPrivateVueApplicative throws
	 * NullPointerException.
	 */
	private BSAHookInterface hook;

	/**
	 * Notre FWK_BSAObjet contient comme membre un hook pour accéder à la vue applicative de cet objet.
	 * @param unHook
	 */
	protected FWK_BSAObjet(BSAHookInterface unHook){
		hook = unHook;
	}

	/**
	 * Base des accesseurs de hook pour les vues framework.
	 * @return le hook associé à cet objet
	 */
	protected BSAHookInterface getPrivateHook() {
		return hook;
	}

	/**
	 * Base des accesseurs de vue applicative, requier un hook non null et initialisé.
	 * @return la vue applicative associé au hook de cet objet
	 */
	protected APP_BSAObjet getPrivateVueApplicative() {
		// The hook must be non-null and must already return its applicative view.
		return this.getPrivateHook().getVueApplicative();
	}

	/**
	 * Base des accesseurs de vue framework à partir d'un objet applicatif.
	 * 
	 * @param unObjet l'objet pour lequel on cherche la vue
	 * @return la vue framework de cet objet correspondant à cetat.
	 */
	protected FWK_BSAObjet getVueFramework(APP_BSAObjet unObjet) {
		// Like BSAHook, this gives subclasses in any package access to the package-private getter,
		// and it may trigger the lazy initialization.
		return unObjet.getVueFramework();
	}

	/**
	 * Permet l'accès aux éléments protégés de FWK_BSAObjet à partir d'autres objets applicatifs du framework
	 * 
	 */
	private static class AccesseurVues{
		/**
		 * Donne la vue framework associée à un objet applicatif. Cette méthode correspond à l'accesseur définie dans {@link FWK_BSAObjet}.
		 * 
		 * @param unObjet l'objet pour lequel on cherche la vue
		 * @return la vue framework de cet objet correspondant à cetat.
		 */
		public FWK_BSAObjet getVueFramework(APP_BSAObjet unObjet){
			return unObjet.getVueFramework();
		}
	}

	/**
	 * Accesseur exposé des vues Framework. Renvoie toujours <CODE>null</CODE>.
	 * 
	 * @return <CODE>null</CODE>
	 */
	public static AccesseurVues getAccesseurVues(Object unObjet){
		return null;
	}
	private static AccesseurVues accesseurVues = new AccesseurVues();

	/**
	 * Dans la définition des objets <B>Framework </B>, le développeur à accès au hook de l'objet applicatif correspondant. Cela lui permet entre
	 * autre d'accéder à la vue applicative cosrrespondante.
	 * 
	 * @return une interface de hook permettant d'accéder aux fonctionnalités applicatives
	 *  
	 */
	BSAHookInterface getHook() {
		// This goes through getPrivateHook, so an override of it in a subclass applies here too.
		return getPrivateHook();
	}

	/**
	 * Permet de naviguer dans une vue applicative depuis le framework.<BR>
	 * Cette méthode n'est pas accessible en dehors du package.
	 * 
	 */
	APP_BSAObjet getVueApplicative() {
			// Overriding getPrivateVueApplicative or getPrivateHook in a subclass changes what
			// this navigation inside the package returns.
			return this.getPrivateVueApplicative();
	}
}
