package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.APP_BSAObjet;
import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHook;
import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface;
import com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.services.log.MFLogLevel;

import java.util.Map;

/**
 * Representation générique d'un service.
 * <p>
 * Pour reagir aux evenements de demarrage et d'arret d'un service des fonctions du Hook applicatif peuvent &ecirc;tre surcharges.
 * </p>
 *
 * @see com.quabeto.bsa.fwk.impl.modeles.racine.APP_BSAObjet APP_BSAObjet.
 */
public abstract class BSAService extends APP_BSAObjet implements BSAInterfaceService, BSAServiceMBean {

    /**
     * Le hook applicatif du service.
     */
    private class BSAHookService extends BSAHook implements BSAHookInterfaceService {

        /**
         * Permet de recuperer la vue applicative de l'objet.
         * <p>
         * Valeur(s) renvoyee(s) :
         * </p>
         * <ul>
         * <li><code>this</code> : la vue applicative de l'objet.</li></ul>
         * @return
         */
        public APP_BSAObjet getVueApplicative() {
            // The outer service is the application view that the framework sees for this hook.
            return BSAService.this;
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_arreter">hook_arreter</a>.
         * @see com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface#hook_arreter() BSAHookInterface.hook_arreter().
         */
        public void hook_arreter() {
            // Each hook only forwards to the matching protected fwk_ method, so subclasses
            // override those methods rather than implementing the hook interface.
            fwk_arreter();
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_completerConfigurationService">hook_completerConfigurationService</a>.
         * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAHookInterfaceService#hook_completerConfigurationService() BSAHookInterfaceService.hook_completerConfigurationService().
         */
        public void hook_completerConfigurationService(final Map configurationService) {
            fwk_completerConfigurationService(configurationService);
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_completerInformationsDiagnostic">hook_completerInformationsDiagnostic</a>.
         * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAHookInterfaceService#hook_completerInformationsDiagnostic() BSAHookInterfaceService.hook_completerInformationsDiagnostic().
         */
        public void hook_completerInformationsDiagnostic(final String[] informationsDiagnostic) {
            fwk_completerInformationsDiagnostic(informationsDiagnostic);
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_demarrer">hook_demarrer</a>.
         * @see com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface#hook_demarrer() BSAHookInterface.hook_demarrer().
         */
        public void hook_demarrer() {
            fwk_demarrer();
        }
    }

    /**
     * Vue framework du service.
     * <p>
     * La vue applicative permet de centraliser tous les integrations d'un objet technique a un objet metier specifique.
     * Le framework utilise la vue applicative d'un objet afin d'integrer la surcouche metier specifique.
     * </p>
     *
     * @see com.quabeto.bsa.fwk.tech.modeles.service.FWK_BSAService FWK_BSAService.
     */
    private FWK_BSAService vueFramework;

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#getCategorie()
     */
    public String getCategorie() {
        // Defaults to the identifier. It is not final, so a subclass may report another category.
        return getId();
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#getId()
     */
    public final String getId() {
        // Every public accessor goes through getVueFramework, so the first call to any of them
        // creates the framework view.
        return getVueFramework().getId();
    }

    /**
     * Permet de recuperer les informations de diagnostic du service (code, nom et description).
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>un tableau de String : [CODE, NOM, DESCRIPTION].</li></ul>
     * @return
     */
    public final String[] getInformationsDiagnostic() {
        // The code is at index 0; BSAServiceBatch reads it there to decide between starting and
        // stopping.
        return getVueFramework().getInformationsDiagnostic();
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Avertissement(String)
     */
    public final void log_Avertissement(final String uneInformation) {
        getVueFramework().log_Avertissement(uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Avertissement(String, String)
     */
    public final void log_Avertissement(final String typeTrace, final String uneInformation) {
        getVueFramework().log_Avertissement(typeTrace, uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Debug(String)
     */
    public final void log_Debug(final String uneInformation) {
        getVueFramework().log_Debug(uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Debug(String, String)
     */
    public final void log_Debug(final String typeTrace, final String uneInformation) {
        getVueFramework().log_Debug(typeTrace, uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Erreur(String)
     */
    public final void log_Erreur(final String uneInformation) {
        getVueFramework().log_Erreur(uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Erreur(String, String)
     */
    public final void log_Erreur(final String typeTrace, final String uneInformation) {
        getVueFramework().log_Erreur(typeTrace, uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Erreur(String, String, Throwable)
     */
    public final void log_Erreur(final String typeTrace, final String uneInformation, final Throwable exception) {
        getVueFramework().log_Erreur(typeTrace, uneInformation, exception);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Erreur(String, Throwable)
     */
    public final void log_Erreur(final String uneInformation, final Throwable exception) {
        getVueFramework().log_Erreur(uneInformation, exception);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_estActif(MFLogLevel)
     */
    public final boolean log_estActif(final MFLogLevel level) {
        return getVueFramework().log_estActif(level);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_estActif(MFLogLevel, String)
     */
    public final boolean log_estActif(final MFLogLevel level, final String typeTrace) {
        return getVueFramework().log_estActif(level, typeTrace);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Fatal(String)
     */
    public final void log_Fatal(final String uneInformation) {
        getVueFramework().log_Fatal(uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Fatal(String, String)
     */
    public final void log_Fatal(final String typeTrace, final String uneInformation) {
        getVueFramework().log_Fatal(typeTrace, uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Information(String)
     */
    public final void log_Information(final String uneInformation) {
        getVueFramework().log_Information(uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#log_Information(String, String)
     */
    public final void log_Information(final String typeTrace, final String uneInformation) {
        getVueFramework().log_Information(typeTrace, uneInformation);
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService#logConfigurationService()
     */
    public final void logConfigurationService() {
        getVueFramework().logConfigurationService();
    }

    /**
     * Permet de mettre a jour le nom du service de log associe au service.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>nomServiceLog</code> : le nom du service de log.</li></ul>
     * @param nomServiceLog
     */
    public final void setNomServiceLogBSA(final String nomServiceLog) {
        getVueFramework().setNomServiceLogBSA(nomServiceLog);
    }

    /**
     * Integration de la fonction <b>creerNouveauContexteCourant</b> du <a href="#getVueFramework">FWK_BSAService</a>.
     * @return
     * @see com.quabeto.bsa.fwk.tech.modeles.service.FWK_BSAService#creerNouveauContexteCourant() FWK_BSAService.creerNouveauContexteCourant().
     */
    protected final BSAContexteUtilisateur creerNouveauContexteCourant() {
        // The new context belongs to the framework view; restaurerContexteCourant is its
        // counterpart.
        return getVueFramework().creerNouveauContexteCourant();
    }

    /**
     * Hook applicatif par defaut de fin d'execution du service.
     * @see com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet#HOOK_ARRETER HOOK_ARRETER.
     */
    protected void fwk_arreter() {
        // Rien à faire par défaut...
    }

    /**
     * Hook applicatif pour mettre à jour les informations de configuration du service.
     * <p>
     * A l'issu de l'execution de la fonction, les informations de configuration doivent &ecirc;tre stockees dans la table de hashage passee en parametre. Cette table de hashage doit associer le texte d'une propriete avec la valeur associee.
     * </p>
     * <p> <i>Soit l'exemple de la propriete suivante : "TAILLE_CACHE=[20]".</i>
     * </p>
     * <p> <code>configurationService.put("TAILLE_CACHE","20");</code> </p>
     * <p> <br />
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>configurationService</code> : une Map representant les informations de configuration du service.</li></ul>
     * @param configurationService
     * @see com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet#HOOK_ARRETER HOOK_ARRETER.
     */
    protected void fwk_completerConfigurationService(final Map configurationService) {
        // Rien à faire par défaut...
    }

    /**
     * Hook applicatif pour mettre à jour les informations de diagnostic du service.
     * <p>
     * Si besoin :
     * </p>
     * <ul>
     * <li>la valeur "NULL" pour le code de diagnostic met le service à un &eacute;tat de non pris en compte par le point d'information.</li></ul>
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>informationsDiagnostic</code> : un tableau de String representant les informations de diagnostic du service [CODE, DESCRIPTION, NOM].</li></ul>
     * @param informationsDiagnostic
     * @see com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet#HOOK_ARRETER HOOK_ARRETER.
     */
    protected void fwk_completerInformationsDiagnostic(final String[] informationsDiagnostic) {
        // Rien à faire par défaut...
    }

    /**
     * Hook applicatif de demarrage du service.
     * @see com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet#HOOK_DEMARRER HOOK_DEMARRER.
     */
    protected void fwk_demarrer() {
        // Rien à faire par défaut...
    }

    /**
     * Permet d'initialiser la vue framework associee au service.
     */
    protected final void fwk_initialiserVueFramework() {
        // Forces the view to be created now rather than on the first delegated call, with the hook
        // chosen by the getVueFramework override in effect.
        getVueFramework();
    }

    /**
     * Permet de recuperer le contexte utilisateur courant.
     * <p>
     * Le contexte courant contient les donn&eacute;es lies &agrave; l'utilisateur de l'objet.
     * </p>
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le contexte courant.</li></ul>
     * @return
     */
    protected final BSAContexteUtilisateur getContexteCourant() {
        return getVueFramework().getContexteCourant();
    }

    /**
     * Permet de recuperer le nom du service de log associe au service.
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le nom du service de log.</li></ul>
     * @return
     */
    protected final String getNomServiceLogBSA() {
        return getVueFramework().getNomServiceLogBSA();
    }

    /**
     * Permet la recuperation d'un service via le <a href="BSAManagerDeServicesImpl.html">gestionnaire de services</a> du framework.
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le service associe &agrave; l'identifiant de service.</li></ul>
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>unIdentifiantService</code> : l'identifiant du service recherche.</li></ul>
     * @param unIdentifiantService
     * @return
     * @throws BSAErreurServiceInconnu
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl#getService(String) BSAManagerDeServicesImpl.getService().
     */
    protected final BSAInterfaceService getService(final String unIdentifiantService) throws BSAErreurServiceInconnu {
        // Looks the service up through the framework view, which also creates the view if needed.
        return getVueFramework().getService(unIdentifiantService);
    }

    /**
     * Permet de recuperer l'instance du framework associee au service.
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le framework associee au service.</li></ul>
     *
     * @see com.quabeto.bsa.fwk.tech.modeles.service.FWK_BSAService FWK_BSAService.
     *
     * @return
     */
    protected synchronized FWK_BSAService getVueFramework(final BSAHookInterface unHook) {
        // The first hook wins: once the view exists, any later hook passed in is ignored and the
        // existing view is returned.
        if (this.vueFramework == null) {
            setVueFramework(new FWK_BSAService(unHook));
        }
        return this.vueFramework;
    }

    /**
     * Permet de restaurer le contexte utilisateur courant.
     * <p>
     * Le contexte courant est stocke localement pour chaque objet BSA.
     * </p>
     * @see com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur BSAContexteUtilisateur.
     */
    protected final void restaurerContexteCourant() {
        getVueFramework().restaurerContexteCourant();
    }

    /**
     * @see com.quabeto.bsa.fwk.impl.modeles.racine.APP_BSAObjet#setVueFramework(FWK_BSAObjet)
     */
    protected final void setVueFramework(final FWK_BSAObjet objet) {
        // Keeps the superclass reference and this typed field in step. The object passed in must
        // be a FWK_BSAService, or the cast fails after super has already stored it.
        super.setVueFramework(objet);
        this.vueFramework = (FWK_BSAService) objet;
    }

    /**
     * Permet de recuperer l'instance du framework associee au service.
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le framework associee au service.</li></ul>
     *
     * @see com.quabeto.bsa.fwk.tech.modeles.service.FWK_BSAService FWK_BSAService.
     *
     * @return
     */
    synchronized FWK_BSAService getVueFramework() {
        // Synchronized on the service so that concurrent first calls create a single view with a
        // single hook.
        if (this.vueFramework == null) {
            setVueFramework(new FWK_BSAService(new BSAHookService()));
        }
        return this.vueFramework;
    }
}
