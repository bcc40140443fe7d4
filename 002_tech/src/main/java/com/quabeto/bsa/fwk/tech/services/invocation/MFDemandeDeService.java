/*
 * Carries one service call: the target service id, the method name, the argument values and the
 * argument types given as class-name strings. The gateway turns those names into Class objects
 * through getClassParametres to select an overload, then passes the values as arguments.
 */
package com.quabeto.bsa.fwk.tech.services.invocation;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

import java.util.Iterator;
import java.util.List;

/**
 * Représentation d'une demande de service par un objet fonctionnel.
 * 
 */
public class MFDemandeDeService extends BSAObjetFonctionnel {
	private String idService;

	private String message;

	private Object[] parametres;

	private List typesParametres;

	public MFDemandeDeService(String idService, String message) {
		this.idService = idService;
		this.message = message;
		// With null arguments and types, the request targets a no-argument method, since
		// reflection treats null as an empty list.
		this.parametres = null;
		this.typesParametres = null;
	}

	public MFDemandeDeService(String idService, String message,
			Object[] parametres, List typesParametres) {
		this.idService = idService;
		this.message = message;
		this.parametres = parametres;
		this.typesParametres = typesParametres;
	}

	public Class[] getClassParametres() throws ClassNotFoundException {
		if (null == getTypesParametres()) {
			return null;

		}
		// Names are resolved in list order, which must match the order of parametres. For example,
		// ["java.lang.String", "java.lang.Integer"] yields {String.class, Integer.class}. A name
		// Class.forName cannot load, such as the primitive "int", throws ClassNotFoundException.
		Class[] classes = new Class[getTypesParametres().size()];
		int j = 0;
		Iterator i = getTypesParametres().iterator();
		String nomClasse;
		while (i.hasNext()) {
			nomClasse = (String) i.next();
			classes[j++] = Class.forName(nomClasse);
		}
		return classes;

	}

	public String getIdService() {
		return idService;
	}

	public String getMessage() {
		return message;
	}

	public Object[] getParametres() {
		return parametres;
	}

	public List getTypesParametres() {
		return typesParametres;
	}

	public void setIdService(String idService) {
		this.idService = idService;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setParametres(Object[] parametres) {
		this.parametres = parametres;
	}

	public void setTypesParametres(List typeParametres) {
		this.typesParametres = typeParametres;
	}
}
