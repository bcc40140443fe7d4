package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Le conteneur de services est le composant du BSA qui permet d'accéder aux services.<br>
 * Il associe chaque service enregistré à un pool de services, référencé par les alias du service,
 * enregistre les services comme MBeans pour leur administration via JMX, et délivre les services
 * par identifiant (<code>getService(String)</code>) ou par interface (<code>getService(Class)</code>).
 * </p>
 */
public class BSAConteneurDeServices implements BSAInterfaceConteneurDeServices {

	/**
	 * Propriété système donnant la configuration de l'ordonnanceur.
	 */
	public final static String ORDONNANCEUR = "ConfOrdonnanceur";

	/**
	 * Paramètres de l'application donnant les fichiers de mots de passe et d'accès (formats jmxremote du JDK)
	 * du connecteur JMX : sans eux, l'administration distante n'est pas démarrée.
	 */
	public final static String CLE_FICHIER_MOTS_DE_PASSE_JMX = "fichierMotsDePasseJMX";

	/**
	 * Both this key and CLE_FICHIER_MOTS_DE_PASSE_JMX must be set. If either is missing, no RMI
	 * registry or JMX connector is created, although MBeans are still registered in the local
	 * MBeanServer.
	 */
	public final static String CLE_FICHIER_ACCES_JMX = "fichierAccesJMX";

	// Constante de type prefixe de domaine JMX utilisé pour l'enregistrement
	// des services
	private static final String DEFAULT_JMX_DOMAIN_BSASERVICES_MANAGEMENT = "BSA.";
	
	private static final long serialVersionUID = 409570752560497918L;

	/**
	 * Pools de services indexés par alias.
	 */
	private Map services;/* <String,BSAPoolDeServices> */

	
	/**
	 * Identifiants des services déjà associés à un pool de services.
	 */
	private Set servicesDeclares = new HashSet();
    
    /* <Class,List<String>> : alias des services indexés par interface */
    private Map servicesParInterface = new HashMap();
    
    /**
     * Stays null unless both JMX files are configured and connector creation succeeds. arreter
     * checks for null before stopping it.
     */
    private JMXConnectorServer cs;
    
    /**
     * Created on first use by getMBeanServer, not in the constructor, so the RMI port and JMX url
     * are read only when a service is first administered.
     */
    private MBeanServer mbs;

    /**
     * Set only when LocateRegistry.createRegistry succeeds. arreter unexports it only when
     * non-null.
     */
    private Registry registre;

    /**
     * Set by initialiser. arreter dereferences it without a null check, so initialiser must run
     * first.
     */
    private BSAOrdonnanceurDeServices ordonnanceur;

