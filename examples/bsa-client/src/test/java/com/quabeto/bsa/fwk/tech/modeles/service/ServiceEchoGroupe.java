package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Service local d'essai dépendant d'un groupe de services web : il reçoit l'identifiant de chaque
 * service décliné du groupe et les appelle tous.
 */
public class ServiceEchoGroupe extends BSAService implements ServiceEchoDistant {

	/**
	 * Service names, filled in place through getEchos, which returns this list itself; their order
	 * sets the order of the replies.
	 */
	private final List echos = new ArrayList();

	public List getEchos() {
		return echos;
	}

	public String repeter(String message) {
		StringBuffer reponses = new StringBuffer();
		for (Iterator i = echos.iterator(); i.hasNext();) {
			reponses.append(((ServiceEchoDistant) getService((String) i.next())).repeter(message)).append(' ');
		}
		// Trim drops the space after the last reply; with no services the result is empty.
		return reponses.toString().trim();
	}
}
