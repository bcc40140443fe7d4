package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;
import com.quabeto.bsa.fwk.tech.services.configuration.MFConfiguration;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Ordonnanceur de services : démarre les services déclarés par les plugins.
 * <p>
 * Sa configuration est un répertoire de plugins (un sous-répertoire par plugin, contenant
 * <code>.deploye</code>, <code>service.xml</code> et éventuellement <code>configuration.xml</code>)
 * ou un fichier XML regroupant les plugins :
 * <code>&lt;plugins&gt;&lt;plugin nom="..."&gt;&lt;service&gt;...&lt;/service&gt;&lt;configuration&gt;...&lt;/configuration&gt;&lt;/plugin&gt;...&lt;/plugins&gt;</code>.
 * Les valeurs <code>${NOM}</code> des déclarations sont résolues par le fichier de propriétés de même nom
 * que la configuration (<code>plugins.properties</code> pour le répertoire <code>plugins</code>,
 * <code>conf.properties</code> pour le fichier <code>conf.xml</code>) ; ses clés <code>Application</code>,
 * <code>portRMI</code>, <code>urlJMX</code>, <code>fichierMotsDePasseJMX</code> et <code>fichierAccesJMX</code> donnent
 * au contexte de l'application le nom, le port RMI, l'url JMX et les fichiers de mots de passe et d'accès de
 * l'administration de ses services.
 * </p>
 * <p>
 * Chaque service local est créé après les services qu'il requiert, configuré, encapsulé dans un proxy de
 * timeouts ou de performances s'il en déclare, enregistré dans le conteneur du manager de services et démarré.
 * Les services clients et web sont des proxies enregistrés de la même façon.
 * Les services ne sont démarrés qu'une fois, dans le conteneur de {@link BSAManagerDeServicesImpl},
 * que l'ordonnanceur soit lancé par ce conteneur ou directement (servlet).
 * </p>
 */
public class BSAOrdonnanceurDeServices extends BSAObjetTechnique {

	/** Répertoire de plugins recherché par le loader de l'application. */
	private static final String REPERTOIRE_PLUGINS = "plugins";

	/**
	 * A plugin subdirectory without this marker file is skipped.
	 */
	private static final String FICHIER_DEPLOYE = ".deploye";

	private static final String SUFFIXE_PROPRIETES = ".properties";

	private static final String TAG_PLUGIN = "plugin";

	private static final String TAG_SERVICE = "service";

	private static final String TAG_CONFIGURATION = "configuration";

	private static final String ATTRIBUT_NOM = "nom";

	/** Paramètres de l'application lus dans le fichier de propriétés de la configuration. */
	private static final String[] PARAMETRES_APPLICATION = { BSAContexteUtilisateur.APPLICATION, BSAContexteUtilisateur.CLE_PORT_RMI,
			BSAContexteUtilisateur.CLE_URL_JMX, BSAConteneurDeServices.CLE_FICHIER_MOTS_DE_PASSE_JMX, BSAConteneurDeServices.CLE_FICHIER_ACCES_JMX };

	/** Ordonnanceur ayant démarré les services, null s'ils ne sont pas démarrés. */
	private static volatile BSAOrdonnanceurDeServices actif;

	private final BSAFactoryConfigurateurDeService factory = new BSAFactoryConfigurateurDeService();

	/** Services locaux démarrés, dans l'ordre de leur démarrage. */
	private final List servicesDemarres = new ArrayList();

	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Démarre les services du répertoire <code>plugins</code> trouvé par le loader de l'application.
	 */
	public void demarrer() throws BSAErreurService {
		// false means another ordonnanceur already started the services, so this call does
		// nothing.
		if (!activer()) {
			return;
		}
		URL url = BSAContexteUtilisateur.getContexteCourant().getApplicationLoader().getResource(REPERTOIRE_PLUGINS);
		if (url == null) {
			// Releasing the active slot before throwing lets a later start fail the same way
			// instead of returning silently.
			arreter();
			throw new BSAErreurDemarrageService("Le répertoire " + REPERTOIRE_PLUGINS + " est introuvable par le loader de l'application");
		}
		try {
			lancer(new File(url.toURI()));
		} catch (URISyntaxException | IllegalArgumentException e) {
			// IllegalArgumentException : répertoire dans une archive (URI non hiérarchique)
			arreter();
			throw new BSAErreurDemarrageService("Le répertoire " + REPERTOIRE_PLUGINS + " est introuvable : " + url, e);
		}
	}