	public BSAConteneurDeServices() {
        super();
        this.services = new HashMap();
    }
	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#arreter()
	 */
	public void arreter(){
	    Logger myLog = this.getLog();
	    // The scheduler is stopped first, then the JMX connector, then the RMI registry.
	    this.ordonnanceur.arreter();
	    
	    JMXConnectorServer jmxConnectorServer = this.getJMXConnectorServer();
	    if(jmxConnectorServer != null) {
		    try {
	            myLog.debug("Tentative d'arrêt du connecteur serveur JMX");
		        // A failed stop is only logged, so the registry below is still released.
		        jmxConnectorServer.stop();
	            myLog.debug("Le connecteur serveur JMX est arrêté");
		    }
		    catch(IOException e) {
	            myLog.error("Echec de l'arrêt du connecteur serveur JMX", e);
		    }
	    }
	    if(this.registre != null) {
		    try {
		        // With force set to true, the registry is unexported even if calls are in
		        // progress.
		        UnicastRemoteObject.unexportObject(this.registre, true);
		    }
		    catch(NoSuchObjectException e) {
	            myLog.error("Echec de la libération du registre RMI", e);
		    }
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#enregistrerService(com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService)
	 */
	public void enregistrerService(BSAInterfaceService service){
		// A single service is handled as a pool of one, so the pool and MBean logic below has a
		// single path.
		List services = new ArrayList();
		services.add(service);
		this.enregistrerServices(services,null);
	}	

	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#enregistrerServices(java.util.List)
	 */
	public void enregistrerServices(List /* BSAInterfaceService */services){
		this.enregistrerServices(services, null);
	}	
	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#enregistrerServices(java.util.List, com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceStrategiePoolServices)
	 */
	public void enregistrerServices(List services,BSAInterfaceStrategiePoolServices strategie){
	    // The list must not be empty: get(0) is read both here and in the debug log. Only the
	    // first element is analysed, so every element is taken to share its id and aliases.
	    Logger logger = LoggerFactory.getLogger(this.getClass());
		
		if(logger.isDebugEnabled()){
			this.logEnregistrementServices(services, strategie, logger);
		}

		BSAService unService = null;
		String id;
		Collection aliases;
		
		/////
		/////
		// A- On analyse le service pour décider de la technique d'enregistrement
		///////
		InvocationHandler handler;
		InvocationHandler proxy;
		// A dynamic proxy is unwrapped only one level. A perf or timeout handler around a plain
		// object yields the BSAService itself. Any other handler chain must end in a web or client
		// service proxy.
		if(services.get(0) instanceof Proxy){
			// Le handler peut être un MTProxyPerfService, un MTProxyTimeoutService ou directement le proxy du service
			handler = Proxy.getInvocationHandler(services.get(0));
			if(handler instanceof MTProxyPerfService && !(((MTProxyPerfService)handler).getService() instanceof Proxy)){			
				
				unService = (BSAService)((MTProxyPerfService)handler).getService();
				id          = unService.getId();
				logger.debug("Le proxy de type " + MTProxyPerfService.class + " encapsule le service d'id " + id);
				
				aliases     = unService.getVueFramework().aliases();
				this.enregistrerInterfaceService(unService);
				
			}else if(handler instanceof MTProxyTimeoutService && !(((MTProxyTimeoutService)handler).getService() instanceof Proxy)){
				
				unService = (BSAService)((MTProxyTimeoutService)handler).getService();
				id         = unService.getId();
				logger.debug("Le proxy de type " + MTProxyTimeoutService.class + " encapsule le service d'id " + id);
				
				aliases    = unService.getVueFramework().aliases();
				this.enregistrerInterfaceService(unService);
				
			}else{
				String msg = null;
				if(handler instanceof MTProxyPerfService){
					// The wrapped service is itself a Proxy here, because the branches above took
					// the non-proxy case.
					proxy = Proxy.getInvocationHandler(((MTProxyPerfService)handler).getService());
					if(logger.isDebugEnabled()){
						msg = "Le proxy de type " + MTProxyPerfService.class + " encapsule le proxy de type " + MTProxyServiceWeb.class + " qui encapsule le service d'id ";
					}
				}else if(handler instanceof MTProxyTimeoutService){
					proxy = Proxy.getInvocationHandler(((MTProxyTimeoutService)handler).getService());
					if(logger.isDebugEnabled()){
						msg = "Le proxy de type " + MTProxyTimeoutService.class + " encapsule le proxy de type " + MTProxyServiceWeb.class + " qui encapsule le service d'id ";
					}
				}else{
					proxy = handler;
					if(logger.isDebugEnabled()){
						msg = "Le proxy de type " + MTProxyServiceWeb.class + " encapsule le service d'id ";
					}
				}
				
				// A remote proxy is not a BSAService, so its id, aliases and interface types come
				// from the proxy handler instead.
				if(proxy instanceof MTProxyServiceWeb){

					id         = ((MTProxyServiceWeb)proxy).getId();
					logger.debug(msg + id);
					
					aliases    = ((MTProxyServiceWeb)proxy).aliases();
					
					// L'enregistrement des interfaces pour la recherche d'un service doit
					// se faire au niveau du proxy
					Iterator i = aliases.iterator();
					while(i.hasNext()){
						
						String alias = (String)i.next();
						Class interfaceService = ((MTProxyServiceWeb)proxy).typePourAlias(alias);
						
						enregistrerAlias(interfaceService, alias);
					}
					
				}else if(proxy instanceof MTProxyServiceClient){

					id         = ((MTProxyServiceClient)proxy).getId();
					logger.debug(msg + id);

					aliases    = ((MTProxyServiceClient)proxy).aliases();
					
					// L'enregistrement des interfaces pour la recherche d'un service doit
					// se faire au niveau du proxy
					Iterator i = aliases.iterator();
					while(i.hasNext()){
						
						String alias = (String)i.next();
						Class interfaceService = ((MTProxyServiceClient)proxy).typePourAlias(alias);
						
						enregistrerAlias(interfaceService, alias);
					}
					
				}else if(proxy != null){
					// Normalement ne peut arriver à ce niveau.
					throw new BSARuntimeErreurService("Le proxy est de nature inconnu (class: "+proxy.getClass()+")");
				}else{
					// Normalement ne peut arriver à ce niveau.
					throw new BSARuntimeErreurService("Le proxy est null");
				}
				
			}
			
		}else{
			// La techno systeme de InvocationHandler n'est pas mise en jeu
			unService = (BSAService)services.get(0);
			id         = unService.getId();

			aliases    = unService.getVueFramework().aliases();
			this.enregistrerInterfaceService(unService);
		}
		
		/////
		/////
		// B- On enregistre le service pour son administration via JMX
		///////
		try {
			// Any failure, even an Error, is only logged. The service is still pooled below; it
			// just cannot be administered through JMX.
			this.administrerServices(services);
		}
		catch (Throwable e) {
			logger.warn("Erreur lors de l'administration du service " + id + ". L'administration distante de ce service sera impossible :" + e.getMessage());
		}

		/////
		/////
		// C- On associe le service à un pool et on enregistre l'association dans le conteneur
		///////
		if (!this.servicesDeclares.contains(id)) {
			BSAPoolDeServices pool = new BSAPoolDeServices(services);
			if (strategie != null) {
				pool.setStrategie(strategie);
			}
			
			Iterator i = aliases.iterator();
			while(i.hasNext()){
				this.getServices().put(i.next(),pool);				
			}
			
			this.servicesDeclares.add(id);
			
		}else{
			Iterator i = aliases.iterator();
			// With no aliases, the later services are added to no pool.
			if(i.hasNext()){
				BSAPoolDeServices pool = (BSAPoolDeServices) this.getServices().get(i.next());
				pool.ajouterServices(services);				
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#getService(java.lang.Class)
	 */
	public BSAInterfaceService getService(Class interfaceService){
		
		// A partir d'un type de service on tire l'identifiant du service associé
		String id = this.identifiantService(interfaceService);
		
		// Returns null when no service declared this interface. Throws
		// BSAErreurServiceImplementationsMultiples when more than one alias is listed for it, even
		// if all those aliases belong to one service.
		if(id == null){
			return null;
		}else{
			return this.getService(id);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#getService(java.lang.String)
	 */
	public BSAInterfaceService getService(String id){
		// The pool map is keyed by alias, so an id finds a pool only if it is also one of the
		// service's aliases.
		BSAPoolDeServices pool = this.getPool(id);
		return pool == null ? null : pool.getService();
	}
	

	
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConteneurDeServices#initialiser()
	 */
	public void initialiser() throws BSAErreurService {
		// A- Démarrage de l'ordonnanceur
		
		String s = System.getProperty(ORDONNANCEUR);
		// A scheduler is created on every call. The ConfOrdonnanceur system property, when
		// present, is passed to demarrer; otherwise the default start is used.
		this.ordonnanceur = new BSAOrdonnanceurDeServices();

		if(s == null) {
			this.ordonnanceur.demarrer();
		}else{
			this.ordonnanceur.demarrer(s);
		}		
	}

	// Enregistre le service comme MBean ; un service encapsulé dans un proxy de service distant n'est pas administré
	private void administrerService(Object unService,
			String suffix) {
		String nomMBean;
		Object mbean;
		if(unService == null){
			return;
		}
		// Only a perf or timeout proxy around a plain object is administered. A remote service
		// proxy sets unService to null and is skipped.
		if(unService instanceof Proxy){
			InvocationHandler handler = Proxy.getInvocationHandler(unService);
			if(handler instanceof MTProxyPerfService && !(((MTProxyPerfService)handler).getService() instanceof Proxy)){
				unService = ((MTProxyPerfService)handler).getService();
		    }else if(handler instanceof MTProxyTimeoutService && !(((MTProxyTimeoutService)handler).getService() instanceof Proxy)){
		    	unService = ((MTProxyTimeoutService)handler).getService();
		    }else{
		    	unService = null;
		    }
		}
		
		if(unService != null) {
			mbean = (BSAService) unService;
			// Example: application "Compta", id "facture" and suffix "_2" give
			// "BSA.Compta:Nom_de_service=facture_2".
			nomMBean = DEFAULT_JMX_DOMAIN_BSASERVICES_MANAGEMENT + BSAContexteUtilisateur.getContexteCourant().getApplication() 
				+ ":Nom_de_service=" + ((BSAService) mbean).getId() + suffix;
			this.enregistrerMBean(mbean, nomMBean);
		}
	}

	/**
	 * Enregistre chaque service de la liste comme MBean, avec un suffixe numéroté s'il y en a plusieurs.
	 */
	private void administrerServices(List/*<BSAInterfaceService>*/ services) {
		int num = 1;
		
		for(Iterator servicesIt = services.iterator(); servicesIt.hasNext();){
			// A lone service gets no suffix. A pool of 3 gets "_1", "_2" and "_3" in list order,
			// so each instance has its own MBean.
			String suffix = services.size() == 1 ? "" : "_" + num;
			
			Object unService = servicesIt.next();
			this.administrerService(unService, suffix);
			num++;
		}
	}
	
	private void enregistrerInterfaceService(BSAInterfaceService service){
		
	    // The service must be a BSAService, otherwise this cast throws ClassCastException.
	    FWK_BSAService s = ((BSAService)service).getVueFramework();
	    Iterator i = s.aliases().iterator();
	    
	    while(i.hasNext()){
	    	String alias = (String)i.next();
	    	Class interfaceService = s.typePourAlias(alias);
	    	LoggerFactory.getLogger(this.getClass()).debug("Le service d'id " + s.getId() + " implémente " + interfaceService + " au travers de l'alias " + alias);
	    	
	    	enregistrerAlias(interfaceService, alias);
	    }
	}
	
	/**
	 * Ajoute l'alias, une seule fois, aux ids des services implémentant l'interface.
	 */
	private void enregistrerAlias(Class interfaceService, String alias){
		// Aliases are listed per interface type. A repeated alias is skipped, so registering more
		// instances of the same service does not make getService(Class) report multiple
		// implementations.
		List ids = (List)this.servicesParInterface.get(interfaceService);
		if(ids == null){
			ids = new ArrayList();
			this.servicesParInterface.put(interfaceService,ids);
		}
		if(!ids.contains(alias)){
			ids.add(alias);
		}
	}
	
	// Cette méthode permet d'administrer localement le service
	private void enregistrerMBean(Object mbean, String nomMBean) {

		ObjectName objectName = null;
		Logger myLog = this.getLog();
		
		try {
			// A null name makes the ObjectName constructor throw NullPointerException. Like a
			// malformed name, it is rethrown as BSARuntimeErreurService.
			objectName = new ObjectName(nomMBean);
		} catch (MalformedObjectNameException e) {
			throw new BSARuntimeErreurService(e);
		} catch (NullPointerException e) {
			throw new BSARuntimeErreurService(e);
		}

		try{ 
			// Avant d'enregistrer on vérifie l'unicité du nom de MBean (nom complet avec ctx + id)
			int iter = 2;
			// A name already in use gets a counter appended to the original name. If "N" is taken,
			// "N - 2" is tried, then "N - 3", and so on until a free name is found.
			while(!this.getMBeanServer().queryMBeans(objectName,null).isEmpty()) {
				try{
					objectName = new ObjectName(nomMBean + " - " + String.valueOf(iter));
					iter++;
				}catch (MalformedObjectNameException e) {
					throw new BSARuntimeErreurService(e);
				}catch (NullPointerException e) {
					throw new BSARuntimeErreurService(e);
				}
			}
			
			final String completeObjectName = objectName.toString();
			myLog.debug("Tentative d'enregistrement du MBean nommé " + completeObjectName);
			this.getMBeanServer().registerMBean(mbean,objectName);
			myLog.debug("Succès de l'enregistrement du MBean nommé " + completeObjectName);
		} catch (InstanceAlreadyExistsException e) {
			// Can still happen if the name is taken between the query above and this registration.
			myLog.debug("Echec enregistrement : le MBean nommé " + objectName.toString() + " existe déja");
			throw new BSARuntimeErreurService(e);
		} catch (MBeanRegistrationException e) {
			myLog.debug("Echec de l'enregistrement du MBean nommé " + objectName.toString());
			throw new BSARuntimeErreurService(e);
		} catch (NotCompliantMBeanException e) {
			myLog.debug("Echec de l'enregistrement du MBean nommé " + objectName.toString());
			throw new BSARuntimeErreurService(e);
		}
	}

	/**
	 * @return the cs
	 */
	private JMXConnectorServer getJMXConnectorServer() {
		return cs;
	}

    private Logger getLog() {
         return LoggerFactory.getLogger(this.getClass());
    }

	// Crée le MBeanServer à la première utilisation, à partir du port RMI et de l'url JMX du contexte
	private MBeanServer getMBeanServer() {
		
		// Both the RMI port and the JMX url are required here, even when the missing password or
		// access file will later prevent remote administration.
		if(this.mbs == null) {
		    Logger myLog = this.getLog();
			String portRMI = BSAContexteUtilisateur.getContexteCourant().getPortRMI();

			if(portRMI == null){
				final String msg = "Le numéro de port RMI n'est pas spécifié dans le fichier de paramétrage de l'application";
			    throw new BSARuntimeErreurService(msg);
			}
			// A non-numeric port throws NumberFormatException unwrapped.
			int portRMI_CTX = Integer.parseInt(portRMI);

			String urlJMX_CTX = BSAContexteUtilisateur.getContexteCourant().getUrlJMX();

			if(urlJMX_CTX == null){
				final String msg = "L'url JMX pour l'administration de l'application n'est pas spécifiée dans le fichier de paramétrage de l'application" ;
			    throw new BSARuntimeErreurService(msg);
			}
			
			this.setMBeanServer(portRMI_CTX,urlJMX_CTX);
		}
		
		return mbs;
	}

	private BSAPoolDeServices getPool(String id) {
		return (BSAPoolDeServices)this.getServices().get(id);
	}

	/**
	 * Rend l'alias du service implémentant l'interface, ou null si aucun.
	 * Lève une erreur si plusieurs services implémentent l'interface.
	 */
	private String identifiantService(Class interfaceService) throws BSAErreurServiceImplementationsMultiples {
		
		List ids = this.identifiantsService(interfaceService);
		
		if(ids != null) {
		    if(ids.size() > 1) {
		        throw new BSAErreurServiceImplementationsMultiples(ids);
		    }else{
		        // The list is never empty, because enregistrerAlias creates it only to add an
		        // alias.
		        return (String)ids.get(0);
		    }
		}else{
			return null;
		}
	}
	
	
	private List identifiantsService(Class interfaceService) {
		return (List)this.servicesParInterface.get(interfaceService);
	}

	private void logEnregistrementServices(List services, BSAInterfaceStrategiePoolServices strategie,
			Logger myLog) {
		
		String id;
		BSAService unService = null;		
		InvocationHandler handler;
		InvocationHandler proxy;
		String msgStrategie = ".";
		
		if(strategie != null){
			msgStrategie = " (stratégie de pool " + strategie.getClass() + ").";
		}
		
		int nbServices = services.size();
		
		// Repeats the first-element analysis of enregistrerServices, only to build the debug
		// message.
		if(services.get(0) instanceof Proxy){
			// Le handler peut être un MTProxyPerfService, un MTProxyTimeoutService ou directement le proxy du service
			handler = Proxy.getInvocationHandler(services.get(0));
			if(handler instanceof MTProxyPerfService && !(((MTProxyPerfService)handler).getService() instanceof Proxy)){			
				
				unService = (BSAService)((MTProxyPerfService)handler).getService();
				id          = unService.getId();
				
			}else if(handler instanceof MTProxyTimeoutService && !(((MTProxyTimeoutService)handler).getService() instanceof Proxy)){
				
				unService = (BSAService)((MTProxyTimeoutService)handler).getService();
				id          = unService.getId();
				
			}else{
				proxy = null;
				if(handler instanceof MTProxyPerfService){
					proxy = Proxy.getInvocationHandler(((MTProxyPerfService)handler).getService());
				}else if(handler instanceof MTProxyTimeoutService){
					proxy = Proxy.getInvocationHandler(((MTProxyTimeoutService)handler).getService());
				}else{
					proxy = handler;
				}

				if(proxy instanceof MTProxyServiceClient){
					id = ((MTProxyServiceClient)proxy).getId();
				}else{
					id = ((MTProxyServiceWeb)proxy).getId();
				}
			}
		}else{
			// La techno systeme de InvocationHandler n'est pas mise en jeu
			unService = (BSAService) services.get(0);
			id        = unService.getId();
		}

		if(nbServices == 1){
    		myLog.debug("Enregistrement d'une implémentation de service d'id " + id + " et de type " + services.get(0).getClass() + msgStrategie);
	    }else{
    		myLog.debug("Enregistrement d'un pool de  " + nbServices + " services d'id " + id + " et de type " + services.get(0).getClass() + msgStrategie);
	    }

	}
	
	/**
	 * Crée le connecteur serveur JMX pour l'url et le MBeanServer donnés, authentifiant ses clients par le fichier
	 * de mots de passe et contrôlant leurs droits par le fichier d'accès.
	 */
	private void setJMXConnectorServer(JMXServiceURL url, MBeanServer mbeanserver, String motsDePasse, String acces) throws IOException {
		Map environnement = new HashMap();
		// These are the standard environment keys of the JDK's JMX connector for its password and
		// access files.
		environnement.put("jmx.remote.x.password.file", motsDePasse);
		environnement.put("jmx.remote.x.access.file", acces);
		// The factory only creates the connector; it is started in setMBeanServer.
		this.cs = JMXConnectorServerFactory.newJMXConnectorServer(url, environnement, mbeanserver);
	}
	
	/**
	 * Récupère ou crée le MBeanServer, puis, si les fichiers de mots de passe et d'accès JMX sont spécifiés,
	 * crée le registre RMI et démarre le connecteur serveur JMX.
	 */
	private void setMBeanServer(int portRMI, String urlJMX) {

	    Logger myLog = this.getLog();
		
		// A null agent id lists every MBeanServer of the JVM. Reusing the first one keeps all
		// MBeans in the server other applications already expose.
		List l = MBeanServerFactory.findMBeanServer(null);
		myLog.debug("Recherche de MBeanServer déjà créé par une autre application...");
		if(l.isEmpty()) {
			this.mbs = MBeanServerFactory
					.createMBeanServer(DEFAULT_JMX_DOMAIN_BSASERVICES_MANAGEMENT);
			myLog
			.debug("Aucun MBeanServer créé par une autre application trouvé"
					+ " => création d'un nouveau MBeanServer : classe d'implémentation = "
					+ this.mbs.getClass().getName()
					+ " liste des domaines = "
					+ Arrays.asList(this.mbs.getDomains()));
		} else {
			this.mbs = (MBeanServer) l.get(0);
			myLog.debug("Utilisation d'un MBeanServer créé par une autre application : "
					+ "classe d'implémentation = "
					+ this.mbs.getClass().getName()
					+ " liste des domaines = "
					+ Arrays.asList(this.mbs.getDomains()));
		}
		
		String motsDePasse = (String) BSAContexteUtilisateur.getContexteCourant().get(CLE_FICHIER_MOTS_DE_PASSE_JMX);
		String acces = (String) BSAContexteUtilisateur.getContexteCourant().get(CLE_FICHIER_ACCES_JMX);
		// mbs is already set at this point, so MBeans are still registered locally even though no
		// remote access is started.
		if(motsDePasse == null || acces == null) {
			myLog.error("Les fichiers " + CLE_FICHIER_MOTS_DE_PASSE_JMX + " et " + CLE_FICHIER_ACCES_JMX
					+ " ne sont pas spécifiés dans le fichier de paramétrage de l'application : l'administration distante n'est pas démarrée");
			return;
		}
		try {
			myLog.debug("Tentative de création d'un registre sur le port RMI n°" + portRMI);
			// An ExportException from here, for instance when the port is already bound, is only
			// logged and no connector is created.
			this.registre = LocateRegistry.createRegistry(portRMI);
			myLog.debug("Succès de la création d'un registre sur le port RMI n°" + portRMI);
			
			JMXServiceURL url = null;
			try{
				url = new JMXServiceURL(urlJMX);
				myLog.debug("URL à utiliser dans la console JMX pour administrer l'application BSA : " + urlJMX);
			}catch(MalformedURLException e){
				myLog.debug("Echec lors de la création de l'URL " + urlJMX);
				throw new BSARuntimeErreurService(e);
			}
			
			try{
				myLog.debug("Tentative de création d'un connecteur serveur JMX");
				setJMXConnectorServer(url,this.mbs,motsDePasse,acces);
				myLog.debug("Succès de la création du connecteur serveur JMX");
			}catch(IOException e){
				myLog.debug("Echec lors de la création du connecteur serveur JMX");
			    throw new BSARuntimeErreurService(e);
			}
			
			try{
				myLog.debug("Démarrage du connecteur serveur JMX");
				// A failed start is only a warning. cs stays set, so arreter will still try to
				// stop it.
				this.getJMXConnectorServer().start();
				myLog.debug("Le connecteur serveur JMX est démarré");
			}catch(IOException e){
				myLog.warn("Echec du démarrage du connecteur serveur JMX sur l'url : " + urlJMX);
			}
		} catch (ExportException e) {
			myLog.error("Echec de la création d'un registre sur le port RMI n°" + portRMI);
		} catch (RemoteException e) {
			myLog.debug("Echec lors de la réservation du port RMI n°" + String.valueOf(portRMI));
			throw new BSARuntimeErreurService(e);
		}
	}
	
	/**
	 * @return the services
	 */
	protected Map getServices() {
		// Subclasses can replace the alias-to-pool map through setServices. The lookups here read
		// it through this getter.
		return services;
	}

	/**
	 * @param services the services to set
	 */
	protected void setServices(Map services) {
		this.services = services;
	}



	
}
