package com.quabeto.bsa.fwk.tech.services.invocation;

/**
 * Holds the outcome of a service call. Each constructor fills one field and leaves the other null,
 * and a method returning void gives a null result with no exception.
 */
public class MFResultatDeService {
	private Throwable exception;

	private Object resultat;

	public MFResultatDeService(Object resultat) {
		setResultat(resultat);
	}

	public MFResultatDeService(Throwable exception) {
		setException(exception);
	}

	public Throwable getException() {
		return exception;
	}

	public Object getResultat() {
		return resultat;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}

	public void setResultat(Object resultat) {
		this.resultat = resultat;
	}

}
