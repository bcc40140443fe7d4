/*
 * Axis handler that traces on the WEBSERVICE category, marking the call outgoing on the server and
 * incoming on the client, with a new tracer created for each call.
 */
package com.quabeto.bsa.fwk.tech.webservices;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;

/**
 * Intercepteur de Webservice Axis : trace des appels
 */
public class MTHandlerLogAppelWS extends BasicHandler {

	private static final long serialVersionUID = 7260868915965921414L;


	@Override
	public void invoke(MessageContext msgContext) throws AxisFault {
		new IMP_Axis_MTTraceWebService().trace(msgContext, ( !msgContext.isClient()));
	}

}
