package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Logger du framework, écrivant au travers d'un logger log4j.
 * <p>
 * Une ligne a le format décrit par les constantes REGEX_* d'{@link IMP_ServiceLog} :
 * <code>LOGID	[NIVEAU	dd/MM/yyyy	HH:mm:ss]	{categorie[.typeTrace]	id}	message</code>,
 * où la catégorie est le nom du logger et l'id celui de la session du contexte courant ("-" sans session).
 * Une erreur accompagnée d'une exception se termine par <code> : DUMP LOGID</code>, la pile de l'exception
 * étant écrite sous cette ligne.
 * </p>
 */
public class MFLogger extends BSAObjetFonctionnel implements Log {

	/** Nombre d'identifiants de ligne distincts (6 caractères en base 36). */
	private static final long NOMBRE_IDENTIFIANTS = 2176782336L;

	private static long compteur = System.currentTimeMillis();

	/** Rend un nouvel identifiant de ligne de 6 caractères [0-9A-Z]. */
	private static synchronized String nouvelIdentifiant() {
		String id = Long.toString(compteur++ % NOMBRE_IDENTIFIANTS, 36).toUpperCase();
		return "000000".substring(id.length()) + id;
	}

	private final Logger logger;

	MFLogger(Logger logger) {
		this.logger = logger;
	}

	public void log_debug(String message) {
		ecrire(MFLogLevel.DEBUG, message, null);
	}

	public void log_information(String message) {
		ecrire(MFLogLevel.INFORMATION, message, null);
	}

	public void log_avertissement(String message) {
		ecrire(MFLogLevel.AVERTISSEMENT, message, null);
	}

	public void log_erreur(String message) {
		ecrire(MFLogLevel.ERREUR, message, null);
	}

	public void log_erreur(String message, Throwable throwable) {
		ecrire(MFLogLevel.ERREUR, message, throwable);
	}

	public void log_fatal(String message) {
		ecrire(MFLogLevel.FATAL, message, null);
	}

	public boolean estActif(MFLogLevel niveau) {
		return niveau != MFLogLevel.INACTIF && logger.isEnabledFor(niveau);
	}

	public long debutTraceTemps() {
		return System.currentTimeMillis();
	}

	public void finTraceTemps(String message, long debut, Level niveau) {
		ecrire(niveau, message + " : " + (System.currentTimeMillis() - debut) + " ms", null);
	}

	/**
	 * Ecrit une ligne au niveau donné si le logger l'accepte (jamais au niveau INACTIF) ; avec une exception, la ligne se termine par
	 * " : DUMP " suivi de son identifiant et la pile de l'exception est écrite sous elle.
	 */
	void ecrire(Level niveau, String message, Throwable throwable) {
		if (niveau == MFLogLevel.INACTIF || !logger.isEnabledFor(niveau)) {
			return;
		}
		String id = nouvelIdentifiant();
		String session = BSAContexteUtilisateur.getContexteCourant().getSessionID();
		StringBuffer ligne = new StringBuffer(id).append("\t[").append(niveau).append('\t');
		ligne.append(new SimpleDateFormat("dd/MM/yyyy\tHH:mm:ss").format(new Date())).append("]\t{");
		ligne.append(logger.getName()).append('\t').append(session == null ? "-" : session).append("}\t").append(message);
		if (throwable != null) {
			ligne.append(" : DUMP ").append(id);
		}
		logger.log(niveau, ligne.toString(), throwable);
	}
}
