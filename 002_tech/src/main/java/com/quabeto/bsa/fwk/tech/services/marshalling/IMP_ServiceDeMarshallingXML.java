package com.quabeto.bsa.fwk.tech.services.marshalling;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSARuntimeErreurTechnique;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.Map;

import com.thoughtworks.xstream.XStream;

/**
 * Service de marshalling xml reposant sur XStream (références par id).
 * <p>
 * Sont admis au décodage : les types admis par défaut par XStream (types de
 * base, collections, exceptions...), les classes des composants (com.quabeto,
 * com.solvevan) et les classes des alias de la configuration.
 * </p>
 */
public class IMP_ServiceDeMarshallingXML extends IMP_ServiceDeMarshalling
		implements ServiceDeMarshallingXML {

	/** Le moteur XStream */
	private final XStream xstream = new XStream();

	public IMP_ServiceDeMarshallingXML() {
		xstream.setMode(XStream.ID_REFERENCES);
		xstream.allowTypesByWildcard(new String[] { "com.quabeto.**",
				"com.solvevan.**" });
	}

	/*
	 * @see ServiceDeMarshalling#decoder(java.io.BufferedReader)
	 */
	public Object decoder(BufferedReader flux) {
		return xstream.fromXML(flux);
	}

	/*
	 * @see ServiceDeMarshalling#encoder(java.lang.Object)
	 */
	public String encoder(Object objet) {
		return xstream.toXML(objet);
	}

	/*
	 * @see ServiceDeMarshallingXML#initialiserAlias(java.util.Map)
	 */
	public void initialiserAlias(Map map) {
		for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
			Map.Entry alias = (Map.Entry) i.next();
			try {
				Class classe = Class.forName((String) alias.getValue());
				xstream.alias((String) alias.getKey(), classe);
				xstream.allowTypes(new Class[] { classe });
			} catch (ClassNotFoundException e) {
				throw new BSARuntimeErreurTechnique("Classe inconnue pour l'alias "
						+ alias.getKey(), e);
			}
		}
	}
}
