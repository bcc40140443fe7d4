package com.quabeto.bsa.fwk.tech.services.transport;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;

/**
 * Interface du service de transport des messages.
 */
public interface ServiceTransport extends BSAInterfaceService
{
	/**
	 * Executer la demande au service correspondant au format xml
	 * @param in_command
	 * @return string as xml 
	 */
	public String execute(String in_command);
	/**
	 * Executer une liste de demandes aux services
	 * @param in_strings as xml
	 * @return les reponses as xml
	 */
	public String[] executeManyCommands(String[] in_strings);
}
