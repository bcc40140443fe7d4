package com.quabeto.bsa.fwk.tech.modeles.api;

import java.io.Serializable;

/**
 * Classe-mere serialisable de tous les DTO
 */
@SuppressWarnings("serial")
public abstract class DataTransferObject implements Serializable {

}
