package com.quabeto.bsa.fwk.tech.services.nommage;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAObjetFonctionnel;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.InvalidAttributesException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Implémentation du service global de nommage JNDI. Binding des noms d'objets
 * JNDI, rebind, unbind, et lookup d'objets référencés par leur nom JNDI unique.
 * </p>
 */
public class IMP_MFNommageJNDI extends BSAObjetFonctionnel implements
		MFNommage {

	/**
	 * Trace
	 */
	private Logger logger = LoggerFactory.getLogger(this.getClass());

	private Context contexteJNDI;

	private String prefixe = null;

	/**
	 * Initialise le contexte JNDI si ce n'est pas déjà fait
	 *
	 * @return le contexte JNDI initialisé.
	 */
	private Context getContexteJNDI() throws NamingException {
		// Created lazily on first use. A context injected through setContexteJNDI beforehand is
		// used as is.
		if (this.contexteJNDI == null) {
			this.contexteJNDI = new InitialContext();
		}
		return this.contexteJNDI;
	}

	public void setContexteJNDI(Context contexteJNDI) {
		this.contexteJNDI = contexteJNDI;
	}

	/**
	 * Méthode de nommage des objets JNDI.
	 *
	 * @param key --
	 *            clé (le nom)
	 * @param value --
	 *            objet à lier à la clé
	 */
	@Override
	public void lier(String key, Object value) throws MTErreurServiceDeNom {
		try {
			Context contexte = getContexteJNDI();
			contexte.bind(key, value);
		} catch (NameAlreadyBoundException nabe) {
			logger.error("Name already bound :" + nabe.getMessage(), nabe);
			throw new MTErreurServiceDeNom("Le contexte " + key
					+ " est déjà lié.", nabe);
		} catch (NamingException ne) {
			logger.error("Naming exception :" + ne.getMessage(), ne);
			throw new MTErreurServiceDeNom("Erreur lors de la liaison de "
					+ key, ne);
		}
	}

	/**
	 * Retourne l'objet demandé par nom. Recherche dans java:comp/env en second
	 * lieu (Tomcat read-only jndi subcontext)
	 *
	 * @param key --
	 *            la clé (le nom) de l'objet à rechercher
	 */
	@Override
	public Object recuperer(String key) {

		Context contexte = null;
		Object value = null;
		try {
			contexte = getContexteJNDI();
			// If the direct lookup fails for any naming reason, the key is retried under
			// java:comp/env. The first failure is not logged.
			value = contexte.lookup(key);
		} catch (NamingException ne) {
			// Si Tomcat, lookup dans le sous-contexte en lecture seule
			try {
				contexte = (Context) getContexteJNDI().lookup(MFNommageFactory.TOMCAT_READ_ONLY_JNDI_SUBCONTEXT);
				value = contexte.lookup(key);
			} catch (NamingException ne2) {
				// Both lookups failed, so null is returned. Callers cannot tell a missing name
				// from a name bound to null.
				logger.error("Naming exception :" + ne2.getMessage());
			}
		}

		return value;
	}

	/**
	 * Méthode d'annulation de nommage des objets JNDI.
	 *
	 * @param key --
	 *            la clé (le nom) de l'objet à déréférencer
	 */
	@Override
	public void supprimer(String key) {
		try {
			Context contexte = getContexteJNDI();
			// Failures are only logged. An unknown or unremovable name never raises an error.
			contexte.unbind(key);
		} catch (NameNotFoundException nnfe) {
			logger.error("Name not found :" + nnfe.getMessage());
		} catch (NamingException ne) {
			logger.error("Naming exception :" + ne.getMessage());
		}
	}

	/**
	 * Méthode de nommage des objets JNDI, en écrasant une liaison existante.
	 *
	 * @param key --
	 *            la clé (le nom)
	 * @param value --
	 *            l'objet à lier
	 */
	@Override
	public void ecraser(String key, Object value) throws MTErreurServiceDeNom {
		try {
			Context contexte = getContexteJNDI();
			contexte.rebind(key, value);
		} catch (InvalidAttributesException iae) {
			logger.error("Invalid attributes :" + iae.getMessage());
			throw new MTErreurServiceDeNom("Erreur lors de la liaison de "
					+ key, iae);
		} catch (NamingException ne) {
			logger.error("Naming exception :" + ne.getMessage(), ne);
			throw new MTErreurServiceDeNom("Erreur lors de la liaison de "
					+ key, ne);
		}
	}


	/**
	 * Mémorise le préfixe des clés JNDI
	 *
	 * @param prefixe
	 */
	@Override
	public void setPrefixe(String prefixe) {
		this.prefixe = prefixe;
	}
}
