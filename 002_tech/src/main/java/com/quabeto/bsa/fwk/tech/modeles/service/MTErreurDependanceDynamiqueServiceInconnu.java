/*
 * Error type extending BSARuntimeErreurTechnique that adds no state. Each of its four constructors
 * forwards its message and/or cause unchanged to the matching parent constructor.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSARuntimeErreurTechnique;

public class MTErreurDependanceDynamiqueServiceInconnu extends BSARuntimeErreurTechnique 
{
	
	/**
	 * Fixed so serialized instances keep a stable version identifier.
	 */
	private static final long serialVersionUID = -5879563180525562363L;

	public MTErreurDependanceDynamiqueServiceInconnu() 
	{
		super();
	}

	public MTErreurDependanceDynamiqueServiceInconnu(String message) 
	{
		super(message);
	}

	public MTErreurDependanceDynamiqueServiceInconnu(Throwable cause) 
	{
		super(cause);
	}

	public MTErreurDependanceDynamiqueServiceInconnu(String message, Throwable cause) 
	{
		super(message, cause);
	}
}
