package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;
import com.quabeto.bsa.fwk.tech.services.configuration.MFConfiguration;

import java.util.Collection;

import org.slf4j.LoggerFactory;

/**
 * <b>Usine de création de configurateurs de services</b>
 * <br/><br/>
 * La factory instancie une classe de service exposant une vue de l'objet pour
 * le framework. Le constructeur de la classe de service n'est pas censé prendre
 * de paramètres.
 * <p>
 * Il est ensuite créé un configurateur pour la classe de service. Le framework
 * instancie un objet BSAConfigurateurDeService par défaut à moins que la
 * déclaration de service ne spécifie une classe dérivée de
 * BSAConfigurateurDeService à instancier en lieu et place de cette classe par
 * défaut.
 * <p>
 * Le configurateur retourné reçoit ensuite une vue technique sur l'objet pour
 * pouvoir exécuter une méthode de configuration pré-enregistrée pour la phase
 * de configuration en cours.
 *
 * @see BSAManagerDeServices
 */
class BSAFactoryConfigurateurDeService extends BSAObjetTechnique {

    /**
     * Crée le configurateur d'un service.
     * <p>
     * Le service fournit une vue technique sur la classe qui l'implante et
     * expose des méthodes de communication techniques pour la communication
     * inter-services
     *
     * @param classeService Classe du service
     * @param servicesRequis Collection de BSAConfigurateurDeService des
     * services requis par le service configuré
     * @param declaration Informations du service ( SI DSE )
     * @param configuration Configuration totale (Objet transient)
     * @param classeConfigurateur Classe du configurateur du service, pet être
     * null
     * @return un configurateur de service si tout s'est bien passé, <b>null</b>
     * sinon
     */
    public BSAConfigurateurDeService creer(
            final Class classeService,
            final Collection servicesRequis,
            final MTDeclarationServiceLocal declaration,
            final MFConfiguration configuration,
            final Class classeConfigurateur) {

        // Stays null on any creation failure; the configurator step below is then skipped and null
        // is returned.
        BSAService service = null;
        // Read before the try, so a null declaration throws here instead of being logged.
        final String nomConfiguration = declaration.getConfigurationCourante();

        try {
            // Needs an accessible no-argument constructor; an exception thrown by that constructor
            // itself is not caught here and propagates.
            final Object serviceObject = classeService.newInstance();
            // Checked rather than cast, so a class that is no longer a BSAService is logged and
            // yields null instead of a ClassCastException.
            if (!(serviceObject instanceof BSAService)) {
                this.logErreurCreationService(classeService, nomConfiguration,
                        new Exception(classeService + " n'est pas/plus un BSAService"));
                return null;
            }
            service = (BSAService) serviceObject;
            // The plugin name becomes the service id; it is what logErreurCreationConfigurateur
            // later prints for this service.
            service.getVueFramework().setId(declaration.getNomPlugin());
            service.getVueFramework().ajouterAliases(declaration.getNoms().entrySet().iterator());
        } catch (final InstantiationException e) {
            this.logErreurCreationService(classeService, nomConfiguration, e);
        } catch (final IllegalAccessException e) {
            this.logErreurCreationService(classeService, nomConfiguration, e);
        }

        // Creation du configurateur.
        BSAConfigurateurDeService configurateur = null;
        if (null != service) {
            // A class given by the declaration replaces the default; it must extend
            // BSAConfigurateurDeService, otherwise the cast below throws a ClassCastException that
            // is not caught.
            if (null != classeConfigurateur) {
                try {
                    configurateur = (BSAConfigurateurDeService) classeConfigurateur.newInstance();
                } catch (final InstantiationException e) {
                    this.logErreurCreationConfigurateur(classeConfigurateur, service, e);
                } catch (final IllegalAccessException e) {
                    this.logErreurCreationConfigurateur(classeConfigurateur, service, e);
                }
            } else {
                configurateur = new BSAConfigurateurDeService();
            }
        }
        // Echec de creation du service ou du configurateur, deja loggue.
        if (null == configurateur) {
            return null;
        }
        // Enregistrement des parametres du configurateur
        // qui ne seront pas modifies par la suite.
        // une seule fois.
        configurateur.getVueFramework().initialiserNouvelleInstance(service,
                nomConfiguration, configuration);
        configurateur.getVueFramework().setServicesRequis(servicesRequis);

        return configurateur;
    }

    /**
     * Loggue un message pour signaler une erreur de création de configurateur
     * pour un service donné.
     *
     * @param classeConfigurateur Configurateur
     * @param service Service
     * @param ex erreur remontée
     */
    private void logErreurCreationConfigurateur(final Class classeConfigurateur,
            final BSAInterfaceService service,
            final Throwable ex) {
        LoggerFactory.getLogger(this.getClass()).error(
                "Echec de la création du configurateur \t" + classeConfigurateur
                        + "\t pour le service \t" + service.getId(), ex);
        ex.printStackTrace();
    }

    /**
     * Loggue un message pour signaler une erreur de création de service pour
     * une configuration donnée.
     *
     * @param classeService classe du service qui a servi à créer le service
     * @param nomConfiguration nom de la configuration
     * @param ex erreur remontée
     */
    private void logErreurCreationService(final Class classeService,
            final String nomConfiguration,
            final Throwable ex) {
        LoggerFactory.getLogger(this.getClass()).error(
                "Echec de la création du service \t" + classeService
                        + "\t pour la configuration \t" + nomConfiguration, ex);
        ex.printStackTrace();
    }

}
