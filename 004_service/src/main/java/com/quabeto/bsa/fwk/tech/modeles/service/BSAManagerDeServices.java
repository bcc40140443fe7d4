/*
 * Hands out one shared instance per standard service, chosen by a case-insensitive name, and
 * forwards any other name to a manager implementation loaded by reflection. Every implementation
 * class is named as a string and loaded through the calling thread's context class loader.
 * getService reads each volatile field without locking and, only while it is null, calls a
 * synchronized setter that checks again, builds the instance and stores it. Failures surface as
 * BSAErreurServiceInconnu and leave the field null, so the next call tries again.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BSAManagerDeServices {

    /**
     * One lazily filled instance per standard service; volatile so a thread reading without the
     * lock sees a fully built object once another thread has stored it.
     */
    private static volatile BSAInterfaceService singletonSCOM=null;
    private static volatile BSAInterfaceService singletonCODIES=null;
    private static volatile BSAInterfaceService singletonMESSAGE=null;
    private static volatile BSAInterfaceService singletonPARAMETRE=null;
    private static volatile BSAInterfaceService singletonLOG=null;
    private static volatile BSAInterfaceService singletonMAPPING=null;

    /**
     * The SCOM class is reached through its static getSCOM factory, BSAManagerClassName handles
     * every other id, and the remaining classes are built through their no-argument constructor.
     */
    private static final String SCOMManagerName="com.quabeto.bsa.fwk.tech.services.acces_bd.api.SCOMManager";
    private static final String CodierName="com.quabeto.bsa.fwk.services.codies.impl.IMP_ServiceCodies";
    private static final String MessageName="com.quabeto.bsa.fwk.services.message.impl.IMP_ServiceMessage";
    private static final String ParametreName="com.quabeto.bsa.fwk.tech.services.parametre.impl.IMP_ServiceParametre";
    private static final String BSAManagerClassName="com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl";
    private static final String LogName="com.quabeto.bsa.fwk.tech.services.log.IMP_ServiceLog";
    private static final String MappingName="com.quabeto.bsa.fwk.services.mapping.IMP_ServiceMapping";

    private static Logger logger=LoggerFactory.getLogger(BSAManagerDeServices.class);

    /**
     * Retourne l'interface d'un service standard
     * @param id : Le nom du service cherché
     * @return : L'interface du service
     */
    public static BSAInterfaceService getService(String id) throws BSAErreurServiceInconnu{

        // Matching ignores case, so "servicecodies" and "SERVICECODIES" return the same instance;
        // a null id matches no branch and is passed on to the delegate below.
        if ("ServiceCommunication".equalsIgnoreCase(id)) {
            // Unlocked fast path: after the first successful creation the stored instance is
            // returned without entering the synchronized setter.
            if (singletonSCOM == null) {
                // singleton SCOM n'est pas encore défini
                // On le défini maintenant
                setSCOM();
            }

            return singletonSCOM;
        }

        if ("ServiceCodies".equalsIgnoreCase(id)) {
            if (singletonCODIES == null) {
                setCodierService();
            }

            return singletonCODIES;
        }

        if ("ServiceMessage".equalsIgnoreCase(id)) {
            if (singletonMESSAGE == null) {
                setMessageService();
            }

            return singletonMESSAGE;
        }
        if ("ServiceParametre".equalsIgnoreCase(id)) {
            if (singletonPARAMETRE == null) {
                setParametreService();
            }

            return singletonPARAMETRE;
        }
        if ("ServiceLog".equalsIgnoreCase(id)) {
            if (singletonLOG == null) {
            	setLogService();
            }

            return singletonLOG;
        }
        if ("ServiceMapping".equalsIgnoreCase(id)) {
            if (singletonMAPPING == null) {
            	setMappingService();
            }

            return singletonMAPPING;
        }

        // Any other id goes to the static getService(String) of BSAManagerDeServicesImpl, whose
        // class is looked up on each such call.
        try {
            Class<?> BSAClass = Class.forName(BSAManagerClassName, true, Thread.currentThread().getContextClassLoader());
            Method serviceGetter=BSAClass.getMethod("getService", String.class);
            return (BSAInterfaceService) serviceGetter.invoke(null,id);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Method.invoke wraps what the delegate throws in an InvocationTargetException; a
            // BSAErreurServiceInconnu cause is rethrown unchanged, keeping the delegate's own
            // message.
            if (ex.getCause() instanceof BSAErreurServiceInconnu) {
                throw (BSAErreurServiceInconnu) ex.getCause();
            }
            // Every other failure, such as a missing class or method or a result that is not a
            // BSAInterfaceService, becomes a BSAErreurServiceInconnu naming the requested id.
            throw new BSAErreurServiceInconnu("Le service " + id + " est introuvable", ex);
        }
    }

    /**
     * Initialise le BSAManagerDeServicesImpl
     */
    static void initialiser(){
        // Runs the delegate's static initialiser(); any failure is printed to standard error and
        // not rethrown.
        try
        {
            Class<?> BSAClass = Class.forName(BSAManagerClassName,
            		true,
                    Thread.currentThread().getContextClassLoader());
            Method init=BSAClass.getMethod("initialiser");
            init.invoke(null);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Termine BSAManagerDeServicesImpl
     */
    static void terminer(){

        try
        {
            // Same pattern for the delegate's static terminer(), with errors likewise printed and
            // swallowed.
            Class<?> BSAClass = Class.forName(BSAManagerClassName, true, Thread.currentThread().getContextClassLoader());
            Method terminer=BSAClass.getMethod("terminer");
            terminer.invoke(null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * All six setters are static synchronized and so share the class lock, meaning only one
     * service is being created at a time.
     */
    private static synchronized void setSCOM()
    {
        //le test est dupliqué (getService) pour éviter de réinitailiser le service qui aurait pu se faire pendant qu'on attendait le synchronized
        if (singletonSCOM != null) return;
        try
        {
            Class<?> scomManagerClass=Class.forName(SCOMManagerName,true,Thread.currentThread().getContextClassLoader());
            Method scomGetterMethod=scomManagerClass.getMethod("getSCOM");
            // getSCOM is static, so the receiver is null; the second null is taken as the varargs
            // array and means no arguments.
            BSAInterfaceService scom=(BSAInterfaceService)scomGetterMethod.invoke(null,null);
            // A null result is turned into a failure, so getService never returns null for this id
            // and the next call retries.
            if (scom==null) throw new Exception("Le SCOMManager retourne null");
            logger.info("SCOM FOUND:" + scom.getClass().getCanonicalName());
            singletonSCOM=scom;
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error("Erreur création service SCOM: " + ex.toString());
            throw new BSAErreurServiceInconnu("Erreur création service SCOM", ex);
        }
    }

    private static synchronized void setCodierService()
    {
        //le test est dupliqué (getService) pour éviter de réinitailiser le service qui aurait pu se faire pendant qu'on attendait le synchronized
        if (singletonCODIES != null) return;
        try
        {

            Class<?> codierClass=Class.forName(CodierName,true,Thread.currentThread().getContextClassLoader());
            // Needs a public no-argument constructor; a missing or throwing constructor, or a
            // class that does not implement BSAInterfaceService, ends in the catch below.
            singletonCODIES=(BSAInterfaceService)codierClass.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error("Erreur création service CODIER: " + ex.toString());
            // The original exception is kept as the cause, and the field stays null so a later
            // getService call tries again.
            throw new BSAErreurServiceInconnu("Erreur création service CODIER", ex);
        }
    }

    private static synchronized void setMessageService()
    {
        // A thread that waited on the lock returns here if another thread built the service
        // meanwhile.
        if (singletonMESSAGE != null) return;
        try
        {

            Class<?> messageClass=Class.forName(MessageName,true,Thread.currentThread().getContextClassLoader());
            singletonMESSAGE=(BSAInterfaceService)messageClass.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error("Erreur création service MESSAGE: " + ex.toString());
            throw new BSAErreurServiceInconnu("Erreur création service MESSAGE", ex);
        }
    }

    private static synchronized void setParametreService()
    {
        if (singletonPARAMETRE != null) return;
        try
        {

            Class<?> parametreClass=Class.forName(ParametreName,true,Thread.currentThread().getContextClassLoader());
            singletonPARAMETRE=(BSAInterfaceService)parametreClass.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error("Erreur création service PARAMETRE: " + ex.toString());
            throw new BSAErreurServiceInconnu("Erreur création service PARAMETRE", ex);
        }
    }

    private static synchronized void setLogService()
    {
        if (singletonLOG != null) return;
        try
        {
            Class<?> logClass=Class.forName(LogName,true,Thread.currentThread().getContextClassLoader());
            singletonLOG=(BSAInterfaceService)logClass.newInstance();
        } catch (Exception ex) {
           ex.printStackTrace();
            logger.error("Erreur création service LOG: " + ex.toString());
            throw new BSAErreurServiceInconnu("Erreur création service LOG", ex);
        }
    }

    private static synchronized void setMappingService()
    {
        if (singletonMAPPING != null) return;
        try
        {

        	Class<?> mappingClass=Class.forName(MappingName,true,Thread.currentThread().getContextClassLoader());
            singletonMAPPING=(BSAInterfaceService)mappingClass.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error("Erreur création service MAPPING: " + ex.toString());
            throw new BSAErreurServiceInconnu("Erreur création service MAPPING", ex);
        }
    }
}
