/*
 * Builds the one shared FonctionsLoaderSMO. Its IServiceSMO implementation is the class named by
 * the "service-smo" entry of the "portlet" configuration, created by reflection. If that entry
 * cannot be read or the class cannot be instantiated, the error is logged and a loader with no
 * given service is used instead.
 */
package com.solvevan.bte.portlet.common;

import com.solvevan.bte.services.serviceconf.Configuration;
import com.solvevan.bte.services.serviceconf.ConfigurationManager;
import com.solvevan.bte.services.serviceconf.ConversionException;
import com.solvevan.bte.services.serviceconf.ServiceConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FournisseurFonctionsLoaderSMO {
    
    /** Logger applicatif. */
    private static final Logger LOGGER = LoggerFactory.getLogger(FournisseurFonctionsLoaderSMO.class);
    
    private FonctionsLoaderSMO fonctionLoader = null;
    
    /** Classe holder (singleton). */
    private static final class Holder {
        
        /** Instance par défaut. */
        static final FournisseurFonctionsLoaderSMO INSTANCE = new FournisseurFonctionsLoaderSMO();
    }
    
    private FournisseurFonctionsLoaderSMO() {
        final ServiceConfiguration serviceConf = ConfigurationManager.getInstance().getServiceConfiguration();
        final Configuration config = serviceConf.getConfiguration("portlet");
        try {
            final String classeServiceSmoStr = config.getString("service-smo");
            // The named class needs an accessible no-argument constructor and must implement
            // IServiceSMO; otherwise the exception is caught and logged below.
            final Class<?> classeServiceSmo = Class.forName(classeServiceSmoStr);
            final IServiceSMO serviceSMO = (IServiceSMO) classeServiceSmo.newInstance();
            fonctionLoader = new FonctionsLoaderSMO(serviceSMO);
        } catch (ConversionException ex) {
            LOGGER.error("Impossible de récupérer dans la configuration la classe du service SMO", ex);
        } catch (Exception ex) {
            LOGGER.error("Erreur à l'instanciation du service SMO", ex);
        }
        // Also reached when any step above threw; that loader creates a default ServiceSMO itself
        // once its catalogue loads.
        if (fonctionLoader == null) {
            fonctionLoader = new FonctionsLoaderSMO();
        }
    }
    /**
     * @return l'unique instance du helper.
     */
    public static FournisseurFonctionsLoaderSMO getInstance() {
        // Holder is initialised on the first call, so the constructor runs only once and only when
        // first needed.
        return Holder.INSTANCE;
    }
    
    public FonctionsLoaderSMO getFonctionLoader() {
        return fonctionLoader;
    }
    
    /**
     * Remplacer le gestionnaire de chargement des fonctions.
     * @param fonctionLoader Nouveau gestionnaire de chargement.
     */
    protected void setFonctionLoader(FonctionsLoaderSMO fonctionLoader) {
        // Replaces the loader for every later caller of getInstance, including ESICUtils.getSMOG.
        this.fonctionLoader = fonctionLoader;
    }

}