	/**
	 * Démarre les services de la configuration donnée : un répertoire de plugins ou un fichier XML de plugins.
	 */
	public void demarrer(String conf) throws BSAErreurService {
		if (activer()) {
			lancer(new File(conf));
		}
	}

	/**
	 * Arrête, dans l'ordre inverse de leur démarrage, les services démarrés.
	 */
	public void arreter() {
		// The volatile field is read once so that the check and the delegation use the same
		// instance.
		BSAOrdonnanceurDeServices ordonnanceur = actif;
		// Calling stop on an ordonnanceur that is not the active one stops the active one instead.
		if (ordonnanceur != this) {
			// Services démarrés par un autre ordonnanceur (celui du conteneur ou celui de la servlet)
			if (ordonnanceur != null) {
				ordonnanceur.arreter();
			}
			return;
		}
		// Services are stopped in reverse start order, so a service stops before the services it
		// required, since those were started first.
		for (ListIterator i = servicesDemarres.listIterator(servicesDemarres.size()); i.hasPrevious();) {
			BSAService service = (BSAService) i.previous();
			logger.info("Arrêt du service " + service.getId());
			service.getVueFramework().arreter();
		}
		servicesDemarres.clear();
		// Clearing the slot allows a new start afterwards.
		actif = null;
	}

	/**
	 * Crée, configure, enregistre et démarre le service local d'un plugin, après les services qu'il requiert.
	 */
	void creerServiceLocal(MTPluginServiceLocal plugin) throws BSAErreurService {
		// Required plugins are created first, recursively. A required plugin still marked as in
		// creation means a dependency cycle.
		for (Iterator i = plugin.getPluginsRequis().iterator(); i.hasNext();) {
			MTPluginService requis = (MTPluginService) i.next();
			if (requis.estEnCreation()) {
				throw new BSAErreurDemarrageService("Dépendance circulaire : le plugin " + plugin.getNomPlugin() + " requiert le plugin " + requis.getNomPlugin() + " en cours de création");
			}
			if (!requis.estTraite()) {
				requis.creerService(this);
			}
		}
		MTDeclarationServiceLocal declaration = plugin.getCastedDeclaration();
		Class classeService = charger(declaration.getImplementation());
		// The configurator class is loaded only when the declaration has a configuration;
		// otherwise null is passed to the factory.
		Class classeConfigurateur = declaration.aUneConfiguration() ? charger(declaration.getConfigurateur()) : null;
		// The circular list strategy is the default. A declared strategy needs a public no-arg
		// constructor, and any failure to build it becomes a startup error.
		BSAInterfaceStrategiePoolServices strategie = new BSAStrategieListeCirculaire();
		if (declaration.getStrategiePool() != null) {
			try {
				strategie = (BSAInterfaceStrategiePoolServices) charger(declaration.getStrategiePool()).newInstance();
			} catch (Exception e) {
				throw new BSAErreurDemarrageService("Stratégie de pool invalide pour le plugin " + plugin.getNomPlugin(), e);
			}
		}
		MFConfiguration configuration = lireConfiguration(plugin);

		List services = new ArrayList();
		List enregistres = new ArrayList();
		// One instance is built per pool slot, each through its own configurator.
		for (int n = 0; n < declaration.getTaillePool(); n++) {
			BSAConfigurateurDeService configurateur = factory.creer(classeService, declaration.getDependances(), declaration, configuration, classeConfigurateur);
			if (configurateur == null) {
				throw new BSAErreurDemarrageService("Echec de la création du service du plugin " + plugin.getNomPlugin());
			}
			configurateur.configurer();
			BSAService service = (BSAService) configurateur.getService();
			// Insertion order of the aliases is kept, and a type reached through several aliases
			// appears once.
			Set interfaces = new LinkedHashSet();
			for (Iterator i = service.getVueFramework().aliases().iterator(); i.hasNext();) {
				interfaces.add(service.getVueFramework().typePourAlias((String) i.next()));
			}
			// The raw service is kept for starting; the registered object may be a proxy around
			// it.
			services.add(service);
			enregistres.add(encapsuler(service, interfaces, declaration));
		}
		// All pool instances are registered together before any of them is started, then started
		// in creation order.
		BSAManagerDeServicesImpl.enregistrerServices(enregistres, strategie);
		for (Iterator i = services.iterator(); i.hasNext();) {
			BSAService service = (BSAService) i.next();
			service.getVueFramework().demarrer();
			servicesDemarres.add(service);
		}
		// Marking the plugin as processed stops lancer and other dependents from creating it
		// again.
		plugin.traiter();
	}

