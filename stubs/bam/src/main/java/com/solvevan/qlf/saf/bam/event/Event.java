/*
 * Stand-in for the BAM library com.solvevan.qlf.saf.bam (Event).
 */
package com.solvevan.qlf.saf.bam.event;

/**
 * Evenement envoye au BAM.
 */
public abstract class Event
{
	/** Niveau d'un evenement */
	public enum Level
	{
		INFO, ERROR
	}

	/** Le niveau de l'evenement */
	private final Level level;

	/**
	 * @param level
	 *           le niveau de l'evenement
	 */
	protected Event(Level level)
	{
		this.level = level;
	}

	/**
	 * @return le niveau de l'evenement
	 */
	public Level getLevel()
	{
		return level;
	}
}
