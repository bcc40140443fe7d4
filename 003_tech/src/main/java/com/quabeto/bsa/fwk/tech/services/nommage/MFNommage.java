package com.quabeto.bsa.fwk.tech.services.nommage;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

/**
 * <p>
 * Interface qui rend des services de nommage d'objets
 * </p>
 */
public interface MFNommage extends BSAInterfaceFonctionnelle {

	/**
	 * Méthode de nommage des objets JNDI.
	 * 
	 * @param key
	 *            -- clé (le nom)
	 * @param value
	 *            -- objet à lier à la clé
	 */
	public void lier(String key, Object value) throws MTErreurServiceDeNom;

	/**
	 * Retourne l'objet demandé par nom.
	 * 
	 * @param key
	 *            -- la clé (le nom) de l'objet à rechercher
	 */
	public Object recuperer(String key);

	/**
	 * Méthode d'annulation de nommage des objets JNDI.
	 * 
	 * @param key
	 *            -- la clé (le nom) de l'objet à déréférencer
	 */
	public void supprimer(String key);

	/**
	 * Méthode de nommage des objets JNDI, en écrasant une liaison existante.
	 * 
	 * @param key
	 *            -- la clé (le nom)
	 * @param value
	 *            -- l'objet à lier
	 */
	public void ecraser(String key, Object value) throws MTErreurServiceDeNom;

	/**
	 * Définit le préfixe des clés JNDI
	 * 
	 * @param prefixe
	 */
	public void setPrefixe(String prefixe);
}
