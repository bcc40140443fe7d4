package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.services.nommage.MFNommage;
import com.quabeto.bsa.fwk.tech.services.nommage.MFNommageFactory;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager de services.
 * <p>
 * Ce manager est composé d'un conteneur de services
 */
public class BSAManagerDeServicesImpl extends BSAObjetFonctionnel {

    private static final String CONTENEUR = ".Conteneur";

    /**
     * Volatile so the unsynchronized check in getService sees the value written inside
     * synchronized initialiser().
     */
    private static volatile boolean initialise = false;

    private static Logger logger = LoggerFactory.getLogger(BSAManagerDeServicesImpl.class);

    private static final String MANAGER_DE_SERVICES = "ManagerDeServices";

    /**
     * Set only when initialiser() builds the container locally; while null, getConteneur looks the
     * container up in the naming service on every call.
     */
    private static BSAInterfaceConteneurDeServices singleton;

    private static BSAInterfaceService singletonSCOM = null;
    private static final String SCOMManagerName = "com.quabeto.bsa.fwk.tech.services.acces_bd.api.SCOMManager";

    /**
     * Interfaces already warned about, so the lookup-by-interface warning appears once per
     * interface.
     */
    private static Map warnMap = Collections.synchronizedMap(new HashMap());

    /**
     * Retourner un service à partir de son interface.
     *
     * @param interfaceService Interface derrière laquelle se cache le service
     * @return Service correspondant à l'interface
     * @see BSAInterfaceService
     */
    public static BSAInterfaceService getService(final Class interfaceService) {
        // s'assurer que le manager de services a ete initialise
        // si ce n'est pas le cas proceder a son initialisation

        if (!isInitialise()) {
            initialiser();
        }
        // Avertit l'utilisateur du mauvais usage de l'appel
        // au service du manager de services par interface.
        if (warnMap.get(interfaceService) == null) {
            logger.warn("Tentative de récupération d'une implémentation de service via son interface ("
                    + interfaceService
                    + "). Préférer le mécanisme"
                    + " d'injection de dépendance de BSA au travers"
                    + " des fichiers service.xml.");

            warnMap.put(interfaceService, Boolean.TRUE);
        }

        BSAInterfaceService service = null;

        try {
            service = getConteneur().getService(interfaceService);
        } catch (final Throwable e) {
            logger.error(
                    "Problème lors de la récupération d'une implémentation de "
                            + interfaceService, e);
            // Every failure is logged; only BSAErreurServiceImplementationsMultiples is rethrown,
            // anything else leaves service null and ends as BSAErreurServiceInconnu below.
            if (e instanceof BSAErreurServiceImplementationsMultiples) {
                throw (BSAErreurServiceImplementationsMultiples) e;
            }
        }

        if (service == null) {
            throw new BSAErreurServiceInconnu("Il n'y a pas de service impl\u00e9mentant \t"
                    + interfaceService + "\t dans le manager de services");
        }

        return service;
    }

    /**
     * Retourner un service avec son nom de service.
     *
     * @param id Nom du service dans le contexte utilisateur
     * @return Service correspondant au nom
     * @throws BSAErreurServiceInconnu Erreur levée lorsqu'il n'y a pas de
     * service correspondant à ce nom
     */
    public static BSAInterfaceService getService(final String id)
            throws BSAErreurServiceInconnu {
        // Cas "particulier" : on demande le SCOM
        if ("ServiceCommunication".equalsIgnoreCase(id)) {
            // The communication service is matched case-insensitively and served without
            // initialising the manager or touching the container.
            if (singletonSCOM != null) {
                return singletonSCOM;
            } else {
                // Only a successful lookup is cached; after a failure every call retries getSCOM
                // and throws again.
                BSAInterfaceService service = getSCOM();
                if (service != null) {
                    singletonSCOM = service;
                    return singletonSCOM;
                } else {
                    throw new BSAErreurServiceInconnu(
                            "FATAL ERROR : erreur instanciation SCOM");
                }
            }
        }

        // s'assurer que le manager de services a ete initialise
        // si ce n'est pas le cas proceder a son initialisation

        if (!isInitialise()) {
            initialiser();
        }

        BSAInterfaceService service = null;

        try {

            service = getConteneur().getService(id);

        } catch (final Throwable e) {
            logger.error("Problème lors de la récupération du service " + id
                    + ", exception: " + e.getClass() + "(" + e.getMessage()
                    + ")", e);
        }

        if (service == null) {
            throw new BSAErreurServiceInconnu("Le service \t" + id
                    + "\t est inconnu du manager de services");
        }

        return service;
    }

