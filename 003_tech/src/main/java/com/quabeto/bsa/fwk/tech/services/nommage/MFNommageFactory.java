/*
 * Provides one shared naming service per application context. getNommage first returns any
 * instance already stored under the internal naming key in the application context. Otherwise it
 * reads the implementation class name from MFNommageFactory.properties and instantiates that class
 * through its no-argument constructor, then stores the new instance for later calls.
 */
package com.quabeto.bsa.fwk.tech.services.nommage;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSARuntimeErreurTechnique;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Factory pour le singleton de nommage. Sert à obtenir une implémentation
 * d'une interface de service de nommage de ressource.
 * </p>
 */
public class MFNommageFactory extends BSAObjetFonctionnel {

	static final Logger log = LoggerFactory.getLogger(MFNommageFactory.class);

	/**
	 * Subcontext that the JNDI implementation searches when a direct lookup fails.
	 */
	public static final String TOMCAT_READ_ONLY_JNDI_SUBCONTEXT = "java:comp/env";
	public static final String NOMMAGE_JNDI_PROPERTIES="MFNommageFactory.properties";
	/**
	 * Property key holding the fully qualified class name of the MFNommage implementation to
	 * create.
	 */
	public static final String IMPLEMENTATION_NOMMAGE_PROP = "implementation";
	public static final String CLE_JNDI_PATH_CONFIG_LANCEUR_PROP = "cleJNDIPathConfigLanceur";
	public static final String CLE_JNDI_PATH_CONFIG_LOG_PROP = "cleJNDIPathConfigLog4J";
	public static final String CLE_JNDI_PATH_CONFIG_ORDONNANCEUR_PROP = "cleJNDIPathConfigOrdonnanceur";

	/**
	 * Retourne le singleton du service de nommage, stocké dans le contexte
	 * application et créé à la première demande selon MFNommageFactory.properties
	 */
	public static synchronized MFNommage  getNommage() {

		// The current context may be null; it is used only to choose the class loader that reads
		// the properties file.
		BSAContexteUtilisateur ctxt = BSAContexteUtilisateur.getContexteCourant();
		
		BSAContexteUtilisateur ctxApplication = BSAContexteUtilisateur.getContexte(BSAContexteUtilisateur.CTX_APPLICATION, false);
		
		Object singleton = null;
		
		singleton = ctxApplication.get(BSAContexteUtilisateur.CLE_SINGLETON_NOMMAGE_INTERNE);

		// The method is synchronized on the class, so the check and the creation happen as one
		// step and concurrent first calls build one instance.
		if (singleton != null) {
			return (MFNommage) singleton;
		}

		InputStream is = null;
		// This default is kept when the file is absent or unreadable, when its implementation
		// property is missing or empty, or when the named class cannot be found.
		Class implementation = IMP_MFNommageMemoire.class;
		if (ctxt != null && ctxt.getApplicationLoader() != null) {
			is = ctxt.getApplicationLoader().getResourceAsStream(NOMMAGE_JNDI_PROPERTIES);
		} else {
			is = MFNommageFactory.class.getClassLoader().getResourceAsStream(NOMMAGE_JNDI_PROPERTIES);
		}

		if (is != null) {
			Properties proprietes = new Properties();

			String implementationName = null;
			try {
				/* Lecture des properties */
				proprietes.load(is);
				implementationName = proprietes.getProperty(IMPLEMENTATION_NOMMAGE_PROP);
			} catch (IOException ioe) {
				
				System.err.println("Erreur lors de la lecture du fichier MFNommageFactory.properties");
				
			} finally {
				try {
					is.close();
				} catch (IOException ioe) { /* on ignore l'exception */
				}
			}
			// An empty value counts as absent, so a line reading implementation= keeps the
			// in-memory default.
			if (implementationName != null && implementationName.length() > 0) {
				try {
					// Class.forName resolves the name through this factory's own class loader, not
					// the application loader that may have supplied the file.
					implementation = Class.forName(implementationName);
				} catch (ClassNotFoundException cnfe) {
					log.error("Erreur lors de l'initialisation de la classe de nommage " + implementationName + ". " + "L'impl\u00e9mentation par d\u00e9faut sera utilis\u00e9e.",cnfe);
				}
			}

		}
		else {
			// fichier de propriétés pas trouvé, on logge juste une info
			log.info("Fichier de propri\u00e9t\u00e9s MFNommageFactory.properties non trouv\u00e9 dans le classpath, " + "l'impl\u00e9mentation par d\u00e9faut sera utilis\u00e9e :" + implementation.getName());
		}

		// The class needs an accessible no-argument constructor, and both implementations shown
		// here have one.
		try {
			singleton = implementation.newInstance();
			// The instance is stored before returning so that later calls take the early return
			// above.
			ctxApplication.put(BSAContexteUtilisateur.CLE_SINGLETON_NOMMAGE_INTERNE,singleton);
			return (MFNommage) singleton;
		} catch (Throwable e) {
			log.error("Erreur lors de la cr\u00e9ation du service de nom interne",e);
			// A failed instantiation caches nothing, so the next call tries again; the error is
			// logged and rethrown unchecked.
			throw new BSARuntimeErreurTechnique(e);

		}

	}
}
