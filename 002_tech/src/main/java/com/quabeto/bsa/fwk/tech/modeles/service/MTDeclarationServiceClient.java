/*
 * Reads a client service declaration out of the stack filled by the declaration parser.
 * traiterAttribut pushes the resolved first attribute value when the top of the stack is a nom or
 * timeout tag. traiterElement pops the tag on top together with its values and stores them as
 * name, interface, performance flag, timeouts, URL or marshalling service name. Both
 * creerPluginService overloads build a client plugin and attach this declaration to it.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.io.File;
import java.util.Stack;

import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class MTDeclarationServiceClient extends com.quabeto.bsa.fwk.tech.modeles.service.MTDeclarationService {
  static final String TAG_MARSHALLER = "nomServiceDeMarshalling";
  static final String TAG_SERVICE_CLIENT = "client";
  static final String TAG_URL = "url";
  private java.lang.String nom;
  private java.lang.String url;
  private java.lang.String interfaceService;
  private java.lang.String nomServiceDeMarshalling;

  MTDeclarationServiceClient(java.lang.String plugin) {
    super(plugin);
  }

  protected MTPluginService creerPluginService(java.lang.String nomPlugin, File repertoirePlugins) {
    MTPluginServiceClient plugin = new MTPluginServiceClient(nomPlugin, repertoirePlugins);
    plugin.setDeclaration(this);
    return plugin;
  }

  protected MTPluginService creerPluginService(java.lang.String nomPlugin, Element configuration) {
    MTPluginServiceClient plugin = new MTPluginServiceClient(nomPlugin, configuration);
    plugin.setDeclaration(this);
    return plugin;
  }

  protected void traiterAttribut(Stack pile, Attributes attrs, BSAPropertiesResolver properties) {

    // Bloc nom
    if (pile.peek().equals(TAG_NOM)) {
      // Only the attribute at index 0 is read, and it is resolved through properties; SAX returns
      // null when the element has no attributes.
      pile.push(properties.getValue(attrs.getValue(0)));
      return;
    }
    // For any other tag on top, nothing is pushed.
    if (pile.peek().equals(TAG_TIMEOUT))
    {
      // Empiler la valeur du timeout
      pile.push(properties.getValue(attrs.getValue(0)));
      return;
    }
  }

  /**
   * Traduire le bloc de texte décrivant un service client à partir de la
   * pile de l'analyseur.
   */
  protected void traiterElement(Stack pile) {

    // Identifier l'élément courant
    Object peekValue = pile.peek();

	// Bloc nom
	if (peekValue.equals(TAG_NOM)) {
      // Dépiler le bloc
      pile.pop();

      // Expected stack, top first: the tag, the name, the interface, then one more entry that is
      // discarded.
      this.setNom((java.lang.String) pile.pop());
      this.setInterfaceService((java.lang.String) pile.pop());
      // Dépiler le nouveau sommet
      pile.pop();
      return;
    }

    if (peekValue.equals(TAG_PERF)) {
      // Dépiler le bloc
      pile.pop();

      // Boolean.valueOf yields true only for "true" in any letter case; any other text, including
      // null, gives false.
      setPerf(Boolean.valueOf((java.lang.String) pile.pop()).booleanValue());
      // Dépiler le nouveau sommet
      pile.pop();
      return;
    }

    if (peekValue.equals(TAG_TIMEOUT)) {
      // Dépiler le bloc
      pile.pop();

      // Java evaluates arguments left to right, so the entry just below the tag is the time. For
      // example, the stack "timeout", "500", "calculer", X gives ajouterTimeout(500, "calculer").
      // Non-numeric text throws NumberFormatException.
      ajouterTimeout(Integer.parseInt((java.lang.String) pile.pop()), (java.lang.String) pile.pop());
      // Dépiler le nouveau sommet
      pile.pop();
      return;
    }

    if (peekValue.equals(TAG_URL)) {

      // Dépiler le bloc
      pile.pop();

      // Same layout as nom: tag, then the value, then an extra entry that is discarded.
      this.setUrl((java.lang.String) pile.pop());

      // Dépiler le nouveau sommet
      pile.pop();
      return;
    }

    if (peekValue.equals(TAG_MARSHALLER)) {

      // Dépiler le bloc
      pile.pop();

      this.setNomServiceDeMarshalling((java.lang.String) pile.pop());

      // Dépiler le nouveau sommet
      pile.pop();
      return;
    }

    if (peekValue.equals(TAG_SERVICE_CLIENT)) {
      // Dépiler le bloc
      pop(pile, 2);
      return;
    }

    if (peekValue.equals(TAG_TIMEOUTS)) {
      // Dépiler le bloc
      pop(pile, 2);
      // Any unrecognised tag leaves the stack unchanged. An empty stack makes peek throw
      // EmptyStackException.
      return;
    }
  }

  java.lang.String getInterfaceService() {
    return interfaceService;
  }

  java.lang.String getNom() {
    return nom;
  }

  java.lang.String getNomServiceDeMarshalling() {
    return nomServiceDeMarshalling;
  }

  java.lang.String getUrl() {
    return url;
  }

  void setInterfaceService(java.lang.String interfaceService) {
    this.interfaceService = interfaceService;
  }

  void setNom(java.lang.String nom) {
    this.nom = nom;
  }

  void setNomServiceDeMarshalling(java.lang.String nomServiceDeMarshalling) {
	this.nomServiceDeMarshalling = nomServiceDeMarshalling;
  }

  void setUrl(java.lang.String url) {
	this.url = url;
  }
}