    /**
     * Récupérer le Service de Communication (SCOM).
     * Si celui-ci est disponible son handle est récupéré.
     */
    private synchronized static BSAInterfaceService getSCOM() {
        try {
            // Loaded by name through the context class loader, so this class has no compile-time
            // dependency on it; if it is absent, null is returned.
            Class scomManagerClass =
                    Class.forName(SCOMManagerName, true,
                            Thread.currentThread().getContextClassLoader());
            Method scomGetterMethod = scomManagerClass.getMethod("getSCOM");
            // getSCOM is invoked as a static method; a null result is handled like a missing
            // class.
            BSAInterfaceService scom =
                    (BSAInterfaceService) scomGetterMethod.invoke(null, null);
            if (scom == null) {
                throw new Exception("Le SCOMManager retourne null");
            } else {
                logger.info("SCOM FOUND:" + scom.getClass().getCanonicalName());
            }

            return scom;
        } catch (Exception ex) {
            logger.error("*** NO SCOM FOUND *** Cause: " + ex.toString());
            return null;
        }
    }

    /**
     * Enregistrer un conteneur de services
     *
     * @param conteneur Le conteneur de service à enregistrer
     * @see BSAInterfaceConteneurDeServices
     */
    private static void enregistrerConteneur(final BSAInterfaceConteneurDeServices conteneur) {
        singleton = conteneur;
    }

    /**
     * Récupération du conteneur de serviçes
     *
     * @return Conteneur de services
     * @see BSAInterfaceConteneurDeServices
     */
    private static BSAInterfaceConteneurDeServices getConteneur() {
        if (singleton != null) {
            return singleton;
        }

        BSAInterfaceConteneurDeServices conteneur = null;

        MFNommage ctxt = getInitialContext();

        String nomApp = BSAContexteUtilisateur.getContexteCourant().getApplication();

        if (nomApp == null) {
            logger.warn("Le nom de l'application dans le contexte utilisateur est null ! "
                    + "La clé "+MANAGER_DE_SERVICES+" va être utilisée pour récupérer le conteneur de services aupr\u00E8s du service de noms.");
        }

        // Key is the application name plus ".Conteneur", e.g. application "appli" gives
        // "appli.Conteneur"; with no application name the key is "ManagerDeServices".
        conteneur = (BSAInterfaceConteneurDeServices) ctxt.recuperer(nomApp == null ? MANAGER_DE_SERVICES
                : nomApp + CONTENEUR);

        return conteneur;
    }

    private static MFNommage getInitialContext() {
        return MFNommageFactory.getNommage();
    }

    static boolean isInitialise() {
        return initialise;
    }

    private static void setInitialise(final boolean _initialise) {
        initialise = _initialise;
    }

    /**
     * Enregister un service
     * Ce service peut être requis par d'autre
     *
     * @param service Service à enregistrer
     * @see BSAInterfaceService
     */
    protected static void enregistrerService(final BSAInterfaceService service) {
        getConteneur().enregistrerService(service);
    }

    /**
     * Enregistrer une liste de services
     * Ces services peuvent être requis les uns par les autres
     *
     * @param services Liste de Service à enregistrer
     */
    protected static void enregistrerServices(final List services) {
        getConteneur().enregistrerServices(services);
    }

