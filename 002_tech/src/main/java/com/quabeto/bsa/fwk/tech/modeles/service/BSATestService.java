package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAInterfaceTest;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

import java.util.ResourceBundle;

import junit.framework.TestCase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Representation d'un test de service.
 * <p>
 * Un test service permet de valider les fonctionnalites d'un service donne. Ce ce test peut &ecirc;tre executer soit localement en simulant l'appel de service, soit &agrave; distance si le service implante un mecanisme d'appel distant.
 * </p>
 */
public class BSATestService extends TestCase implements BSAInterfaceTest {

    /** La table de hashage des proprietes associees au test de service. */
    private ResourceBundle bundle;

    /**
     * Constructeur du BSATestService.
     */
    public BSATestService() {
        super();
    }

    /**
     * Permet d'acceder au gestionnaire de services du framework.
     * @return
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl#getService(String) BSAManagerDeServicesImpl.getService().
     */
    public Object getService() {
        // Needs setUp to have loaded the bundle first. A missing "nomService" key throws
        // MissingResourceException.
        return BSAManagerDeServicesImpl.getService(this.bundle.getString("nomService")); //$NON-NLS-1$
    }

    /**
     * @return
     * @see com.quabeto.bsa.fwk.impl.modeles.racine.BSAInterfaceTest#getLog()
     */
    protected Logger getLog() {
        return LoggerFactory.getLogger(this.getClass());
    }

    /**
     * Initialisation du test du service.
     * <p>
     * La fonction est derivee d'une fonction de la classe <a href="http://www.junit.org">JUnit</a>.
     * </p>
     * <p>
     * Le test du service integre d&eacute;ja la notion de "contexte utilisateur".
     * </p>
     * <p>
     * Les proprietes suivantes sont lues dans le fichier de proprietes du test de service (portRMI, urlJMX, nomService) ; portRMI et urlJMX prennent une valeur par defaut si elles sont absentes.
     * </p>
     *
     * @see com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur BSAContexteUtilisateur.
     *
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl BSAManagerDeServicesImpl.
     * @see junit.framework.TestCase#setUp() TestCase.setUp().
     */
    protected void setUp() {

        try {
            // TestCase.setUp declares Exception, but this override declares none, so the exception
            // is wrapped unchecked.
            super.setUp();
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }

        // The bundle and the new user context are both set up only on the first setUp of this
        // instance.
        if (this.bundle == null) {
            // Chargement des contextes de connexion stockes
            // dans le fichier de proprietes du test
            this.bundle = ResourceBundle.getBundle(this.getClass().getName());
            // Replaces the current user context; tearDown restores the previous one.
            final BSAContexteUtilisateur ctx = BSAContexteUtilisateur.creerNouveauContexteCourant();
            try {
                ctx.setPortRMI(this.bundle.getString("portRMI")); //$NON-NLS-1$
            } catch (final Exception e) {
                LoggerFactory.getLogger(this.getClass()).warn("Le port RMI n'a pas été renseigné : la valeur par défaut sera utilisée."); //$NON-NLS-1$
                ctx.setPortRMI(null);
            }
            try {
                ctx.setUrlJMX(this.bundle.getString("urlJMX")); //$NON-NLS-1$
            } catch (final Exception e) {
                LoggerFactory.getLogger(this.getClass()).warn("L'url JMX n'a pas été renseignée : la valeur par défaut sera utilisée."); //$NON-NLS-1$
                ctx.setUrlJMX(null);
            }
        }
    }

    /**
     * Finalise le test de service.
     * <p>
     * La fonction est derivee d'une fonction de la classe <a href="http://www.junit.org">JUnit</a>.
     * </p>
     * @throws Exception Execution interrompue.
     * @see junit.framework.TestCase#tearDown() TestCase.tearDown().
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Restores the user context that setUp replaced, after JUnit's own teardown has run.
        BSAContexteUtilisateur.restaurerContexteCourant();
    }
}