	/**
	 * Crée et enregistre le proxy d'un service client.
	 */
	void creerServiceClient(MTPluginServiceClient plugin) {
		MTDeclarationServiceClient declaration = plugin.getCastedDeclaration();
		try {
			enregistrerProxy(MTProxyServiceClient.newInstance(declaration), declaration.getInterfaceService(), declaration);
		} catch (Exception e) {
			throw new BSARuntimeErreurService("Echec de la création du service client du plugin " + plugin.getNomPlugin(), e);
		}
		plugin.traiter();
	}

	/**
	 * Crée et enregistre le proxy d'un service web.
	 */
	void creerServiceWeb(MTPluginServiceWeb plugin) {
		MTDeclarationWebService declaration = plugin.getCastedDeclaration();
		try {
			enregistrerProxy(MTProxyServiceWeb.newInstance(declaration), declaration.getInterfaceService(), declaration);
		} catch (Exception e) {
			throw new BSARuntimeErreurService("Echec de la création du service web du plugin " + plugin.getNomPlugin(), e);
		}
		plugin.traiter();
	}

	/**
	 * Désigne cet ordonnanceur comme celui qui démarre les services, et crée si besoin le conteneur du
	 * manager de services. Rend false si les services sont déjà démarrés.
	 */
	private boolean activer() {
		// The check and the set happen under the class lock, so two concurrent starts cannot both
		// proceed.
		synchronized (BSAOrdonnanceurDeServices.class) {
			if (actif != null) {
				logger.info("Les services sont démarrés par un autre ordonnanceur");
				return false;
			}
			actif = this;
		}
		if (!BSAManagerDeServicesImpl.isInitialise()) {
			// Le conteneur créé lance son propre ordonnanceur, qui trouve les services en cours de démarrage
			BSAManagerDeServicesImpl.initialiser();
		}
		return true;
	}

	/**
	 * Lit les plugins de la configuration et crée leurs services ; en cas d'échec, arrête ceux déjà démarrés.
	 */
	private void lancer(File conf) throws BSAErreurService {
		logger.info("Démarrage des services de la configuration " + conf);
		// The flag together with finally stops already started services on any exception, runtime
		// ones included, and frees the active slot.
		boolean demarre = false;
		try {
			List plugins = lirePlugins(conf);
			Map pluginsParAlias = new HashMap();
			// First pass: every declaration is registered and every alias is mapped. If two
			// plugins share an alias, the later one wins.
			for (Iterator i = plugins.iterator(); i.hasNext();) {
				MTPluginService plugin = (MTPluginService) i.next();
				plugin.enregistrerDeclaration(logger);
				for (Iterator j = aliases(plugin).iterator(); j.hasNext();) {
					pluginsParAlias.put(j.next(), plugin);
				}
			}
			// Un service requis absent des plugins est signalé à la configuration du service qui le requiert
			for (Iterator i = plugins.iterator(); i.hasNext();) {
				Object plugin = i.next();
				if (plugin instanceof MTPluginServiceLocal) {
					for (Iterator j = ((MTPluginServiceLocal) plugin).aliasesServicesRequis().iterator(); j.hasNext();) {
						MTPluginService requis = (MTPluginService) pluginsParAlias.get(j.next());
						if (requis != null) {
							((MTPluginServiceLocal) plugin).ajouterPluginRequis(requis);
						}
					}
				}
			}
			// Creation follows list order (sorted names for a directory, document order for XML),
			// except for plugins pulled in earlier as a dependency.
			for (Iterator i = plugins.iterator(); i.hasNext();) {
				MTPluginService plugin = (MTPluginService) i.next();
				if (!plugin.estTraite()) {
					plugin.creerService(this);
				}
			}
			demarre = true;
		} finally {
			if (!demarre) {
				arreter();
			}
		}
	}

