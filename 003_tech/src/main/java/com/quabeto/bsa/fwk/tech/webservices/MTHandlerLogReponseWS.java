/*
 * Handler with the direction reversed, outgoing on the client and incoming on the server; the
 * tracer logs only once a start time is already stored.
 */
package com.quabeto.bsa.fwk.tech.webservices;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;

public class MTHandlerLogReponseWS extends BasicHandler {

	
	private static final long serialVersionUID = -1691182452174231847L;

	
	
	@Override
	public void invoke(MessageContext msgContext) throws AxisFault {
		new IMP_Axis_MTTraceWebService().trace(msgContext, msgContext.isClient());
	}

}
