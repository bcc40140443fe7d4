package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.APP_BSAObjet;
import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHook;
import com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet;
import com.quabeto.bsa.fwk.tech.services.configuration.MFConfiguration;

import java.util.Collection;
import java.util.List;

/**
 * Configurateur de service du framework
 */
public class BSAConfigurateurDeService extends APP_BSAObjet {

	/**
	 * This inner class is not static, so each hook is tied to the configurator that created it.
	 */
	private class BSAHookConfigurateurService extends BSAHook implements BSAHookInterfaceConfigurateurService {

		/**
		 * Accède à la vue applicative
		 */
		public APP_BSAObjet getVueApplicative() {
			return BSAConfigurateurDeService.this;
		}

		/**
		 * Effectue la configuration du service.\n
		 * Cette méthode ne doit pas être appelée directement mais uniquement par le framework.
		 * @see #fwk_configurer()
		 */
		@Override
		public void hook_configurer() {
			// Hands the framework's configuration call to fwk_configurer, which subclasses may
			// override and which is empty by default.
			fwk_configurer();
		}
	}

	private FWK_BSAConfigurateurDeService vueFramework;

	/**
	 * Permet de réaliser les traitements de configuration.\n
	 * Ne fait rien par défaut.
	 * Elle peut être implémentée par la description des configurations propres au service.
	 */
	protected void fwk_configurer() {
	}

	/**
	 * Configure le service.
	 */
	public final void configurer() throws BSAErreurServiceRequisInconnu {
		getVueFramework().configurer();
		
	}

	/**
	 * @return La configuration du service 
	 */
	public final MFConfiguration getConfiguration() {
		return getVueFramework().getConfiguration();
	}

	/**
	 * @return Le nom de la configuration courante du service 
	 */
	public final String getNomConfigurationCourante() {
		return getVueFramework().getNomConfigurationCourante();
	}

	/**
	 * @return La liste des noms de services requis 
	 */
	public final List getNomsServicesRequis() {
		return getVueFramework().getNomsServicesRequis();
	}

	/**
	 * @return Le service configuré 
	 */
	public final BSAInterfaceService getService() {
		return getVueFramework().getService();
	}

	/**
	 * @return La collection des services requis 
	 */
	public final Collection getServicesRequis() {
		return getVueFramework().getServicesRequis();
	}

	/**
	 * @param uri L'URI de la valeur de configuration
	 * @return La valeur de configuration pour l'URI spécifiée
	 */
	public final Object getValeurDeConfiguration(String uri) {
		return getVueFramework().getValeurDeConfiguration(uri);
	}

	/**
	 * @param uri L'URI de la valeur de la configuration courante 
	 * @return La valeur contenue dans la configuration courante pour l'URI spécifiée 
	 */
	public final Object getValeurDeConfigurationCourante(String uri) {
		return getVueFramework().getValeurDeConfigurationCourante(uri);
	}

	protected final void fwk_initialiserVueFramework() {
		// Called only to force the lazy creation of the framework view.
		getVueFramework();
	}

	protected final String getConfigurationService() {
		return getVueFramework().getConfigurationService();
	}

	@Override
	protected final void setVueFramework(FWK_BSAObjet vue) {
		super.setVueFramework(vue);
		// The view must be a FWK_BSAConfigurateurDeService, otherwise the cast throws
		// ClassCastException.
		vueFramework = (FWK_BSAConfigurateurDeService) vue;
	}

	/**
	 * Synchronized so that concurrent first calls build a single view. Every public accessor goes
	 * through here.
	 */
	synchronized FWK_BSAConfigurateurDeService getVueFramework() {
		if (vueFramework == null) {
			// Going through setVueFramework keeps the parent's view and the typed field in step.
			setVueFramework(new FWK_BSAConfigurateurDeService(new BSAHookConfigurateurService()));
		}
		return vueFramework;
	}
	
}
