package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Usine du log de l'application et des traces.
 * <p>
 * Une trace d'identifiant <code>id</code> écrit dans le logger log4j <code>id</code> au niveau actif
 * que lui donne {@link MFTraceLevel} : elle est active quand ce logger est configuré au niveau
 * <code>ACTIFid#com.quabeto.bsa.fwk.tech.services.log.MFTraceLevel</code> (ou à un niveau inférieur).
 * </p>
 */
public class MFLogFactory extends BSAObjetFonctionnel {

	/**
	 * Trace écrivant au niveau actif de son identifiant.
	 */
	private static class MFTrace extends BSAObjetFonctionnel implements Trace {

		private final Logger logger;

		private final MFLogger log;

		private final Level niveau;

		MFTrace(String idTrace) {
			this.logger = Logger.getLogger(idTrace);
			this.log = new MFLogger(logger);
			this.niveau = MFTraceLevel.getActiveLevelFor(idTrace);
		}

		public void trace(String message) {
			log.ecrire(niveau, message, null);
		}

		public boolean estActive() {
			return logger.isEnabledFor(niveau);
		}

		public long debutTraceTime() {
			return log.debutTraceTemps();
		}

		public void finTraceTime(long debutTraceTime, String message) {
			log.finTraceTemps(message, debutTraceTime, niveau);
		}
	}

	/**
	 * Retourne le log de l'application (logger racine de log4j).
	 */
	public static Log getLog() {
		return new MFLogger(Logger.getRootLogger());
	}

	/**
	 * Retourne la trace d'identifiant donné.
	 */
	public static Trace getTraceFor(String idTrace) {
		return new MFTrace(idTrace);
	}
}
