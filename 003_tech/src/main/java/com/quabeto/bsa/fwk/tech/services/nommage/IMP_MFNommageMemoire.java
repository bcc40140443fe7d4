package com.quabeto.bsa.fwk.tech.services.nommage;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Service de nommage local en mémoire.
 * </p>
 */
public class IMP_MFNommageMemoire extends BSAObjetFonctionnel implements
		MFNommage {

	/**
	 * Contexte de nommage
	 */
	private Map contexte;

	public IMP_MFNommageMemoire() {
		super();
		// Every single map call is synchronized. Compound steps still need their own lock, as in
		// lier.
		this.contexte = Collections.synchronizedMap(new HashMap());
	}

	/**
	 * Méthode de nommage des objets.
	 *
	 * @param key
	 *            -- clé (le nom)
	 * @param value
	 *            -- objet à lier à la clé
	 */
	@Override
	public synchronized void lier(String key, Object value) throws MTErreurServiceDeNom {
		// The whole method holds the object lock, so two concurrent lier calls with the same key
		// cannot both succeed.
		if (this.contexte.containsKey(key)){
			throw new MTErreurServiceDeNom("Le nom " + key
					+ " est déjà lié.");
		}else{
			this.contexte.put(key,value);
		}
	}

	/**
	 * Retourne l'objet demandé par nom.
	 *
	 * @param key
	 *            -- la clé (le nom) de l'objet à rechercher
	 */
	@Override
	public Object recuperer(String key) {

		// Returns null for an unknown key, and also for a key bound to null.
		return this.contexte.get(key);
	}

	/**
	 * Méthode d'annulation de nommage des objets.
	 *
	 * @param key
	 *            -- la clé (le nom) de l'objet à déréférencer
	 */
	@Override
	public void supprimer(String key) {
		this.contexte.remove(key);
	}

	/**
	 * Méthode de nommage des objets, en écrasant une liaison existante.
	 *
	 * @param key
	 *            -- la clé (le nom)
	 * @param value
	 *            -- l'objet à lier
	 */
	@Override
	public void ecraser(String key, Object value) throws MTErreurServiceDeNom {
		// Overwrites without any check and never throws, unlike lier.
		this.contexte.put(key, value);
	}

	/**
	 * Rien à faire dans le cas de la mémoire
	 */
	@Override
	public void setPrefixe(String prefixe) {

	}

}
