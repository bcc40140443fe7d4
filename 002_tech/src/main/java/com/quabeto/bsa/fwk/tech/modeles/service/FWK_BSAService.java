/*
 * Base framework side of a service: it holds the service id, a map from alias names to classes,
 * the ids of required services in the order they were added, and an optional log service name.
 * Every protected log_ method resolves its target through getAbstractLog, which tries three
 * sources in turn: the application view when it is itself a ServiceLog, then the shared log
 * resource when no log service name is set, otherwise the service looked up under that name.
 * demarrer writes the configuration to the log, runs the start hook, then writes it again; arreter
 * only delegates to the hook. Both getService overloads copy the current user code into the client
 * user code of the current context before delegating to BSAManagerDeServicesImpl.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface;
import com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAInterfaceContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.services.log.AbstractLog;
import com.quabeto.bsa.fwk.tech.services.log.LoggerService;
import com.quabeto.bsa.fwk.tech.services.log.MFLogLevel;
import com.quabeto.bsa.fwk.tech.services.log.ServiceLog;
import com.quabeto.bsa.fwk.tech.services.ressources.GestionnaireDeRessources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FWK_BSAService extends FWK_BSAObjet implements com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService, BSAInterfaceContexteUtilisateur, LoggerService{
  /**
   * Maps an alias name to a Class; ajouterAlias replaces any class already stored under the same
   * name.
   */
  private Map aliases = new HashMap();
  private java.lang.String id;
  private java.lang.String nomServiceLogBSA;
  /**
   * Ids are appended as given, so duplicates are kept and the order of calls is preserved.
   */
  private List servicesRequis = new ArrayList();

  protected FWK_BSAService(BSAHookInterface unHook) {
    super(unHook);
  }

  public void ajouterServiceRequis(java.lang.String unIdService) {
    servicesRequis.add(unIdService);
  }

  public java.lang.String getCategorie() {
    return getId();
  }

  public BSAContexteUtilisateur getContexteCourant() {
    return BSAContexteUtilisateur.getContexteCourant();
  }

  public java.lang.String getId() {
    return id;
  }

  /**
   * Retourner les informations de diagnostic sur le service.
   * Les informations retournée ont la structure suivante :
   *  - Code du service (0=arrêté, -1=inconnu).
   *  - Code de qualification de l'état courant (peut être vide).
   *  - Information détaillée sur l'état du service.
   */
  public java.lang.String[] getInformationsDiagnostic() {
    // Slot 0 holds the state code, slot 1 the qualification code (empty by default) and slot 2 the
    // detailed text.
    java.lang.String[] informationsDiagnostic = new java.lang.String[3];
    // estDemarre returns true here, so the stopped branch is reached only when a subclass
    // overrides it.
    if( estDemarre() ){
      informationsDiagnostic[0] = "-1";
      informationsDiagnostic[1] = new String();
      informationsDiagnostic[2] = "Etat de fonctionnement inconnu.";

      // Completer le diagnostic
      try{
        // The hook may overwrite any of the three defaults; if it throws, all three slots are
        // replaced with an error diagnostic that embeds the exception text.
        getHook().hook_completerInformationsDiagnostic(informationsDiagnostic);
      }catch(Exception e){
        informationsDiagnostic[0] = "-1";
        informationsDiagnostic[1] = "KO00000";
        informationsDiagnostic[2] = "Erreur lors du diagnostic - "+e;
      }
    }
    else{
      informationsDiagnostic[0] = "0";
      informationsDiagnostic[1] = new String();
      informationsDiagnostic[2] = "Service arrêté.";
    }
    return informationsDiagnostic;
  }

  /**
   * Récupérer le service associé à l'interface donnée.
   */
  public com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService getService(java.lang.Class interfaceService) throws com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu {
    BSAContexteUtilisateur ctx = getContexteCourant();
    // The context records the calling user as the client user before the lookup, so both overloads
    // change shared context state as a side effect.
    ctx.setCodeUtilisateurClient(ctx.getCodeUtilisateur());
    return BSAManagerDeServicesImpl.getService(interfaceService);
  }

  /**
   * Récupérer le service d'id particulier.
   */
  public com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService getService(java.lang.String unIdentifiantService) throws com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu {
    BSAContexteUtilisateur ctx = getContexteCourant();
    ctx.setCodeUtilisateurClient(ctx.getCodeUtilisateur());
    return BSAManagerDeServicesImpl.getService(unIdentifiantService);
  }

  /**
   * Logger la configuration du service.
   * Méthode utilisée dans la phase de démarrage pour débugger l'ensemble des
   * propriétés de configuration du service.
   */
  public void logConfigurationService(){
    Logger logger = LoggerFactory.getLogger(this.getClass());

      // Récupérer la configuration propre au service
      Map confMap = new TreeMap();
      // A TreeMap keeps the entries sorted by key, so ecrireConfiguration writes properties in
      // alphabetical order.
      getHook().hook_completerConfigurationService(confMap);

      //  N'exporter que si la configuration est définie et contient des données.
      if( ! confMap.isEmpty() || getNomServiceLogBSA() != null ){
        // Ajouter le nom du service de Log
        confMap.put("nomServiceLogBSA",getNomServiceLogBSA());

        // Sauver la configuration
        new MTConfigurationServiceLogger(this.getId(), confMap).ecrireConfiguration(logger);
      }else{
        // Reached only when the hook added nothing and no log service name is set; otherwise
        // nomServiceLogBSA is added to the map even when its value is null.
        logger.info("*** Service "+getId()+"\t: Aucune propriété spécifiée pour le dump de la configuration du service.");
      }
  }

  public void setId(java.lang.String id) {
    this.id = id;
  }

  /**
   * Méthode de log pour le service.
   * L'implémentation choisie ici est d'utiliser localement une ressource.
   */
  private AbstractLog getAbstractLog(){
    // Vue applicative du service
    BSAInterfaceService unService = getVueApplicative();
    // A service that is itself a log service logs through its own application view, with no
    // lookup.
    if( unService instanceof ServiceLog ){
      return (ServiceLog)unService;
    }

    // Sinon fonctionnement standard
    AbstractLog slog = null;

    // With no log service name set, the shared log resource is used, and a missing id is given a
    // fallback, because getCategorie returns the id.
    if( this.getNomServiceLogBSA() == null ){
      // Ressource de log mutualisée
      slog = GestionnaireDeRessources.getRessourceLog();
      if( this.id == null ){
        this.setId("categorieWebServices");
      }
    }
    else{
      // Accéder au service
      slog = (ServiceLog) getService(this.getNomServiceLogBSA());
    }

    if( slog == null ){
      // getService declares no checked exception here, so an unknown log service name propagates
      // as a runtime exception. A service found under that name that is not a ServiceLog fails
      // with ClassCastException.
      throw new BSARuntimeErreurService("Le service " + getId() + " n'a aucun service de log injecté à sa disposition pour logguer...");
    }

    return slog;
  }

  protected BSAContexteUtilisateur creerNouveauContexteCourant() {
    return BSAContexteUtilisateur.creerNouveauContexteCourant();
  }

  /**
   * Est-ce que le service est démarré.
   */
  protected boolean estDemarre(){
    // Subclasses override this to report a stopped state in getInformationsDiagnostic.
    return true;
  }

  protected java.lang.String getNomServiceLogBSA() {
    return nomServiceLogBSA;
  }

  protected void log_Avertissement(java.lang.String uneInformation) {
    // Each call resolves the log target again and passes this service as the source, so a later
    // change to the log service name takes effect at once.
    getAbstractLog().log_Avertissement(this, uneInformation);
  }

  protected void log_Avertissement(java.lang.String typeTrace, java.lang.String uneInformation) {
    getAbstractLog().log_Avertissement(this, typeTrace, uneInformation);
  }

  protected void log_Debug(java.lang.String uneInformation) {
    getAbstractLog().log_Debug(this, uneInformation);
  }

  protected void log_Debug(java.lang.String typeTrace, java.lang.String uneInformation) {
    getAbstractLog().log_Debug(this, typeTrace, uneInformation);
  }

  protected void log_Erreur(java.lang.String uneInformation) {
    getAbstractLog().log_Erreur(this, uneInformation);
  }

  protected void log_Erreur(java.lang.String typeTrace, java.lang.String uneInformation) {
    getAbstractLog().log_Erreur(this, typeTrace, uneInformation);
  }

  protected void log_Erreur(java.lang.String typeTrace, java.lang.String uneInformation, java.lang.Throwable exception) {
    getAbstractLog().log_Erreur(this, typeTrace, uneInformation, exception);
  }

  protected void log_Erreur(java.lang.String uneInformation, java.lang.Throwable exception) {
    getAbstractLog().log_Erreur(this, uneInformation, exception);
  }

  protected boolean log_estActif(MFLogLevel level){
    // The level and trace type are forwarded in the order the log API expects: source, trace type,
    // then level.
    return getAbstractLog().log_estActif(this,level);
  }

  protected boolean log_estActif(MFLogLevel level, java.lang.String typeTrace){
    return getAbstractLog().log_estActif(this,typeTrace,level);
  }

  protected void log_Fatal(java.lang.String uneInformation) {
    getAbstractLog().log_Fatal(this, uneInformation);
  }

  protected void log_Fatal(java.lang.String typeTrace, java.lang.String uneInformation) {
    getAbstractLog().log_Fatal(this, typeTrace, uneInformation);
  }

  protected void log_Information(java.lang.String uneInformation) {
    getAbstractLog().log_Information(this, uneInformation);
  }

  protected void log_Information(java.lang.String typeTrace, java.lang.String uneInformation) {
    getAbstractLog().log_Information(this, typeTrace, uneInformation);
  }

  protected void restaurerContexteCourant() {
    BSAContexteUtilisateur.restaurerContexteCourant();
  }

  protected void setNomServiceLogBSA(java.lang.String nomServiceLog) {
    nomServiceLogBSA = nomServiceLog;
  }

  void ajouterAlias(java.lang.String alias, java.lang.Class typeAlias) {
    aliases.put(alias, typeAlias);
  }

  void ajouterAliases(Iterator i) {
    while (i.hasNext()) {
      Map.Entry e = (Map.Entry) i.next();
      try {
        // Each value must be a fully qualified class name. A missing class is printed and
        // rethrown, which stops the loop, while aliases added earlier stay in the map.
        ajouterAlias((java.lang.String) e.getKey(), Class.forName((java.lang.String) e.getValue()));
      } catch (ClassNotFoundException e1) {
        e1.printStackTrace();
        throw new BSARuntimeErreurService(e1);
      }
    }
  }

  Collection aliases() {
    // Returns the map's live key view: removing a key through it also removes that alias.
    return aliases.keySet();
  }

  void arreter() {
    getHook().hook_arreter();
  }

  void demarrer() {
    Logger log = LoggerFactory.getLogger(this.getClass());

    // Dumper la configuration avant le démarrage
    log.info("Dump de la configuration du service "+getId()+" avant démarrage.");
    // Dumping before and after the start hook shows any configuration that the hook changes.
    logConfigurationService();

    // Démarrage du service
    getHook().hook_demarrer();

    // Dumper la configuration
    log.info("Dump de la configuration du service "+getId()+" après démarrage.");
    logConfigurationService();
  }

  BSAHookInterfaceService getHook() {
    return (BSAHookInterfaceService) getPrivateHook();
  }

  ListIterator getServiceRequisIterator() {
    // The iterator is backed by the list itself, so add or remove through it changes the required
    // services.
    return servicesRequis.listIterator();
  }

  BSAService getVueApplicative() {
    return (BSAService) getPrivateVueApplicative();
  }

  java.lang.Class typePourAlias(java.lang.String nom) {
    // Returns null for an alias that was never registered.
    return (Class) aliases.get(nom);
  }
}
