/*
 * Lets a for-each loop treat a single criterion and a multi-criterion the same way. iterator()
 * yields the multi-criterion's array elements, or else just the one criterion, building a new
 * iterator on every call.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Itérable sur un DTO de critère éventuellement multiple.
 */
public class IterableCritereEntiteGestionDTO implements Iterable<CritereEntiteGestionDTO> {

	private CritereEntiteGestionDTO critere;

	/**
	 * Constructeur.
	 *
	 * @param critere Critère EG, éventuellement multiple
	 */
	public IterableCritereEntiteGestionDTO(final CritereEntiteGestionDTO critere) {
		this.critere = critere;
	}

	@Override
	public Iterator<CritereEntiteGestionDTO> iterator() {
		Iterator<CritereEntiteGestionDTO> iterator;
		// The criterion must be non-null. A true isMultiCritere must come with a
		// CriteresEntiteGestionDTO, or the cast throws ClassCastException. The returned iterators
		// reject remove.
		if (critere.isMultiCritere()) {
			CriteresEntiteGestionDTO multi = (CriteresEntiteGestionDTO) critere;
			iterator = Arrays.asList(multi.getMultiCriteres()).iterator();
		} else {
			iterator = Arrays.asList(critere).iterator();
		}
		return iterator;
	}

}
