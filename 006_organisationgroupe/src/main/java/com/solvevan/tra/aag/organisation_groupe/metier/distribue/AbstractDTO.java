package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Classe de base des DTO du service d'organisation de GROUPE.
 * 
 * Une map est transportée sous forme de tableau de chaînes : chaque entrée est la clé et la valeur jointes par le
 * séparateur {@link ConstantsParametreFiltresGroupe#YEN}.
 */
public abstract class AbstractDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Construit la map correspondant à un tableau d'entrées.
	 * 
	 * @param entrees Tableau d'entrées "cle¥valeur"
	 * @return Map des entrées, null si le tableau est null
	 */
	protected static Map<String, String> createMap(String[] entrees) {
		if (entrees == null) {
			return null;
		}
		Map<String, String> map = new LinkedHashMap<String, String>(entrees.length);
		for (String entree : entrees) {
			int index = entree.indexOf(ConstantsParametreFiltresGroupe.YEN);
			if (index == -1) {
				map.put(entree, null);
			} else {
				map.put(entree.substring(0, index), entree.substring(index + 1));
			}
		}
		return map;
	}

	/**
	 * Construit le tableau d'entrées correspondant à une map.
	 * 
	 * @param map Map à transporter
	 * @return Tableau d'entrées "cle¥valeur", null si la map est null
	 */
	protected static String[] createMapDTO(Map<String, String> map) {
		if (map == null) {
			return null;
		}
		String[] entrees = new String[map.size()];
		int i = 0;
		for (Map.Entry<String, String> entry : map.entrySet()) {
			entrees[i++] = entry.getValue() == null ? entry.getKey() : entry.getKey() + ConstantsParametreFiltresGroupe.YEN + entry.getValue();
		}
		return entrees;
	}

	/**
	 * @param tableau Tableau à copier
	 * @return Copie du tableau, null si le tableau est null
	 */
	protected static String[] cloneArray(String[] tableau) {
		return tableau == null ? null : tableau.clone();
	}
}