	/**
	 * Lit les déclarations des plugins d'un répertoire de plugins ou d'un fichier XML de plugins.
	 */
	private List lirePlugins(File conf) throws BSAErreurDemarrageService {
		List plugins = new ArrayList();
		try {
			BSAPropertiesResolver proprietes = new BSAPropertiesResolver();
			String nom = conf.getName();
			// The extension is removed only for a file, and only when the dot is not the first
			// character. conf.xml gives conf.properties; a directory named plugins gives
			// plugins.properties.
			if (!conf.isDirectory() && nom.lastIndexOf('.') > 0) {
				nom = nom.substring(0, nom.lastIndexOf('.'));
			}
			File fichierProprietes = new File(conf.getParentFile(), nom + SUFFIXE_PROPRIETES);
			if (fichierProprietes.exists()) {
				proprietes.load(fichierProprietes);
			}
			parametrerApplication(proprietes);
			if (conf.isDirectory()) {
				// Plugins are read from the directory produced by the preprocessor, not from conf
				// itself.
				BSAPluginsPreprocessor preprocesseur = new BSAPluginsPreprocessor(conf);
				preprocesseur.preprocess();
				File repertoire = preprocesseur.getFinalPluginsDir();
				File[] fichiers = repertoire.listFiles();
				// Sorting by name makes the plugin order independent of the file system.
				Arrays.sort(fichiers);
				for (int i = 0; i < fichiers.length; i++) {
					String nomPlugin = fichiers[i].getName();
					if (fichiers[i].isDirectory() && new File(fichiers[i], FICHIER_DEPLOYE).exists()) {
						MTHandlerDeclarationService handler = new MTHandlerDeclarationService(nomPlugin, proprietes);
						SAXParserFactory.newInstance().newSAXParser().parse(MTPluginService.fichierDeclarationService(repertoire, nomPlugin), handler);
						plugins.add(handler.declaration.creerPluginService(nomPlugin, repertoire));
					}
				}
			} else {
				DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
				// Namespace awareness is needed because fils matches on getLocalName, which is
				// null for nodes built by a parser that is not namespace aware.
				fabrique.setNamespaceAware(true);
				// Plugin elements are found at any depth of the document.
				NodeList elements = fabrique.newDocumentBuilder().parse(conf).getElementsByTagName(TAG_PLUGIN);
				for (int i = 0; i < elements.getLength(); i++) {
					Element element = (Element) elements.item(i);
					String nomPlugin = element.getAttribute(ATTRIBUT_NOM);
					MTHandlerDeclarationService handler = new MTHandlerDeclarationService(nomPlugin, proprietes);
					// The service element is replayed as SAX events so the same handler reads both
					// forms of configuration.
					TransformerFactory.newInstance().newTransformer().transform(new DOMSource(fils(element, TAG_SERVICE)), new SAXResult(handler));
					plugins.add(handler.declaration.creerPluginService(nomPlugin, fils(element, TAG_CONFIGURATION)));
				}
			}
		} catch (Exception e) {
			// Every failure, parsing included, is reported as a startup error naming the
			// configuration.
			throw new BSAErreurDemarrageService("Lecture impossible des plugins de " + conf, e);
		}
		return plugins;
	}

