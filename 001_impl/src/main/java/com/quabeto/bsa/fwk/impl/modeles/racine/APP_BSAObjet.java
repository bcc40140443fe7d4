package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Les objets peuvent être manipulés par un nombre important d'utilisations. Une
 * vue applicative est une interface qui caractérise une utilisation particulière
 * (année, globale, ...) de cet objet. Les vues applicatives permettent aux
 * développeurs de ne pas multiplier les méthodes sur un objet unique et de mieux
 * documenter les usages du modèle applicatif par les couches supérieures
 * (Services, GUI...)
 * 
 */

public abstract class APP_BSAObjet extends BSAObjet {


	/**
	 * Set at most once: after a non-null view is stored, setVueFramework ignores later calls.
	 */
	private FWK_BSAObjet vueFramework;	

	/**
	 * Définit une vue du framework pour la vue applicative.
	 * @param uneVueFramework la nouvelle vue framework de cette vue applicative
	 */
	protected void setVueFramework(FWK_BSAObjet uneVueFramework) {
		// Passing null leaves the view unset, so a later call can still set it.
		if (this.vueFramework == null) this.vueFramework = uneVueFramework;
	}	
	
	/**
	 * Donne la vueFramework associée à cette vue Applicative;
	 * 
	 * @return la vue Framework de cet objet correspondant à cetat.
	 */
	FWK_BSAObjet getVueFramework(){
		// fwk_initialiserVueFramework must call setVueFramework; otherwise this still returns
		// null.
		if(this.vueFramework == null){
			this.fwk_initialiserVueFramework();
		}
		return vueFramework;
	}

	/**
	 * Initialise la vue framework associée à cet objet. Cette méthode est
	 * appelée lorsque la vue framework est demandée alors qu'elle n'a pas
	 * encore été définie.
	 */
	abstract protected void fwk_initialiserVueFramework();
}
