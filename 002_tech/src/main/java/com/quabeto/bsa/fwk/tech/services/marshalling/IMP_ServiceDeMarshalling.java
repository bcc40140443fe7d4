package com.quabeto.bsa.fwk.tech.services.marshalling;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;

/**
 * Classe abstraite d'un service de marshalling
 */
public abstract class IMP_ServiceDeMarshalling extends BSAService
        implements ServiceDeMarshalling {}
