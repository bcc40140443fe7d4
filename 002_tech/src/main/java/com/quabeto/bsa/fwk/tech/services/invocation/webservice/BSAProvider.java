package com.quabeto.bsa.fwk.tech.services.invocation.webservice;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;

import org.apache.axis.MessageContext;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.utils.ClassUtils;

/**
 * Provider Axis "BSA" : le service web est servi par le service BSA du manager
 * de services qui implémente l'interface donnée par le paramètre className, au
 * lieu d'une nouvelle instance de cette classe.
 */
public class BSAProvider extends RPCProvider {

	private static final long serialVersionUID = 5861360914217146052L;

	/**
	 * Retourner le service BSA implémentant l'interface du service web.
	 */
	protected Object makeNewServiceObject(MessageContext msgContext,
			String clsName) throws Exception {
		return BSAManagerDeServicesImpl.getService(ClassUtils.forName(clsName,
				true, msgContext.getClassLoader()));
	}
}
