/*
 * Routes logging calls from Loggable and LoggerService callers to named MFLogger instances, and
 * keeps a map of configured levels that an operator can edit at run time through the MBean
 * operation. Each group of methods has a short form that fills in DEFAUT_TYPE_TRACE and a full
 * form. The log_*, finTraceTime and log_estActif full forms go through getLogger, which builds the
 * logger name from the caller's category and trace type. When the level map has an entry for that
 * category, getLogger first pushes the resolved level onto the log4j logger of that name. The
 * level map is set by setNiveauCourant, published as NiveauxLog, listed by getNiveauxLog and
 * edited in place by changerNiveauTraceDe, so an edit takes effect on the next call through
 * getLogger.
 */
package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;
import com.quabeto.bsa.fwk.tech.services.ressources.GestionnaireDeRessources;
import com.quabeto.bsa.fwk.tech.services.ressources.IMP_RessourceLog;

import java.util.Map;

/**
 * Implémentation du service d'écriture d'informations dans le fichier de log.
 * 
 * Cette implémentation dispose en plus des méthodes du bus de pouvoir surcharger un niveau de log attaché à un objet (p.ex: un WebService) particulier.
 * En ce qui concerne l'exploitant, cette surcharge est accessible au travers d'un MBean de type {@link IMP_ServiceLogMBean}.
 */
@Deprecated
public class IMP_ServiceLog extends BSAService implements ServiceLog, IMP_ServiceLogMBean {
	/**
	 * Maps each caller category either to a level name, which serves only the DEFAUT trace type,
	 * or to a nested map from trace type to level name. It stays null until setNiveauCourant is
	 * called, and while it is null no level is pushed to log4j.
	 */
	private Map niveauCourant ;

	public IMP_ServiceLog() {
		// Hands a log resource built around this instance to GestionnaireDeRessources as soon as
		// the service object is constructed.
		GestionnaireDeRessources.setRessourceLog(new IMP_RessourceLog(this)) ;
	}
		
	// Callback appelé avant la transformation du bean Service pour le Mbean
	@Override
	protected void fwk_completerConfigurationService(Map configurationService){
		super.fwk_completerConfigurationService(configurationService) ;
		// The value put is the same map object that changerNiveauTraceDe edits, not a snapshot of
		// it.
		configurationService.put("NiveauxLog", getNiveauCourant()) ;
	}
	
	// Implémentation de IMP_ServiceLogMBean
	/* (non-Javadoc)
	 * @see com.quabeto.bsa.fwk.tech.services.log.IMP_ServiceLogMBean#changerNiveauTraceDe(java.lang.String, java.lang.String)
	 */
	@Override
	public String changerNiveauTraceDe(String chemin, String nouveauNiveau) {
		if (nouveauNiveau==null) {
			return "Erreur: Le nouveau niveau est null" ;
		}
		if (chemin==null) {
			return "Erreur: Le nouveau chemin est null" ;
		}
		// The name is accepted only when the level it resolves to prints back as exactly the same
		// string, so a name that differs in spelling or case gets an error message instead of
		// being applied.
		MFLogLevel nouveauLevel = MFLogLevel.deNom(nouveauNiveau) ;
		if (!nouveauNiveau.equals(nouveauLevel.toString())) {
			return "Erreur: Le niveau "+nouveauNiveau+" ne correspond à aucun niveau connu" ;
		}
		
		// Segments are keys at successive depths of the level map, as in cat/SQL. A path made only
		// of slashes, such as "//", splits into no segments and is rejected here, while an empty
		// path gives one empty segment and fails the lookup below.
		String[] cheminsElementaires = chemin.split("/") ;
		if (cheminsElementaires.length == 0) {
			return "Erreur: Le chemin est vide" ;
		}
		
		Map map = getNiveauCourant() ;
		String nomTrace = null ;
		String niv = null ;
		// A String value is the leaf and ends the walk, and any other non-null value is treated as
		// a nested map. With {cat: {SQL: "DEBUG"}}, the path cat/SQL ends at SQL with map pointing
		// to the inner map, and any segments after the leaf are not read.
		for (int i=0; i<cheminsElementaires.length; i++) {
			nomTrace = cheminsElementaires[i] ;
			Object valeur = map.get(nomTrace) ;
			if (valeur==null) {
				return "Erreur: Le chemin "+chemin+" ne permet pas d'accéder à un élément dont on peut spécifier le niveau" ;
			}
			if (valeur instanceof String) {
				niv = (String)valeur ;
				break ;
			} else {
				map = (Map)valeur ;
			}
		}
		
		// Reached when the last segment still names a map, such as cat alone when its value is a
		// per-type map, because only a leaf can be changed.
		if (niv==null) {
			return "Erreur: Le chemin "+chemin+" ne permet pas d'accéder à un élément dont on peut spécifier le niveau" ;
		}
		
		// Overwrites the leaf inside the map that holds it. log4j sees the new level on the next
		// getLogger call for that category.
		map.put(nomTrace, nouveauNiveau) ;
		
		return "Le changement de niveau a été effectué avec succès" ; 
	}
		
