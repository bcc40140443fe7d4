/* Stand-in for the ESIC library class com.solvevan.bte.esic.contexte.ContexteESIC. */
package com.solvevan.bte.esic.contexte;

import com.solvevan.bte.esic.contexte.constantes.CleContexte;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Contexte ESIC échangé entre les fonctions : valeurs indexées par {@link CleContexte}, non modifiable.
 * Instancié par {@link FabriqueContexteESIC}.
 */
public class ContexteESIC {

	private final Map<CleContexte, String> valeurs;

	ContexteESIC(final Map<CleContexte, String> valeurs) {
		this.valeurs = Collections.unmodifiableMap(new EnumMap<>(valeurs));
	}

	/**
	 * @param cle Clé de la valeur.
	 * @return Valeur du contexte, null si absente.
	 */
	public String getValeur(final CleContexte cle) {
		return valeurs.get(cle);
	}

	/**
	 * @return Identifiant de la fonction courante.
	 */
	public String getIdFonction() {
		return getValeur(CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION);
	}

	Map<CleContexte, String> getValeurs() {
		return valeurs;
	}

	@Override
	public String toString() {
		return "ContexteESIC" + valeurs;
	}
}
