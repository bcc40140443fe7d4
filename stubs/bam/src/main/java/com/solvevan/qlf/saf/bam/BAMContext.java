/*
 * Stand-in for the BAM library com.solvevan.qlf.saf.bam (BAMContext) : le
 * contexte est lu sur la machine et la JVM courantes.
 */
package com.solvevan.qlf.saf.bam;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Contexte d'un evenement BAM : serveur, client, utilisateur et application.
 */
public final class BAMContext
{
	private BAMContext()
	{
	}

	/**
	 * @return l'adresse IP de la machine courante
	 */
	public static String getIpServeur()
	{
		try
		{
			return InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException e)
		{
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}

	/**
	 * @return l'adresse IP de l'appelant : la machine courante, qui emet l'appel
	 */
	public static String getIpClient()
	{
		return getIpServeur();
	}

	/**
	 * @return le login de l'utilisateur de la JVM
	 */
	public static String getLoginUtilisateur()
	{
		return System.getProperty("user.name");
	}

	/**
	 * @return le nom de l'application (propriete systeme bam.application)
	 */
	public static String getAppUniqueName()
	{
		return System.getProperty("bam.application", "");
	}
}