	// Implémentation de ServiceLog
	@Override
	public long debutTraceTime(Loggable logger, MFLogLevel level) {
		return debutTraceTime(logger, DEFAUT_TYPE_TRACE, level) ;
	}

	@Override
	public long debutTraceTime(Loggable logger, String typeTrace, MFLogLevel level) {
		// Goes straight to the factory rather than through getLogger, so the configured level is
		// not pushed here; finTraceTime does push it.
		return MFLoggerFactory.getLog(getLoggerName(logger, typeTrace)).debutTraceTemps();
	}
		
	@Override
	public long debutTraceTime(LoggerService logger, MFLogLevel level) {
		return debutTraceTime(logger, DEFAUT_TYPE_TRACE, level) ;
	}

	@Override
	public long debutTraceTime(LoggerService logger, String typeTrace, MFLogLevel level) {
		return MFLoggerFactory.getLog(getLoggerName(logger, typeTrace)).debutTraceTemps() ;
	}

	@Override
	public void finTraceTime(Loggable logger, MFLogLevel niveau, long debut, String message) {
		finTraceTime(logger, DEFAUT_TYPE_TRACE, niveau, debut, message) ;
	}
		
	@Override
	public void finTraceTime(Loggable logger, String typeTrace, MFLogLevel niveau, long debut, String message) {
		getLogger(logger, typeTrace).finTraceTemps(message, debut, niveau) ;
	}

	@Override
	public void finTraceTime(LoggerService logger, MFLogLevel niveau, long debut, String message) {
		finTraceTime(logger, DEFAUT_TYPE_TRACE, niveau, debut, message) ;
	}
	
	@Override
	public void finTraceTime(LoggerService logger, String typeTrace, MFLogLevel niveau, long debut, String message) {
		getLogger(logger, typeTrace).finTraceTemps(message, debut, niveau) ;
	}
	
	@Override
	public Log getLog() {
		return MFLogFactory.getLog();
	}

	@Override
	public String[] getNiveauxLog() {
		// A null map gives an empty array, and a nested per-type map prints through its own
		// toString.
		return UTLLogConfigurationService.toStringArraySorted(getNiveauCourant()) ;
	}

	@Override
	public Trace getTrace(String idTrace) {
		return MFLogFactory.getTraceFor(idTrace) ;
	}

