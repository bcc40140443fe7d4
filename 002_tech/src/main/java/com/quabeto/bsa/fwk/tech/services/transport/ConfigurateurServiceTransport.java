/*
 * Configures the transport service: it hands over the list of required services, then fills the
 * service's set of "interface.method" entries for which decoding and encoding are left to the
 * business service.
 */
package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAConfigurateurDeService;

import java.util.Collection;
import java.util.StringTokenizer;

/**
 * Le configurateur du service transport
 */
public class ConfigurateurServiceTransport extends BSAConfigurateurDeService
{
   final public String CONFIG_DECODE_ET_ENCODE_EXCLUDES = "decodeEtEncodeExcludes";
   

   /*
    * @see
    * com.quabeto.bsa.fwk.tech.modeles.service.BSAConfigurateurDeService#fwk_configurer
    * ()
    */
   @Override
   protected void fwk_configurer()
   {
      Collection dependancesServices = getServicesRequis();
      // Stored even when null, in which case the transport service resolves dependencies through
      // the global service manager.
      getServiceImpl().setServicesDependants(dependancesServices);

      if (getValeurDeConfigurationCourante(CONFIG_DECODE_ET_ENCODE_EXCLUDES) != null)
      {
         // Liste des "interface.methode" separes par des virgules
         String decodeEtEncodeExcludes = (String) getValeurDeConfigurationCourante(CONFIG_DECODE_ET_ENCODE_EXCLUDES);
         // For "a.I.m1, a.I.m2" the tokens are "a.I.m1" and " a.I.m2", trimmed to "a.I.m2"; ",,"
         // yields no empty token.
         StringTokenizer stk = new StringTokenizer(decodeEtEncodeExcludes, ",");
         while (stk.hasMoreTokens())
         {
            getServiceImpl().getDecodeEtEncodeExcludesSet().add(stk.nextToken().trim());
         }
      }

   }

   /**
    * G&eacute;rer le service comme une implementation r&eacute;elle
    * 
    * @return le service transport configure
    */
   IMP_ServiceTransport getServiceImpl()
   {
      // Throws ClassCastException if the configured service is not an IMP_ServiceTransport.
      return (IMP_ServiceTransport) getService();
   }

}
