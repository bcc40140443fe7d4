/*
 * Axis server handler that runs on both sides of the pivot. On the request path it makes the
 * context of the SOAP session current and fills it from each contexteBSA.* header. On the response
 * path and on fault it restores the previously current context, so positioning and restoring stay
 * paired.
 */
package com.quabeto.bsa.fwk.tech.services.invocation.webservice;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

import java.util.Iterator;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.utils.Messages;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler serveur positionnant le contexte BSA courant à partir des en-têtes
 * SOAP de la requête, puis le restaurant après le traitement.
 * 
 */
public class MTHandlerContexteBSAServeur extends MTHandlerContexteBSA {

	private static final long serialVersionUID = 4112143533844762030L;

	public void invoke(MessageContext msgContext) throws AxisFault {
		if (!msgContext.getPastPivot()) {
			Message msg = msgContext.getRequestMessage();
			if (msg == null) {
				throw new AxisFault(Messages.getMessage("noRequest00"));
			}

			Logger logger = LoggerFactory.getLogger(this.getClass());

			SOAPEnvelope env = msg.getSOAPEnvelope();
			Iterator i;
			try {
				SOAPHeader header = env.getHeader();
				i = header.getChildElements();

				// The SimpleSession.id property must already be set on the message context; its
				// value keys the user context made current.
				String sessionId = msgContext.getProperty("SimpleSession.id")
						.toString();
				if (logger.isDebugEnabled()) {
					logger.debug("Positionnement du contexte courant d'id "
							+ sessionId);
				}

				BSAContexteUtilisateur contexteBSA = BSAContexteUtilisateur
						.positionnerCommeContexteCourant(sessionId);
				// Clearing mapDTO first means a value left by an earlier request on the same
				// session does not persist when this request sends no mapDTO header.
				contexteBSA.put("mapDTO", null);

				while (i.hasNext()) {
					SOAPHeaderElement elementHeader = (SOAPHeaderElement) i
							.next();
					String nom = elementHeader.getLocalName();
					if (nom.startsWith(CONTEXTE_PREFIX)) {
						// Everything after the prefix becomes the key, so contexteBSA.Utilisateur
						// gives Utilisateur. A key of Application is stored as ApplicationCliente
						// instead.
						String key = nom.split(CONTEXTE_PREFIX)[1];
						if (key.equals("Application"))
							key = "ApplicationCliente";
						Object value = elementHeader.getValue();
						contexteBSA.put(key, value);
						if (logger.isDebugEnabled()) {
							logger.debug("Initialisation de l'entr\u00e9e " + key
									+ " du contexte " + sessionId
									+ " avec la valeur " + value);
						}
					}
				}

			} catch (SOAPException e) {
				throw AxisFault.makeFault(e);
			}
		} else {
			// After the pivot, this undoes the positioning done on the request path.
			BSAContexteUtilisateur.restaurerContexteCourant();
		}
	}

	public void onFault(MessageContext msgContext) {
		BSAContexteUtilisateur.restaurerContexteCourant();
	}

}
