package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

/**
 * Cette interface facilite la définition des constantes pour les APP et FWK.
 * 
 */
public interface BSAInterfaceConstantes {
	/**
	 * Représente le caractère YEN UNICODE
	 */
	public final char YEN = 0x0A5;
	
	/**
	 * Représente le caractère YEN UNICODE sous forme de chaîne.
	 */
	public final String YENString = Character.toString(YEN);
}
