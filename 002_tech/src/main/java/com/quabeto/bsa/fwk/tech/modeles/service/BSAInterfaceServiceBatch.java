package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Interface des services batch.
 */
public interface BSAInterfaceServiceBatch
    extends BSAInterfaceService
{

}