	@Override
	public void log_Avertissement(Loggable appelant, String uneInformation) {
		log_Avertissement(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Avertissement(Loggable appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_avertissement(uneInformation) ;
	}

	@Override
	public void log_Avertissement(LoggerService appelant, String uneInformation) {
		// Because the caller's static type is LoggerService, this picks the three-argument
		// LoggerService overload, which ends in the same getLogger as the Loggable form.
		log_Avertissement(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Avertissement(LoggerService appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_avertissement(uneInformation) ;		
	}

	@Override
	public void log_Debug(Loggable appelant, String uneInformation) {
		log_Debug(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;

	}

	@Override
	public void log_Debug(Loggable appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_debug(uneInformation) ;
	}

	@Override
	public void log_Debug(LoggerService appelant, String uneInformation) {
		log_Debug(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Debug(LoggerService appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_debug(uneInformation) ;
	}

	@Override
	public void log_Erreur(Loggable appelant, String uneInformation) {
		log_Erreur(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Erreur(Loggable appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_erreur(uneInformation) ;
	}

	@Override
	public void log_Erreur(Loggable appelant, String typeTrace, String uneInformation, Throwable throwable) {
		getLogger(appelant, typeTrace).log_erreur(uneInformation, throwable) ;
	}

	@Override
	public void log_Erreur(Loggable appelant, String uneInformation, Throwable throwable) {
		log_Erreur(appelant, DEFAUT_TYPE_TRACE, uneInformation, throwable) ;
	}

	@Override
	public void log_Erreur(LoggerService appelant, String uneInformation) {
		log_Erreur(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Erreur(LoggerService appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_erreur(uneInformation) ;
	}

	@Override
	public void log_Erreur(LoggerService appelant, String typeTrace, String uneInformation, Throwable throwable) {
		getLogger(appelant, typeTrace).log_erreur(uneInformation, throwable) ;
	}

	@Override
	public void log_Erreur(LoggerService appelant, String uneInformation, Throwable throwable) {
		log_Erreur(appelant, DEFAUT_TYPE_TRACE, uneInformation, throwable) ;
	}
	
	@Override
	public boolean log_estActif(Loggable appelant, MFLogLevel level) {
		return log_estActif(appelant, DEFAUT_TYPE_TRACE, level) ;
	}

	@Override
	public boolean log_estActif(Loggable appelant, String typeTrace, MFLogLevel level) {
		// The answer reflects the level that getLogger has just pushed, so it follows the latest
		// edit of the map for categories that the map contains.
		return getLogger(appelant, typeTrace).estActif(level) ;
	}

	@Override
	public boolean log_estActif(LoggerService appelant, MFLogLevel level) {
		return log_estActif(appelant, DEFAUT_TYPE_TRACE, level) ;
	}

	@Override
	public boolean log_estActif(LoggerService appelant, String typeTrace, MFLogLevel level) {
		return getLogger(appelant, typeTrace).estActif(level) ;
	}
	
	@Override
	public void log_Fatal(Loggable appelant, String uneInformation) {
		log_Fatal(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Fatal(Loggable appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_fatal(uneInformation) ;
	}

	@Override
	public void log_Fatal(LoggerService appelant, String uneInformation) {
		log_Fatal(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Fatal(LoggerService appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_fatal(uneInformation) ;
	}

	@Override
	public void log_Information(Loggable appelant, String uneInformation) {
		log_Information(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Information(Loggable appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_information(uneInformation) ;
	}

	@Override
	public void log_Information(LoggerService appelant, String uneInformation) {
		log_Information(appelant, DEFAUT_TYPE_TRACE, uneInformation) ;
	}

	@Override
	public void log_Information(LoggerService appelant, String typeTrace, String uneInformation) {
		getLogger(appelant, typeTrace).log_information(uneInformation) ;		
	}

	private MFLogger getLogger(Loggable appelant, String typeTrace) {
		// Le niveau configuré (NiveauxLog) de la catégorie de l'appelant, s'il en a un, s'applique à son logger
		String loggerName = getLoggerName(appelant, typeTrace);
		// The level is set again on every call, which is how run-time edits take effect.
		// Categories absent from the map, and every call made while the map is null, leave the
		// log4j level untouched.
		if (niveauCourant != null && niveauCourant.get(appelant.getCategorie()) != null) {
			org.apache.log4j.Logger.getLogger(loggerName).setLevel(getNiveauCourant(appelant, typeTrace));
		}
		return MFLoggerFactory.getLog(loggerName) ;
	}

	private String getLoggerName(Loggable appelant, String typeTrace) {
		// For category cat, type SQL gives cat.SQL, and DEFAUT gives plain cat. The comparison is
		// exact, and a null typeTrace would fail here.
		String loggerName = appelant.getCategorie();
		if (!typeTrace.equals(DEFAUT_TYPE_TRACE)) {
			loggerName += "."+typeTrace ;
		}
		return loggerName;
	}

	@Override
	protected void fwk_demarrer() {
	}

	@Override
	protected void fwk_arreter() {
	}

	protected Map getNiveauCourant(){
		return niveauCourant;
	}

	/**
	 * Expects the map to hold an entry for the caller's category, as getLogger checks before
	 * calling. With {cat: {SQL: "ERREUR"}}, type SQL gives ERREUR and type HTTP gives INACTIF.
	 * With {cat: "DEBUG"}, only the default type resolves, so SQL gives INACTIF.
	 */
	protected MFLogLevel getNiveauCourant(Loggable logger, String typeTrace){
		Object obj = niveauCourant.get(logger.getCategorie());
		if (Map.class.isAssignableFrom(obj.getClass())) {
			Map niveauxCourantsMap = (Map)obj;
			Object niveau = niveauxCourantsMap.get(typeTrace) ;
			if (niveau==null) {
				return MFLogLevel.INACTIF ;
			}
			return MFLogLevel.deNom((String)niveauxCourantsMap.get(typeTrace));
		} else {
			if (!DEFAUT_TYPE_TRACE.equalsIgnoreCase(typeTrace)) {
				return MFLogLevel.INACTIF ;
			}			
			
			return MFLogLevel.deNom((String)obj);
		}
	}

	protected void setNiveauCourant(Map niveauCourant){
		// Stores the given map itself, so MBean edits change the caller's object.
		this.niveauCourant = niveauCourant;
	}
	
	/**
	 * These fragments depend on declaration order, because static initializers run top to bottom
	 * and REGEX_TYPE_TRACE and REGEX_LOCATION_AVEC_TRACE read the fields declared above them.
	 */
	private static String REGEX_DEBUT_ENTETE = "\\[" ;
	private static String REGEX_FIN_ENTETE = "\\]" ;
	private static String REGEX_LOCATION = "\\{[0-9a-zA-Z]+\t[0-9a-zA-Z-]+\\}" ;
	private static String REGEX_LOGID = "[0-9A-Z]{6}" ;
	private static String REGEX_SEPARATEUR = "\t" ;
	private static String REGEX_TIMESTAMP = "[0-9]{2}/[0-9]{2}/[0-9]{4}\t[0-9]{2}:[0-9]{2}:[0-9]{2}" ;
	/**
	 * Unescaped, this dot matches any single character, including the literal dot that
	 * getLoggerName puts between category and type.
	 */
	private static String REGEX_TYPE_TRACE_QUALIFIER = "." ;
	private static String REGEX_TYPE_TRACE = IMP_ServiceLog.REGEX_TYPE_TRACE_QUALIFIER+"[a-zA-Z0-9]+"; 
	/**
	 * Inserts the type fragment before the first tab inside the braces, so the first location part
	 * matches cat.SQL. The replacement is read literally only because the fragment contains no $
	 * or backslash.
	 */
	private static String REGEX_LOCATION_AVEC_TRACE = REGEX_LOCATION.replaceFirst("\t", IMP_ServiceLog.REGEX_TYPE_TRACE+"\t") ;
	
	/**
	 * Each public pattern matches the start of a line up to the message. That is a six-character
	 * id, a tab, then a bracketed header holding the level's string form, the date and the time,
	 * then the braced location and a tab. The AVEC_TRACE variants expect a category.type location.
	 */
	public static String REGEX_AVERTISSEMENT_AVEC_TRACE_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.AVERTISSEMENT+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION_AVEC_TRACE+REGEX_SEPARATEUR;
	public static String REGEX_AVERTISSEMENT_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.AVERTISSEMENT+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION+REGEX_SEPARATEUR;
	public static String REGEX_DEBUG_AVEC_TRACE_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.DEBUG+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION_AVEC_TRACE+REGEX_SEPARATEUR;
	public static String REGEX_DEBUG_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.DEBUG+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION+REGEX_SEPARATEUR;
	public static String REGEX_ERREUR_AVEC_TRACE_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.ERREUR+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION_AVEC_TRACE+REGEX_SEPARATEUR;
	public static String REGEX_ERREUR_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.ERREUR+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION+REGEX_SEPARATEUR;
	public static String REGEX_ERREUR_LOG_FIN = " : DUMP "+REGEX_LOGID;
	public static String REGEX_FATAL_AVEC_TRACE_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.FATAL+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION_AVEC_TRACE+REGEX_SEPARATEUR;
	public static String REGEX_FATAL_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.FATAL+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION+REGEX_SEPARATEUR;
	public static String REGEX_INFORMATION_AVEC_TRACE_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.INFORMATION+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION_AVEC_TRACE+REGEX_SEPARATEUR;
	public static String REGEX_INFORMATION_LOG = REGEX_LOGID+REGEX_SEPARATEUR+REGEX_DEBUT_ENTETE+MFLogLevel.INFORMATION+REGEX_SEPARATEUR+REGEX_TIMESTAMP+REGEX_FIN_ENTETE+REGEX_SEPARATEUR+REGEX_LOCATION+REGEX_SEPARATEUR;
}
