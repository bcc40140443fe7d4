package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAInterfaceTechnique;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.w3c.dom.Element;
import org.xml.sax.Attributes;

/**
 * Abstraction d'un bloc de déclaration des services.
 * Classe de déclaration utilisée par le démarreur de services.
 */
public abstract class MTDeclarationService extends BSAObjetTechnique implements BSAInterfaceTechnique {
  /**
   * Subclasses compare the top of the parser stack with these tags.
   */
  protected static final String TAG_NOM = "nom";
  protected static final String TAG_PERF = "perf";
  protected static final String TAG_TIMEOUT = "timeout";
  protected static final String TAG_TIMEOUTS = "timeouts";
  /**
   * Nom du plugin de service.
   */
  private java.lang.String nomPlugin;
  /**
   * Le bean suit les performances si vraie.
   */
  private boolean perf;
  /**
   * Une collection de timeout décrivant la durée limite associé à chaque
   * méthode associée à un timeout.
   */
  private Map timeouts = new HashMap();

  MTDeclarationService(java.lang.String plugin) {
    this.nomPlugin = plugin;
  }

  /**
   * Par défaut, le service n'est pas un service local.
   */
  public boolean estServiceLocal() {
	return false;
  }

  /**
   * Retourner la liste des timeouts du service.
   */
  public Map getTimeouts() {
    return timeouts;
  }

  /**
   * Est-ce qu'il y a des timeouts sur au moins une méthode de l'interface
   * du service.
   */
  public boolean hasTimeouts() {
	return ! timeouts.isEmpty();
  }

  /**
   * Ajouter un nouveau timeout au bean.
   */
  protected void ajouterTimeout(int temps, java.lang.String nomMethode) {
	// A second timeout for the same method name replaces the first one.
	getTimeouts().put(nomMethode, new Integer(temps));
  }

  /**
   * Créer le plugin de service à partir d'un répertoire de plugins.
   */
  protected abstract MTPluginService creerPluginService(java.lang.String nomPlugin, File repertoirePlugins);

  /**
   * Créer le bean plugin qui correspond au type de plugin déclaré par la
   * classe, à partir d'un élément de configuration.
   */
  protected abstract MTPluginService creerPluginService(java.lang.String nomPlugin, Element configuration);

  /**
   * Retourner l'objet de la pile à la position (0 = sommet) indiquée.
   */
  protected Object get(Stack pile, int rang){
    // Rank 0 is the top: with five entries, rank 1 reads index 3. A rank at or beyond the size
    // throws.
    return pile.get(pile.size()-1-rang);
  }

  /**
   * Retourner le diagnostic de perf.
   */
  protected boolean isPerf() {
	return perf;
  }

  /**
   * Dépiler les objets de pile depuis le sommet.
   */
  protected void pop(Stack pile, int count){
    // Popping more entries than the stack holds throws EmptyStackException.
    for (int i = 0; i < count; i++) {
      pile.pop();
    }
  }

  /**
   * Définir le diagnostic de performances.
   */
  protected void setPerf(boolean perf) {
	this.perf = perf;
  }

  /**
   * Définir les timeouts du service.
   */
  protected void setTimeouts(Map timeouts) {
	// Replaces the whole map. A null map makes hasTimeouts and ajouterTimeout throw.
	this.timeouts = timeouts;
  }

  /**
   * Traiter une propriété décrite par un bloc d'attribut.
   */
  protected abstract void traiterAttribut(Stack pile, Attributes attrs, BSAPropertiesResolver properties);

  /**
   * Traiter une propriété décrite par un bloc d'élément.
   */
  protected abstract void traiterElement(Stack pile);

  /**
   * Retourner le nom du plugin du service.
   */
  java.lang.String getNomPlugin() {
	return nomPlugin;
  }

  void setNomPlugin(java.lang.String nomPlugin) {
	this.nomPlugin = nomPlugin;
  }
}
