package com.quabeto.bsa.fwk.tech.services.ressources;

/**
 * Le gestionnaire de ressources donne accès aux différentes ressources dont le
 * système a besoin.
 */
public class GestionnaireDeRessources
{
   /** Le serviceLog d'application. */
   private static RessourceLog ressourceLog = null;

   /**
    * Returns null until setRessourceLog has been called. The holder is static, so one log is
    * shared by the whole process.
    */
   public static RessourceLog getRessourceLog()
   {
      return ressourceLog;
   }

   public static void setRessourceLog(RessourceLog in_ressourceLog)
   {
      ressourceLog = in_ressourceLog;
   }

}
