package com.quabeto.bsa.fwk.tech.modeles.service;

import java.net.URL;

/**
 * Locator d'essai des services web {@link ServiceEchoDistant} : le stub qu'il rend répond sur place,
 * en signant chaque réponse de l'adresse déclarée du service.
 */
public class EchoDistantServiceLocator {

	public Liaison getEchoDistant(URL adresse) {
		return new Liaison(adresse);
	}

	/** Stub rendu par le locator. */
	public static class Liaison {

		private final URL adresse;

		Liaison(URL adresse) {
			this.adresse = adresse;
		}

		public String repeter(String message) {
			return message + "@" + adresse;
		}

		public String repeter(int fois, char[] message) {
			// The characters are repeated fois times, so 2 and "ab" give "abab"; zero or a
			// negative count leaves only the address suffix.
			StringBuffer messages = new StringBuffer();
			for (int i = 0; i < fois; i++) {
				messages.append(message);
			}
			return repeter(messages.toString());
		}
	}
}
