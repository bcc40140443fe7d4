package com.quabeto.bsa.fwk.tech.modeles.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxy permettant de loger le temps d'appel d'une méthode d'un service 
 */
public class MTProxyPerfService
    implements InvocationHandler {

	/* Logger */
	private Logger logger;
	
	
    /** Service contenu dans le proxy */
    private BSAInterfaceService service;

    /**
     * Construire le proxy
     *  - le service a encapsuler
     *  - les interfaces implementees par le proxy
     */
    public static BSAInterfaceService newInstance(BSAInterfaceService service, Class[] interfacesService) {
    	// The interfaces keep their given order, and the class loader comes from the first one, so
    	// an empty array fails here. The list copy leaves the caller's array untouched.
    	List interfaces = new ArrayList(Arrays.asList(interfacesService));
    	Class classes[] = new Class[interfaces.size()];
    	interfaces.toArray(classes);
    	// Construit le proxy
        return (BSAInterfaceService) Proxy.newProxyInstance(interfacesService[0].getClassLoader(),
                                      classes,
                                      new MTProxyPerfService(service));
    }
    public static BSAInterfaceService newInstance(BSAInterfaceService service, Collection interfacesService) {
    	Class classes[] = new Class[interfacesService.size()];
    	interfacesService.toArray(classes);
    	// Construit le proxy
        return (BSAInterfaceService) Proxy.newProxyInstance(classes[0].getClassLoader(),
                                      classes,
                                      new MTProxyPerfService(service));
    }

    /**
     * Constructeur protege
     *
     * @param service  Service contenu par le proxy
     */
    protected MTProxyPerfService(BSAInterfaceService service) {
        this.service = service;
        // The logger is named after the service id, so each service's timings go to their own log
        // category. The service must not be null.
        this.logger = LoggerFactory.getLogger(service.getId());
    }

    /**
     * Executer une methode du service stocke dans le proxy
     *
     * @param proxy   Proxy
     * @param method  Methode a executer
     * @param args    Parametres de la methode
     *
     * @return Resultat de l'execution de la methode, soit :
     *
     *          - un Object d'un type BSA
     *          - un Object qui n'est pas d'un type BSA
     *          - null
     *
     * @throws Throwable  Remonte par le programme
     */
    public Object invoke(Object proxy, Method method, Object[] args)
                  throws Throwable {

        Object result = null;
        // Only the reflective call is timed. A call that throws leaves through the finally, so
        // only successful calls are logged.
        long top = System.currentTimeMillis();
        long duree;
        try {
            result = method.invoke(service, args);
        }
        catch (InvocationTargetException ex) {
            // Callers get the service's own exception, not the reflection wrapper.
            throw ex.getCause();
        }
        finally {
        	duree = System.currentTimeMillis()-top;
        }
    	// Logging errors, such as an argument whose toString throws, are caught so that they never
    	// replace the result.
    	try {
    		// Log du temps d'execution
    		StringBuffer buf = new StringBuffer();
    		// Args is null for a method without parameters. For the arguments 3 and "x" the log
    		// shows "(3, x)".
    		if (args != null && args.length>0) {
    			buf.append(args[0]);
    			for (int i=1; i<args.length;i++) {
    				buf.append(", "+args[i]);
    			}
    		}
			this.logger.info("Temp d'exécution de " + service.getClass() + "."+method.getName()+"("+buf.toString()+") : \t" +
					duree+"\t ms.");
    	} catch (Throwable ex) {
    		// Intercepte les exceptions sans les propager 
    		this.logger.error("Erreur de l'écriture d'un temps d'exécution de service", ex);
    	}
        return result;
    }

    /**
     * Retourner l'object contenu dans le proxy
     *
     * @return Object
     */    
    protected BSAInterfaceService getService() {
        return service;
    }

}