    /**
     * Enregistrer une liste de services
     * Ces services peuvent être requis les uns par les autres
     *
     * @param services Liste de Service à enregistrer
     * @param strategie Strategie de pooling
     */
    protected static void enregistrerServices(final List services,
            final BSAInterfaceStrategiePoolServices strategie) {
        getConteneur().enregistrerServices(services, strategie);
    }

    /**
     * Initialisations
     */
    static synchronized void initialiser() {
        // Re-checked under the lock because two threads may both have seen the flag false in
        // getService.
        if (isInitialise()) {
            return;
        }
        // The same name serves as the system property selecting the container class and as the
        // fallback naming key.
        String managerClassName =
                System.getProperty(MANAGER_DE_SERVICES);

        try {
            BSAInterfaceConteneurDeServices conteneur;
            if (managerClassName == null) {
                // le comportement par defaut est de prendre comme conteneur
                // de services l'implementation BSAConteneurDeServices
                logger
                        .info("Initialisation du manager de services avec l'implémentation de conteneur de services par défaut.");
                conteneur = new BSAConteneurDeServices();
            } else {
                logger
                        .info("Initialisation du manager de services avec l'implémentation de conteneur de services "
                                + managerClassName);
                // The named class needs a public no-argument constructor and must implement
                // BSAInterfaceConteneurDeServices; a wrong type ends in the generic Exception
                // branch.
                conteneur =
                        (BSAInterfaceConteneurDeServices) Class
                                .forName(managerClassName)
                                .newInstance();
            }
            // Enregistrement du conteneur
            enregistrerConteneur(conteneur);
            // Le conteneur est maintenant initialise
            setInitialise(true);

            // The container is registered and the flag set before its own initialiser() runs, so a
            // getService call made during that initialisation gets this container instead of
            // building a second one; if initialiser() fails the flag stays true and it is not
            // retried.
            conteneur.initialiser();
        } catch (InstantiationException e) {
            // Failures are only logged. If the container could not be built, singleton stays null
            // and the flag stays false, so later calls retry initialisation and fall back to the
            // naming service lookup.
            logger.error(
                    "Erreur lors de l'initialisation du conteneur de services",
                    e);
        } catch (IllegalAccessException e) {
            logger.error(
                    "Erreur lors de l'initialisation du conteneur de services",
                    e);
        } catch (ClassNotFoundException e) {
            logger.error(
                    "Erreur lors de l'initialisation du conteneur de services",
                    e);
        } catch (BSAErreurService e) {
            logger.error(
                    "Erreur lors de l'initialisation du conteneur de services",
                    e);
        } catch (Exception e) {
            logger
                    .error(
                            "Erreur inattendue lors de l'initialisation du conteneur de services",
                            e);
        }
    }

    /**
     * Suppression de l'instance du manager de services.
     */
    static void terminer() {
        logger.debug("Le manager de services se termine");

        // Stops whichever container getConteneur resolves, the local one or the one from the
        // naming service.
        getConteneur().arreter();

        // A null singleton means the container came from the naming service, so its binding is
        // removed under the same key getConteneur used.
        if (singleton == null) {
            String nomApp = BSAContexteUtilisateur.getContexteCourant().getApplication();

            // Suppression du conteneur dans le contexte JNDI
            // que si le conteneur n'etait pas enregistre dans le contexte
            // jndi
            logger
                    .debug("Suppression du contexte jndi du conteneur de services de l'application "
                            + nomApp);

            MFNommage ctxt = getInitialContext();

            if (nomApp == null) {
                logger
                        .warn("Le nom de l'application dans le contexte utilisateur est null !");
            }

            ctxt.supprimer(nomApp == null ? MANAGER_DE_SERVICES : nomApp
                    + CONTENEUR);

            logger.debug("Le conteneur de services de l'application " + nomApp
                    + " a été supprimé du contexte jndi");
        }
    }


}
