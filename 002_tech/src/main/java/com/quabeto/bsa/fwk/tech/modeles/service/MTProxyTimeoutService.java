package com.quabeto.bsa.fwk.tech.modeles.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Proxy permettant d'ajouter un timeout a une methode d'un service 
 * L'execution distante doit etre quand meme avoir lieu mais le client ne recevra pas le resultat
 */
public class MTProxyTimeoutService
    implements InvocationHandler {

	/**
	 * Runs one service call on its own thread. The answer is published under the enclosing proxy's
	 * monitor, the one the caller waits on.
	 */
	private class TimeoutThread
	implements Runnable{
		
		private Throwable throwable = null;
		private final Object[]   args;
		private final Method     methode;
		/** Le thread a repondu (resultat, eventuellement null, ou exception) */
		private boolean    repondu = false;
		private Object resultAvecTimeout = null;
		
		/**
		 * Constructeur 
		 * @param methode
		 * @param args
		 */
		public TimeoutThread(Method methode, Object[] args) {
			this.methode = methode;
			this.args    = args;
		}
		
		/**
		 * Retourner l'eventuelle exception lancee par le traitement de la methode distante
		 * @return
		 */
		public Throwable getThrowable() {
			return this.throwable;
		}

		
		/**
		 * Savoir si le thread c'est execute sans exception
		 * Le thread execute a un resultat ou une exception
		 * @return
		 */
		public boolean isValid() {
			return this.throwable==null;
		}
		
		/**
		 * Demarrer le thread de traitement 
		 */
		public void run() {
			Object res = null;
	        try {
	            res = methode.invoke(service, args);
	        }
	        catch (InvocationTargetException ex) {
	            // Throwable a remonter
	        	this.throwable = ex.getCause();
	        }
	        catch (IllegalArgumentException exArgument) {
	        	// Throwable a remonter
	        	this.throwable = exArgument.getCause();
	        }
	        catch (IllegalAccessException exAcces) {
	        	// Throwable a remonter
	        	this.throwable = exAcces.getCause();
	        }
	        
	        // Notifier la reponse
	        synchronized(MTProxyTimeoutService.this) {
	        	// Le void systemetiquement retourne null via res=methode.invoke(...)
	        	// Le time out se distingue de null par repondu
	        	resultAvecTimeout = res;
	        	// repondu is set under the same lock the waiter holds when it checks, so the
	        	// result written just before it is seen together with the flag.
	        	repondu = true;
	        	// Les appels simultanes du proxy attendent tous sur lui : chacun verifie sa reponse
	        	MTProxyTimeoutService.this.notifyAll();
	        }
		}
	}
	
	/**
	 * Construire le proxy
	 * 	- le service a encapsuler
	 * 	- les interfaces implementees par le proxy
	 * 	- les timeouts par nom de methode
	 */
	public static BSAInterfaceService newInstance(BSAInterfaceService service, Class[] interfacesService, Map timeouts) {
		// Same construction as the other newInstance. The class loader comes from the first
		// interface, so the array must not be empty.
		List interfaces = new ArrayList(Arrays.asList(interfacesService));
		Class classes[] = new Class[interfaces.size()];
		interfaces.toArray(classes);
		// Construit le proxy
		return (BSAInterfaceService) Proxy.newProxyInstance(interfacesService[0].getClassLoader(),
								  classes,
								  new MTProxyTimeoutService(service, timeouts));
	}
	public static BSAInterfaceService newInstance(BSAInterfaceService service, Collection interfacesService, Map timeouts) {
		Class classes[] = new Class[interfacesService.size()];
		interfacesService.toArray(classes);
		// Construit le proxy
		return (BSAInterfaceService) Proxy.newProxyInstance(classes[0].getClassLoader(),
								  classes,
								  new MTProxyTimeoutService(service, timeouts));
	}

	/** Timeout des methodes du service (cle= nom de la methode; valeur = delai (en ms)) */
	private final Map    timeouts;
	/** Service contenu dans le proxy */
    private final BSAInterfaceService service;
	
	/**
	 * Constructeur protege
	 * @param service  Service contenu par le proxy
	 * @param timeouts Timeouts par nom de methode
	 */
    protected MTProxyTimeoutService(BSAInterfaceService service, Map timeouts) {
        this.service  = service;
        this.timeouts = timeouts;
    }

    /**
     * Executer la methode du service avec un limite de temps en milliseconde
     * @param timeout Delai de temps accorde (en ms)
     * @param methode Methode a executer
     * @param args Parametre de la methode
     * @return Object retourne par l'execution de la methode
     * @throws BSAErreurTimeout Delai de temps epuise
     * @throws Throwable Toute autre exception
     */
    public synchronized Object executeAvecTimeout(int timeout, Method methode, Object[] args)
    throws BSAErreurTimeout, Throwable {
    	
    	// Demarrer le thread qui executera le service 
    	TimeoutThread timeoutThread = new TimeoutThread(methode, args);
    	// The worker is never interrupted or stopped. After a time out it keeps running to
    	// completion, and its result is dropped.
    	new Thread(timeoutThread).start();
    	
    	// Attendre la reponse (notifiee du thread executant le service
    	long fin = System.currentTimeMillis() + timeout;
    	try {
    		// Bloquer le thread courant jusqu'a sa reponse ou la fin du delai (0 : sans limite)
    		for (long reste = timeout; !timeoutThread.repondu && (reste > 0 || timeout == 0); reste = fin - System.currentTimeMillis()) {
    			this.wait(timeout == 0 ? 0 : reste);
    		}
    	}
    	catch (InterruptedException e) {
    		// Attente de la reponse interrompue, soit le time out
    		throw new BSAErreurTimeout("timed out");
        }
    	// La reponse a ete notifiee ou le time out expire
    	
    	// Le thread d'execution de la methode est-il en cause ?
    	if (timeoutThread.isValid()) {
    		
	    	// A result is returned only if the worker answered. Otherwise the delay expired.
	    	if (timeoutThread.repondu) {
        		// Retourner la reponse du thread (null pour une methode void)
        	    return timeoutThread.resultAvecTimeout;
	    	}
	    	else {
	            // Le delai imparti c'est ecoule sans reponse
				throw new BSAErreurTimeout("timed out");
	    	}
    	}
    	else {
    		// Une exception a ete lancee par le thread le service = retourner l'exception du thread
    		throw timeoutThread.getThrowable();
    	}
    }

    /**
     * Retourner l'object contenu dans le proxy
     * @return Object
     */    
    public BSAInterfaceService getService() {
        return service;
    }

    /**
     * Executer une methode du service stocke dans le proxy
     * 
     * @param proxy   Proxy
     * @param method  Methode a executer
     * @param args    Parametres de la methode
     *
     * @return Resultat de l'execution de la methode, soit :
     *          - un Object d'un type BSA
     *          - un Object qui n'est pas d'un type BSA
     *          - null
     *
     * @throws Throwable  Remonte par le programme
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        Object result = null;
        // Timeout eventuel de la methode; sans timeout, execution immediate
        Integer timeoutInteger = (Integer)this.timeouts.get(method.getName());
        // Timeouts are keyed by method name only, so all overloads share the same delay. The
        // values must be Integer.
        if (timeoutInteger!=null) {
	    	// La methode de la Facade est surveillee par une duree de timeout -> executer la methode dans un Thread
	        if ( java.lang.reflect.Proxy.isProxyClass(service.getClass()) ) {

	           // Get the invocation Handler associated with the Proxy
	           java.lang.reflect.InvocationHandler handler = java.lang.reflect.Proxy.getInvocationHandler(service);

	           // For a web service proxy the timeout is set on the Axis stub and the call runs on
	           // the caller's thread. The stub keeps this timeout for later calls through it.
	           if (handler instanceof MTProxyServiceWeb) { // prevoir les autres cas

	        	  // It's a Proxy for a stub: set the timeout on the stub
	        	  ((MTProxyServiceWeb)handler).setTimeout(timeoutInteger);

	        	  // Directly execute the method and return the result
	        	  try {
	        		  return method.invoke(service, args);
	        	  }
	        	  catch (InvocationTargetException ex) {
	        		  // Throwable a remonter
	                  throw ex.getCause();
	        	  }
		      }
	        }
	    	result = this.executeAvecTimeout(timeoutInteger.intValue(), method, args);
        }
        else {
	        try {
	        	// With no timeout the call runs directly on the caller's thread, unwrapped like
	        	// the other paths.
	        	result = method.invoke(service, args);
	        }
	        catch (InvocationTargetException ex) {
	        	// Throwable a remonter
	        	throw ex.getCause();
	        }
        }

        return result;
    }
}
