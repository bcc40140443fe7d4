/*
 * Error for a required service the container does not know, which can carry the unresolved
 * dependency; constructors and accessor are package-private, so only this package creates or reads
 * it.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Un requis de service est inconnu du conteneur de services.
 */
public class BSAErreurServiceRequisInconnu extends BSAErreurService {

	private static final long serialVersionUID = -4124752037254637491L;

	/**
	 * Set only by the constructor taking a dependency; null otherwise.
	 */
	MTDependanceService dependance;

	BSAErreurServiceRequisInconnu(String message) {
		super(message);
	}

	BSAErreurServiceRequisInconnu(String message, MTDependanceService dep) {
		super(message);
		this.dependance = dep;
	}

	BSAErreurServiceRequisInconnu(String message, Throwable cause) {
		super(message, cause);
	}

	BSAErreurServiceRequisInconnu(Throwable cause) {
		super(cause);
	}

	MTDependanceService getDependance() {
		return this.dependance;
	}
}
