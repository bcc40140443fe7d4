package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;

/**
 * Interface définissant les services associés à l'interface Service de Log. 
 */
@Deprecated
public interface ServiceLog extends BSAInterfaceService, AbstractLog {
    /** Défini le type de trace utilisé lorsqu'aucun type de trace particulier n'est indiqué.
     */
	public static final String DEFAUT_TYPE_TRACE = "DEFAUT";
	
	/** Permet de lancer le chronomètre d'une trace, avec le type de trace standard (<code>DEFAUT</code>).
	 *  
	 *  @param logger Obligatoire. L'objet appelant de qui on veut tracer une information.
	 *  @param level Obligatoire
	 *  @return L'instant de début du chronomètre
	 **/
	public long debutTraceTime(Loggable logger, MFLogLevel level);
	
	/** Permet de lancer le chronomètre d'une trace, avec un type de trace particulier.
	 * 
	 *  @param logger Obligatoire. L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Obligatoire. Le type de trace à associer à l'information.
	 *  @param level Obligatoire
	 *  @return L'instant de début du chronomètre
	 **/
	public long debutTraceTime(Loggable logger, String typeTrace, MFLogLevel level);
	
	/** Permet de d'arrêter un chronomètre lancé précédemment et de lui attacher un message technique quelconque,
	 *  avec le type de trace standard (<code>DEFAUT</code>). Ce message sera écrit dans le fichier de trace.
	 * 
	 * @param logger Obligatoire. L'objet de qui on veut arrêter le chronomètre précédemment lancé.
	 * @param niveau Obligatoire
	 * @param debut Obligatoire
	 * @param message Obligatoire
	 **/
	public void finTraceTime(Loggable logger, MFLogLevel niveau, long debut, String message);
	
	/** Permet de d'arrêter un chronomètre lancé précédemment et de lui attacher un message technique quelconque,
	 *  avec un type de trace particulier . Ce message sera écrit dans le fichier de trace.
	 * 
	 * @param logger Obligatoire. L'objet de qui on veut arrêter le chronomètre précédemment lancé.
	 * @param typeTrace Obligatoire. Le type de trace à associer à l'information.
	 * @param niveau Obligatoire
	 * @param debut Obligatoire
	 * @param message Obligatoire
	 **/
	public void finTraceTime(Loggable logger, String typeTrace, MFLogLevel niveau, long debut, String message);

	/** Lance le chronomètre d'une trace, avec le type de trace standard (<code>DEFAUT</code>).
	 * 
	 *  @param logger Obligatoire. Le LoggerService de qui on veut tracer une information.
	 *  @param level Obligatoire
	 *  @return L'instant de début du chronomètre
	 **/
	public long debutTraceTime(LoggerService logger, MFLogLevel level);

	/** Lance le chronomètre d'une trace, avec un type de trace particulier.
	 * 
	 * @param logger Obligatoire. Le LoggerService de qui on veut tracer une information.
	 * @param typeTrace Obligatoire. Le type de trace à associer à l'information.
	 * @param level Obligatoire
	 * @return L'instant de début du chronomètre
	 **/
	public long debutTraceTime(LoggerService logger, String typeTrace, MFLogLevel level);
	
	/** Permet de d'arrêter un chronomètre lancé précédemment et de lui attacher un message technique quelconque,
	 *  avec le type de trace standard (<code>DEFAUT</code>). Ce message sera écrit dans le fichier de trace.
	 * 
	 * @param logger Obligatoire. Le LoggerService de qui on veut arrêter le chronomètre précédemment lancé.
	 * @param niveau Obligatoire
	 * @param debut Obligatoire
	 * @param message Obligatoire
	 **/
	public void finTraceTime(LoggerService logger, MFLogLevel niveau, long debut, String message);
	
	/** Permet de d'arrêter un chronomètre lancé précédemment et de lui attacher un message technique quelconque,
	 *  avec un type de trace particulier . Ce message sera écrit dans le fichier de trace.
	 * 
	 * @param logger Obligatoire. Le LoggerService de qui on veut arrêter le chronomètre précédemment lancé.
	 * @param typeTrace Obligatoire. Le type de trace à associer à l'information.
	 * @param niveau Obligatoire
	 * @param debut Obligatoire
	 * @param message Obligatoire
	 **/
	public void finTraceTime(LoggerService logger, String typeTrace, MFLogLevel niveau, long debut, String message);	
	
	/** Retourne l'objet Log actif.
	 */
	public Log getLog();
	
	/** Retourne la trace associée à l'identifiant donné.
	 * @param idTrace L'identifiant de la trace voulue.
	 */
	public Trace getTrace(String idTrace);
    	
