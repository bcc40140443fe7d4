package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.List;
import java.util.ListIterator;

/**
 * Erreur levée quand le conteneur de services résout une demande de service par interface
 * alors que plusieurs services implémentent cette interface.
 */
public class BSAErreurServiceImplementationsMultiples extends
		BSARuntimeErreurService {
	
	/**
	 * Holds the aliases found for one interface, as passed by the container. The list is kept as
	 * given, not copied.
	 */
	private final List implementations;

	/**
	 * No message is passed to the parent. The conflicting aliases are read only through
	 * iterator().
	 */
	public BSAErreurServiceImplementationsMultiples(List implementations) {
		this.implementations = implementations;
	}

	public ListIterator iterator(){
		return this.implementations.listIterator();
	}
	
	private static final long serialVersionUID = 5982707535495277407L;

}
