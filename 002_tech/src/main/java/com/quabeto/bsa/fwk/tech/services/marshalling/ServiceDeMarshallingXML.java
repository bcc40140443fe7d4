package com.quabeto.bsa.fwk.tech.services.marshalling;

import java.util.Map;

/**
 * Interface d'un service de marshalling xml avec dans les même caractéristiques
 * celle du service Marshalling plus:
 * <ul>
 * <li> 1) La définitions d'alias pour raccourcir les noms des balises xml</li>
 * </ul>
 */
public interface ServiceDeMarshallingXML extends ServiceDeMarshalling
{
   /**
    * Enregistrer les alias du service de marshalling. C'est à dire
    * l'association entre un nom court (une chaine de caractères indicatives
    * du nom de la classe) et le nom complet de la classe de l'objet.
    * 
    * @param map
    *           key= le nom court, value= le nom complet de la classe de l'objet
    */
   public void initialiserAlias(Map map);
}