	/**
	 * Crée si besoin le contexte de l'application, et lui donne les paramètres (nom, port RMI et url JMX de son administration)
	 * présents dans le fichier de propriétés de la configuration.
	 */
	private static void parametrerApplication(BSAPropertiesResolver proprietes) {
		BSAContexteUtilisateur contexte = BSAContexteUtilisateur.getContexte(BSAContexteUtilisateur.CTX_APPLICATION, true);
		for (int i = 0; i < PARAMETRES_APPLICATION.length; i++) {
			String reference = "${" + PARAMETRES_APPLICATION[i] + "}";
			// A reference returned unchanged is treated as an undefined key, and the context
			// parameter is left as it was.
			if (!reference.equals(proprietes.getValue(reference))) {
				contexte.put(PARAMETRES_APPLICATION[i], proprietes.getValue(reference));
			}
		}
	}

	/**
	 * Lit la configuration d'un plugin : son fichier configuration.xml ou son élément de configuration.
	 */
	private static MFConfiguration lireConfiguration(MTPluginService plugin) throws BSAErreurDemarrageService {
		Element racine = plugin.getConfiguration();
		try {
			// A configuration.xml file in the plugin directory takes precedence over the embedded
			// configuration element.
			if (plugin.getRepertoirePlugin() != null && plugin.fichierConfigurationService().exists()) {
				racine = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(plugin.fichierConfigurationService()).getDocumentElement();
			}
		} catch (Exception e) {
			throw new BSAErreurDemarrageService("Lecture impossible de la configuration du plugin " + plugin.getNomPlugin(), e);
		}
		// null when the plugin has no configuration at all.
		return racine == null ? null : new MFConfiguration(plugin.getNomPlugin(), racine);
	}

	/**
	 * Encapsule un service dans un proxy de timeouts s'il en déclare, sinon de performances s'il le demande.
	 */
	private static BSAInterfaceService encapsuler(BSAInterfaceService service, Collection interfaces, MTDeclarationService declaration) {
		// Timeouts take precedence: a service is never wrapped in both proxies.
		if (declaration.hasTimeouts()) {
			return MTProxyTimeoutService.newInstance(service, interfaces, declaration.getTimeouts());
		}
		if (declaration.isPerf()) {
			return MTProxyPerfService.newInstance(service, interfaces);
		}
		return service;
	}

	private static void enregistrerProxy(Object proxy, String interfaceService, MTDeclarationService declaration) throws ClassNotFoundException {
		List services = new ArrayList();
		// Client and web proxies are registered under their declared interface only.
		services.add(encapsuler((BSAInterfaceService) proxy, Collections.singleton(Class.forName(interfaceService)), declaration));
		BSAManagerDeServicesImpl.enregistrerServices(services);
	}

	private static Collection aliases(MTPluginService plugin) {
		if (plugin instanceof MTPluginServiceLocal) {
			return ((MTPluginServiceLocal) plugin).aliases();
		}
		if (plugin instanceof MTPluginServiceClient) {
			return Collections.singleton(((MTPluginServiceClient) plugin).getCastedDeclaration().getNom());
		}
		// Any plugin that is neither local nor client is treated as a web service plugin.
		return Collections.singleton(((MTPluginServiceWeb) plugin).getCastedDeclaration().getNom());
	}

	private static Class charger(String nomClasse) throws BSAErreurDemarrageService {
		try {
			return Class.forName(nomClasse);
		} catch (ClassNotFoundException e) {
			throw new BSAErreurDemarrageService("Classe introuvable : " + nomClasse, e);
		}
	}

	/**
	 * Returns the first direct child element with this local name, or null if there is none.
	 */
	private static Element fils(Element parent, String nom) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && nom.equals(n.getLocalName())) {
				return (Element) n;
			}
		}
		return null;
	}
}
