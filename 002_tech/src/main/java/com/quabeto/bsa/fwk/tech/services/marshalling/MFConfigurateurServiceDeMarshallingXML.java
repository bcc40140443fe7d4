package com.quabeto.bsa.fwk.tech.services.marshalling;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAConfigurateurDeService;

import java.util.Map;

/**
 * Configurateur du service de marshalling
 */
public class MFConfigurateurServiceDeMarshallingXML extends
      BSAConfigurateurDeService
{

   /**
    * Assumes the configured service is an IMP_ServiceDeMarshallingXML; any other implementation
    * fails here with a ClassCastException.
    */
   private IMP_ServiceDeMarshallingXML getCastedService()
   {
      return (IMP_ServiceDeMarshallingXML) getService();
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void fwk_configurer()
   {
      // Trouver l'ensemble des alias de cette conf et les transmettre au
      // service.
      Map alias = (Map) getValeurDeConfigurationCourante("alias");
      // A configuration without an "alias" entry leaves the service's aliases untouched.
      if (alias != null)
         getCastedService().initialiserAlias(alias);

   }
}
