/*
 * Unchecked exception signalling that a requested service cannot be found or created; its
 * constructors pass the message and cause straight to RuntimeException, so callers need not
 * declare it.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

public class BSAErreurServiceInconnu extends java.lang.RuntimeException
{

	private static final long serialVersionUID = 4823888855605377758L;

	public BSAErreurServiceInconnu()
	{
	}

	/**
	 *
	 * @see java.lang.RuntimeException#RuntimeException(String)
	 */
	public BSAErreurServiceInconnu(String s)
	{
		super(s);
	}

	/**
	 *
	 * @see java.lang.RuntimeException#RuntimeException(String,Throwable)
	 */
	public BSAErreurServiceInconnu(String message, Throwable cause)
	{
		super(message,cause);
	}

	/**
	 *
	 * @see java.lang.RuntimeException#RuntimeException(Throwable)
	 */
	public BSAErreurServiceInconnu(Throwable cause)
	{
		super(cause);
	}

}
