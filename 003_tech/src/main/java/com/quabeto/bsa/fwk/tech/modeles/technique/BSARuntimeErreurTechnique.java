package com.quabeto.bsa.fwk.tech.modeles.technique;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSARuntimeErreur;

/**
 * Classe mère pour toute les erreurs runtime techniques.
 *
 */
public class BSARuntimeErreurTechnique extends BSARuntimeErreur {

    /**
     * Fixed serialization identifier. Changing it makes instances serialized under the current
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 6012481444444536622L;

    public BSARuntimeErreurTechnique() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public BSARuntimeErreurTechnique(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public BSARuntimeErreurTechnique(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public BSARuntimeErreurTechnique(Throwable cause) {
        super(cause);
    }

}