	/** Permet de d'écrire une trace de niveau AVERTISSEMENT, 
	 *  avec le type de trace standard (<code>DEFAUT</code>). 
	 *  C'est un raccourci qui est strictement équivalent à log_Avertissement(appelant, <code>DEFAUT</code>, 
	 *  uneInformation). 
	 * 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
	public void log_Avertissement(LoggerService appelant, String uneInformation);
	
	/** Permet de d'écrire une trace de niveau AVERTISSEMENT,
	 *  avec un type de trace particulier. 
	 *  
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Le type de trace à associer à l'information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
    public void log_Avertissement(LoggerService appelant, String typeTrace, String uneInformation);
    
    
    /** Permet de d'écrire une trace de niveau DEBUG, avec le type de trace standard (<code>DEFAUT</code>).
	 *  C'est un raccourci qui est strictement équivalent à log_Debug(appelant, <code>DEFAUT</code>, 
	 *  uneInformation). 
	 * 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
    public void log_Debug(LoggerService appelant, String uneInformation);
	
	/** Permet de d'écrire une trace de niveau DEBUG,
	 *  avec un type de trace particulier. 
	 *  
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Le type de trace à associer à l'information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
    public void log_Debug(LoggerService appelant, String typeTrace, String uneInformation);
    
    /** Permet de d'écrire une trace de niveau ERROR,
	 *  avec le type de trace standard (<code>DEFAUT</code>).
	 *  C'est un raccourci qui est strictement équivalent à log_Erreur(appelant, <code>DEFAUT</code>, 
	 *  uneInformation). 
	 * 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
    public void log_Erreur(LoggerService appelant, String uneInformation);
    
    /** Permet de d'écrire une trace de niveau ERROR, avec un type de trace particulier. 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Le type de trace à associer à l'information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
    public void log_Erreur(LoggerService appelant, String typeTrace, String uneInformation);
    
    /** Permet de d'écrire une trace de niveau ERROR, avec le type de trace standard (<code>DEFAUT</code>), 
	 *  et d'écrire dans le fichier la trace d'une exception. 
	 *  C'est un raccourci qui est strictement équivalent à log_Erreur(appelant, <code>DEFAUT</code>, 
	 *  uneInformation, throwable). 
	 * 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 *  @param throwable L'exception dont on veut tracer les messages à l'utilisateur et à l'exploitant.
	 */
    public void log_Erreur(LoggerService appelant, String uneInformation, Throwable throwable);
    
    /** Permet de d'écrire une trace de niveau ERROR et d'écrire dans le fichier la trace d'
	 *  une exception, avec un type de trace particulier. 
	 *  
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Le type de trace à associer à l'information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 *  @param throwable L'exception dont on veut tracer les messages à l'utilisateur et à l'exploitant.
	 */
    public void log_Erreur(LoggerService appelant, String typeTrace, String uneInformation, Throwable throwable);
    
    /** Permet de voir si une trace d'un certain niveau peut être effectuée dans le contexte 
	 *  de l'appelant, avec le type de trace standard (<code>DEFAUT</code>). C'est un raccourci 
	 *  qui est strictement équivalent à log_estActif(appelant, <code>DEFAUT</code>, level)
	 *  
	 *  @param appelant Obligatoire. L'objet appelant de qui on veut tester si la trace est active.
	 *  @param level Obligatoire. Le niveau de la trace d'info, warning, erreur, etc.  
	 *  @return true si une trace d'un certain niveau peut être effectuée dans le contexte de 
	 *               l'appelant, false sinon.
	 */
    public boolean log_estActif(LoggerService appelant, MFLogLevel level);
    
    /** Permet de voir si une trace d'un certain niveau peut être effectuée dans le contexte de l'appelant,
	 *  avec un type de trace particulier.
	 *  @param appelant Obligatoire. L'objet appelant de qui on veut tester si la trace est active.
	 *  @param typeTrace Obligatoire. Le type de trace à associer à l'information.
	 *  @param level Obligatoire. Le niveau de la trace d'info, warning, erreur, etc.  
	 *  @return <code>true</code> si une trace d'un certain niveau peut être effectuée dans le contexte de l'appelant, <code>false</code> sinon.
	 */
    public boolean log_estActif(LoggerService appelant, String typeTrace, MFLogLevel level);
    
	/** Permet de d'écrire une trace de niveau FATAL, avec le type de trace standard (<code>DEFAUT</code>).
	 *  C'est un raccourci qui est strictement équivalent à log_Fatal(appelant, <code>DEFAUT</code>, uneInformation). 
	 * 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
	public void log_Fatal(LoggerService appelant, String uneInformation );
	
	/** Permet de d'écrire une trace de niveau FATAL, avec un type de trace particulier. 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Le type de trace à associer à l'information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
	public void log_Fatal(LoggerService appelant, String typeTrace, String uneInformation);
	
	/** Permet de d'écrire une trace de niveau INFO, avec le type de trace standard (<code>DEFAUT</code>).
	 *  C'est un raccourci qui est strictement équivalent à log_Information(appelant, <code>DEFAUT</code>, uneInformation). 
	 * 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
	public void log_Information (LoggerService appelant, String uneInformation );		

	/** Permet de d'écrire une trace de niveau INFO, avec un type de trace particulier. 
	 *  @param appelant L'objet appelant de qui on veut tracer une information.
	 *  @param typeTrace Le type de trace à associer à l'information.
	 *  @param uneInformation Texte représentant l'information à tracer.
	 */
	public void log_Information (LoggerService appelant, String typeTrace, String uneInformation);
}
