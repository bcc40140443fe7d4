/*
 * Holds two plain strings, quiMaj and tsMaj, serializable through its parent, set and read by
 * final accessors with no validation.
 */
package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * Regroupe les données metiers gérees par le framework
 */
@SuppressWarnings("serial")
public class MetierDTO extends DataTransferObject {

	protected String quiMaj;
	
	/**
	 * Stored as a raw String; setTsMaj neither parses nor checks its format.
	 */
	protected String tsMaj;

	public final String getQuiMaj() {
		return quiMaj;
	}

	public final String getTsMaj() {
		return tsMaj;
	}

	public final void setQuiMaj(String quiMaj) {
		this.quiMaj = quiMaj;
	}

	public final void setTsMaj(String tsMaj) {
		this.tsMaj = tsMaj;
	}
}
