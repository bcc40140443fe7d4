/*
 * Axis client handler that copies the current user context into SOAP request headers. Each header
 * is named contexteBSA.<key> in CONTEXTE_NS, and the BSALoader entry is skipped. It then adds a
 * mapDTO header from the ContexteApplication context when a value is stored for the called
 * service. The server handler reads these headers back by stripping the prefix.
 */
package com.quabeto.bsa.fwk.tech.services.invocation.webservice;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

import java.util.Iterator;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.utils.Messages;

/**
 * Handler client ajoutant le contexte BSA courant aux en-têtes SOAP de la
 * requête.
 * 
 */
public class MTHandlerContexteBSAClient extends MTHandlerContexteBSA {

	private static final long serialVersionUID = 5142476255277348835L;

	public void invoke(MessageContext msgContext) throws AxisFault {

		Message msg = msgContext.getRequestMessage();
		// A missing request message raises a fault before any header is added.
		if (msg == null) {
			throw new AxisFault(Messages.getMessage("noRequest00"));
		}
		SOAPEnvelope env = msg.getSOAPEnvelope();

		BSAContexteUtilisateur ctxt = BSAContexteUtilisateur
				.getContexteCourant();
		Iterator i = ctxt.iterator();
		while (i.hasNext()) {
			Map.Entry contextElement = (Map.Entry) i.next();
			if (!contextElement.getKey().equals("BSALoader")) {
				SOAPHeaderElement header = new SOAPHeaderElement(CONTEXTE_NS,
						CONTEXTE_PREFIX + contextElement.getKey(),
						contextElement.getValue());
				env.addHeader(header);
			}
		}

		// envoi du mapDTO
		BSAContexteUtilisateur contexteApplicationCliente = BSAContexteUtilisateur
				.getContexte("ContexteApplication", false);
		String mapDTOValue = (String) contexteApplicationCliente
				.get(msgContext.getService().getName() + "." + "mapDTO");
		if (mapDTOValue != null) {
			SOAPHeaderElement header = new SOAPHeaderElement(CONTEXTE_NS,
					CONTEXTE_PREFIX + "mapDTO", mapDTOValue);
			env.addHeader(header);
		}

	}

}
