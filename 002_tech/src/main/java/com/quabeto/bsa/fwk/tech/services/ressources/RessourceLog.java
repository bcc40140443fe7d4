package com.quabeto.bsa.fwk.tech.services.ressources;

import com.quabeto.bsa.fwk.tech.services.log.AbstractLog;

/**
 * La ressource de log.
 */
public interface RessourceLog extends AbstractLog
{

}
