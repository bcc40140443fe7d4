package com.quabeto.bsa.fwk.tech.services.configuration;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Configuration d'un service, lue dans le fichier configuration.xml de son plugin.
 * <p>
 * La configuration est un arbre : un élément feuille donne une String, un élément ayant des
 * éléments fils une Map (nom du fils vers sa valeur). Sa racine porte l'identifiant du service,
 * ses fils sont les configurations nommées (<code>defaut</code>, ...) : une valeur est lue par
 * l'uri <code>&lt;id du service&gt;/&lt;nom de configuration&gt;/&lt;nom&gt;[/...]</code>.
 * </p>
 */
public class MFConfiguration extends BSAObjetFonctionnel {

	/** Arbre de la configuration : identifiant du service vers ses configurations nommées. */
	private final Map arbre;

	/**
	 * Construit la configuration du service d'identifiant donné à partir de l'élément racine
	 * de son fichier de configuration.
	 */
	public MFConfiguration(String idService, Element racine) {
		// The tree holds a single key, the service identifier.
		this.arbre = new HashMap();
		this.arbre.put(idService, lire(racine));
	}

	/**
	 * Uses the given map as is; only resoudre calls this constructor.
	 */
	private MFConfiguration(Map arbre) {
		this.arbre = arbre;
	}

	/**
	 * Retourne la valeur (String ou Map) désignée par l'uri, null si elle n'existe pas.
	 */
	public Object getValeur(String uri) {
		Object valeur = arbre;
		// Empty segments are skipped, so "/Echo//defaut/" reads like "Echo/defaut", and an empty
		// uri returns the whole tree.
		String[] noms = uri.split("/");
		for (int i = 0; i < noms.length; i++) {
			if (noms[i].length() == 0) {
				continue;
			}
			// Reaching a String before the last segment yields null.
			if (!(valeur instanceof Map)) {
				return null;
			}
			valeur = ((Map) valeur).get(noms[i]);
		}
		return valeur;
	}

	/**
	 * Retourne la configuration réduite, pour chaque service, à la configuration nommée.
	 */
	public MFConfiguration resoudre(String nomConfiguration) {
		Map resolu = new HashMap();
		for (Iterator i = arbre.entrySet().iterator(); i.hasNext();) {
			Map.Entry service = (Map.Entry) i.next();
			// Services without the named configuration are left out of the result.
			Object partie = service.getValue() instanceof Map ? ((Map) service.getValue()).get(nomConfiguration) : null;
			if (partie != null) {
				Map configurations = new HashMap();
				configurations.put(nomConfiguration, partie);
				resolu.put(service.getKey(), configurations);
			}
		}
		return new MFConfiguration(resolu);
	}

	/**
	 * Lit un élément : son texte s'il n'a pas d'élément fils, sinon la Map de ses fils.
	 */
	private static Object lire(Element element) {
		// Document order of the children is kept. When several children share a name, the last one
		// wins.
		Map fils = new LinkedHashMap();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				fils.put(n.getNodeName(), lire((Element) n));
			}
		}
		// A leaf's text is trimmed; the text of an element that has child elements is ignored.
		return fils.isEmpty() ? element.getTextContent().trim() : fils;
	}
}
