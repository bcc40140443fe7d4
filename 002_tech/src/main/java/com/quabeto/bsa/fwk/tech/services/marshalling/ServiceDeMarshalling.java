package com.quabeto.bsa.fwk.tech.services.marshalling;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;

import java.io.BufferedReader;

/**
 * Interface d'un service de marshalling
 */
public interface ServiceDeMarshalling extends BSAInterfaceService
{

   /**
    * L'objet retourné est supposé caster dans le type spécifié par la méthode
    * utilisant ce service et pas dans une autre sous-classe.
    * 
    * @param flux
    *           : le flux à décoder
    * @return l'objet décodé
    */
   public Object decoder(BufferedReader flux);

   /**
    * @param objet
    *           : l'objet doit au préalable être de type String ou dériver de la
    *           classe BSAObject
    * @return l'objet encodé
    */
   public String encoder(Object objet);
}
