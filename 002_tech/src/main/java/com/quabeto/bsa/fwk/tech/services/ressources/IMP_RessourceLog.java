/*
 * Implements RessourceLog as a thin wrapper that forwards every logging and level-check call, with
 * the same arguments, to the ServiceLog given at construction. It holds no state besides that
 * reference and does no filtering, formatting or buffering of its own, so every behaviour, from
 * message layout to which levels are active, comes from the wrapped service. An instance of it can
 * be stored in GestionnaireDeRessources, whose static accessor returns it as a RessourceLog.
 */
package com.quabeto.bsa.fwk.tech.services.ressources;

import com.quabeto.bsa.fwk.tech.services.log.Loggable;
import com.quabeto.bsa.fwk.tech.services.log.MFLogLevel;
import com.quabeto.bsa.fwk.tech.services.log.ServiceLog;

/**
 * Wrapper du service de log
 */
public class IMP_RessourceLog implements RessourceLog
{
   /** Le serviceLog physique */
   private ServiceLog serviceLog;

   /**
    * @param serviceLog
    *           le service de log enveloppé
    */
   public IMP_RessourceLog(ServiceLog serviceLog)
   {
      super();
      // The reference is stored without a null check, so a null ServiceLog shows up only as a
      // NullPointerException on the first logging call, not here.
      this.serviceLog = serviceLog;
   }

   /*
    * @see AbstractLog#log_Avertissement(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String)
    */
   public void log_Avertissement(Loggable appelant,
                                 String uneInformation)
   {
      // Forwards to the overload without a trace type, so the wrapped service, not this wrapper,
      // decides how such a message is classified.
      serviceLog.log_Avertissement(appelant, uneInformation);
   }

   /*
    * @see AbstractLog#log_Avertissement(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, String)
    */
   public void log_Avertissement(Loggable appelant,
                                 String typeTrace,
                                 String uneInformation)
   {
      // The trace type is passed through exactly as given, null included; any meaning attached to
      // it belongs to the wrapped service.
      serviceLog.log_Avertissement(appelant, typeTrace, uneInformation);
   }

   /*
    * @see AbstractLog#log_Debug(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String)
    */
   public void log_Debug(Loggable appelant,
                         String uneInformation)
   {
      serviceLog.log_Debug(appelant, uneInformation);
   }

   /*
    * @see AbstractLog#log_Debug(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, String)
    */
   public void log_Debug(Loggable appelant,
                         String typeTrace,
                         String uneInformation)
   {
      serviceLog.log_Debug(appelant, typeTrace, uneInformation);
   }

   /*
    * @see AbstractLog#log_Erreur(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String)
    */
   public void log_Erreur(Loggable appelant,
                          String uneInformation)
   {
      // Error messages are forwarded like every other level; this wrapper neither counts them nor
      // changes control flow after logging.
      serviceLog.log_Erreur(appelant, uneInformation);
   }

   /*
    * @see AbstractLog#log_Erreur(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, String)
    */
   public void log_Erreur(Loggable appelant,
                          String typeTrace,
                          String uneInformation)
   {
      serviceLog.log_Erreur(appelant, typeTrace, uneInformation);
   }

   /*
    * @see AbstractLog#log_Erreur(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, String, java.lang.Throwable)
    */
   public void log_Erreur(Loggable appelant,
                          String typeTrace,
                          String uneInformation,
                          Throwable throwable)
   {
      // The throwable is handed over as is, without unwrapping its cause, so the wrapped service
      // receives the full exception chain.
      serviceLog.log_Erreur(appelant, typeTrace, uneInformation, throwable);

   }

   /*
    * @see AbstractLog#log_Erreur(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, java.lang.Throwable)
    */
   public void log_Erreur(Loggable appelant,
                          String uneInformation,
                          Throwable throwable)
   {
      // Same forwarding as the variant with a trace type, minus that argument; the two overloads
      // stay distinct on the wrapped service.
      serviceLog.log_Erreur(appelant, uneInformation, throwable);

   }

   /*
    * @see AbstractLog#log_estActif(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      MFLogLevel)
    */
   public boolean log_estActif(Loggable appelant,
                               MFLogLevel level)
   {
      // The boolean is the wrapped service's answer unchanged; nothing is cached here, so a change
      // in its level configuration is seen on the next call.
      return serviceLog.log_estActif(appelant, level);
   }

   /*
    * @see AbstractLog#log_estActif(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, MFLogLevel)
    */
   public boolean log_estActif(Loggable appelant,
                               String typeTrace,
                               MFLogLevel level)
   {
      // Same unchanged delegation, with the trace type letting the wrapped service answer per
      // trace category.
      return serviceLog.log_estActif(appelant, typeTrace, level);
   }

   /*
    * @see AbstractLog#log_Fatal(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String)
    */
   public void log_Fatal(Loggable appelant,
                         String uneInformation)
   {
      // Logging a fatal message only forwards it; no exception is thrown and execution continues
      // in the caller.
      serviceLog.log_Fatal(appelant, uneInformation);

   }

   /*
    * @see AbstractLog#log_Fatal(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, String)
    */
   public void log_Fatal(Loggable appelant,
                         String typeTrace,
                         String uneInformation)
   {
      serviceLog.log_Fatal(appelant, typeTrace, uneInformation);
   }

   /*
    * @see AbstractLog#log_Information(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String)
    */
   public void log_Information(Loggable appelant,
                               String uneInformation)
   {
      serviceLog.log_Information(appelant, uneInformation);
   }

   /*
    * @see AbstractLog#log_Information(com.quabeto.bsa.fwk.tech.services.log.Loggable,
    *      String, String)
    */
   public void log_Information(Loggable appelant,
                               String typeTrace,
                               String uneInformation)
   {
      serviceLog.log_Information(appelant, typeTrace, uneInformation);
   }

}
