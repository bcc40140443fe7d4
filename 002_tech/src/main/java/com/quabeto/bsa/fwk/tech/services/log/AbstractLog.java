package com.quabeto.bsa.fwk.tech.services.log;

/**
 * Interface définissant les opérations de base.  
 */
public interface AbstractLog {
    /** Permet de d'écrire une trace de niveau AVERTISSEMENT, avec le type de trace standard (<code>DEFAUT</code>). 
     *  C'est un raccourci qui est strictement équivalent à log_Avertissement(appelant, <code>DEFAUT</code>, uneInformation). 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Avertissement(Loggable appelant, String uneInformation);
    /** Permet de d'écrire une trace de niveau AVERTISSEMENT, avec un type de trace particulier. 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param typeTrace Le type de trace à associer à l'information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Avertissement(Loggable appelant, String typeTrace, String uneInformation);
    /** Permet de d'écrire une trace de niveau DEBUG, avec le type de trace standard (<code>DEFAUT</code>). C'est un raccourci
     *  qui est strictement équivalent à log_Debug(appelant, <code>DEFAUT</code>, uneInformation). 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Debug(Loggable appelant, String uneInformation);
    /** Permet de d'écrire une trace de niveau DEBUG, avec un type de trace particulier. 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param typeTrace Le type de trace à associer à l'information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Debug(Loggable appelant, String typeTrace, String uneInformation);
    /** Permet de d'écrire une trace de niveau ERROR, avec le type de trace standard (<code>DEFAUT</code>). C'est un raccourci
     *  qui est strictement équivalent à log_Erreur(appelant, <code>DEFAUT</code>, uneInformation). 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Erreur(Loggable appelant, String uneInformation );
    /** Permet de d'écrire une trace de niveau ERROR, avec un type de trace particulier. 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param typeTrace Le type de trace à associer à l'information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Erreur(Loggable appelant, String typeTrace, String uneInformation);
    /** Permet de d'écrire une trace de niveau ERROR, avec le type de trace standard (<code>DEFAUT</code>), et d'écrire
     *  dans le fichier la trace d'une exception. C'est un raccourci
     *  qui est strictement équivalent à log_Erreur(appelant, <code>DEFAUT</code>, uneInformation, throwable). 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param uneInformation Texte représentant l'information à tracer.
     *  @param throwable L'exception dont on veut tracer les messages à l'utilisateur et à l'exploitant.
     */
    public void log_Erreur(Loggable appelant, String uneInformation, Throwable throwable);
    /** Permet de d'écrire une trace de niveau ERROR, avec un type de trace particulier, et d'écrire
     *  dans le fichier la trace d'une exception. 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param typeTrace Le type de trace à associer à l'information.
     *  @param uneInformation Texte représentant l'information à tracer.
     *  @param throwable L'exception dont on veut tracer les messages à l'utilisateur et à l'exploitant.
     */
    public void log_Erreur(Loggable appelant, String typeTrace, String uneInformation, Throwable throwable);
    /** Permet de d'écrire une trace de niveau INFO, avec le type de trace standard (<code>DEFAUT</code>). C'est un raccourci
     *  qui est strictement équivalent à log_Information(appelant, <code>DEFAUT</code>, uneInformation). 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Information(Loggable appelant, String uneInformation);
    /** Permet de d'écrire une trace de niveau INFO, avec un type de trace particulier. 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param typeTrace Le type de trace à associer à l'information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Information(Loggable appelant, String typeTrace, String uneInformation);
    /** Permet de d'écrire une trace de niveau FATAL, avec le type de trace standard (<code>DEFAUT</code>). 
     *  C'est un raccourci qui est strictement équivalent à log_Fatal(appelant, <code>DEFAUT</code>, uneInformation). 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Fatal(Loggable appelant, String uneInformation );
    /** Permet de d'écrire une trace de niveau FATAL, avec un type de trace particulier. 
     *  @param appelant L'objet appelant de qui on veut tracer une information.
     *  @param typeTrace Le type de trace à associer à l'information.
     *  @param uneInformation Texte représentant l'information à tracer.
     */
    public void log_Fatal(Loggable appelant, String typeTrace, String uneInformation);
    /** Permet de voir si une trace d'un certain niveau peut être effectuée dans le contexte de l'appelant, avec
     *  le type de trace standard (<code>DEFAUT</code>). C'est un raccourci qui est strictement équivalent
     *  à log_estActif(appelant, <code>DEFAUT</code>, level)
     *  @param appelant Obligatoire. L'objet appelant de qui on veut tester si la trace est active.
     *  @param level Obligatoire. Le niveau de la trace d'info, warning, erreur, etc.  
     *  @return <code>true</code> si une trace d'un certain niveau peut être effectuée dans le contexte de l'appelant, <code>false</code> sinon.
     */
    public boolean log_estActif(Loggable appelant, MFLogLevel level);
    /** Permet de voir si une trace d'un certain niveau peut être effectuée dans le contexte de l'appelant, avec
     *  un type de trace particulier.
     *  @param appelant Obligatoire. L'objet appelant de qui on veut tester si la trace est active.
     *  @param typeTrace Obligatoire. Le type de trace à associer à l'information.
     *  @param level Obligatoire. Le niveau de la trace d'info, warning, erreur, etc.  
     *  @return <code>true</code> si une trace d'un certain niveau peut être effectuée dans le contexte de l'appelant, <code>false</code> sinon.
     */
    public boolean log_estActif(Loggable appelant, String typeTrace, MFLogLevel level);    
}
