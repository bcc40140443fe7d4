package com.quabeto.bsa.fwk.tech.modeles.technique;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAErreur;

/**
 * Classe mère pour toute les erreurs techniques.
 *
 */
public class BSAErreurTechnique extends BSAErreur {

    /**
     * Fixed serialization identifier. Changing it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = -2452251290436478634L;

    public BSAErreurTechnique() {
        super();
    }

    /**
     * @param message
     */
    public BSAErreurTechnique(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public BSAErreurTechnique(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public BSAErreurTechnique(Throwable cause) {
        super(cause);
    }
}
