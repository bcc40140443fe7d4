/*
 * Stand-in for the SMOG's generated Axis client (service.distant.ServiceMetierOrganisationGroupeServiceLocator).
 */
package com.solvevan.tra.aag.organisation_groupe.service.distant;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

/**
 * Localisateur (AXIS) du service d'organisation de GROUPE.
 */
public class ServiceMetierOrganisationGroupeServiceLocator extends Service {

	private static final long serialVersionUID = 1L;

	/**
	 * @param url Adresse du service
	 * @return Le client AXIS du service à cette adresse
	 * @throws ServiceException
	 */
	public ServiceMetierOrganisationGroupe getServiceMetierOrganisationGroupe(URL url) throws ServiceException {
		return new ServiceMetierOrganisationGroupeSoapBindingStub(url, this);
	}
}
