package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Classe utilitaire pour l'écriture dans le log de la configuration complète
 * d'un service à son démarrage.
 */
public class MTConfigurationServiceLogger extends BSAObjetTechnique {
  private Map configuration;
  private String idService;

  public MTConfigurationServiceLogger(String serviceId, Map confMap) {
    configuration = confMap;
    idService = serviceId;
  }

    public void ecrireConfiguration(Logger myLog){
      // Writes one info line per entry, in the map's iteration order. The map is held by
      // reference, so later changes to it show in the dump.
      for(Iterator i=configuration.entrySet().iterator();i.hasNext();){
        Map.Entry entry = (Map.Entry) i.next();
        myLog.info("*** Service "+idService+"\t: Propriété "+entry.getKey()+" = "+entry.getValue());
      }
    }
}
