/*
 * Stand-in for the BAM library com.solvevan.qlf.saf.bam (BAMUtils) : le BAM
 * recoit les evenements d'appel et les ecrit dans le log.
 */
package com.solvevan.qlf.saf.bam;

import java.util.Observable;
import java.util.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acces au BAM (Business Activity Monitoring) de l'application.
 */
public final class BAMUtils
{
	/** Le BAM : chaque evenement recu est ecrit dans le log */
	private static final Observer BAM = new Observer()
	{
		private final Logger logger = LoggerFactory.getLogger("com.solvevan.qlf.saf.bam");

		public void update(Observable source, Object evenement)
		{
			logger.info("BAM\t" + evenement);
		}
	};

	private BAMUtils()
	{
	}

	/**
	 * @return vrai : le BAM du log est toujours disponible
	 */
	public static boolean hasBAM()
	{
		return true;
	}

	/**
	 * @return le BAM, observateur des evenements
	 */
	public static Observer getBAM()
	{
		return BAM;
	}
}
