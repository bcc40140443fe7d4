/* Stand-in for the ESIC library class com.solvevan.bte.esic.contexte.FabriqueContexteESIC. */
package com.solvevan.bte.esic.contexte;

import com.solvevan.bte.esic.contexte.constantes.CleContexte;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Fabrique des contextes ESIC : conversion d'un contexte en map de valeurs (clé : nom de la {@link CleContexte})
 * et retour.
 */
public final class FabriqueContexteESIC {

	private static final FabriqueContexteESIC INSTANCE = new FabriqueContexteESIC();

	private FabriqueContexteESIC() {
	}

	/**
	 * @return Instance unique de la fabrique.
	 */
	public static FabriqueContexteESIC getInstance() {
		return INSTANCE;
	}

	/**
	 * @param contexte Contexte à convertir.
	 * @return Nouvelle map (modifiable) des valeurs du contexte.
	 */
	public Map<String, String> contexteToMap(final ContexteESIC contexte) {
		final Map<String, String> map = new HashMap<>();
		for (Map.Entry<CleContexte, String> valeur : contexte.getValeurs().entrySet()) {
			map.put(valeur.getKey().toString(), valeur.getValue());
		}
		return map;
	}

	/**
	 * @param map Valeurs du contexte ; les valeurs null sont ignorées.
	 * @return Contexte instancié.
	 * @throws ContexteConversionException Clé inconnue.
	 */
	public ContexteESIC instancierContexte(final Map<String, String> map) throws ContexteConversionException {
		final Map<CleContexte, String> valeurs = new EnumMap<>(CleContexte.class);
		for (Map.Entry<String, String> valeur : map.entrySet()) {
			if (valeur.getValue() != null) {
				try {
					valeurs.put(CleContexte.valueOf(valeur.getKey()), valeur.getValue());
				} catch (IllegalArgumentException ex) {
					throw new ContexteConversionException("Clé de contexte inconnue : " + valeur.getKey(), ex);
				}
			}
		}
		return new ContexteESIC(valeurs);
	}
}
