package com.quabeto.bsa.fwk.tech.modeles.fonctionnel;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAErreur;

/**
 * Classe mère pour toute les erreurs fonctionnelles.
 * 
 */
public class BSAErreurFonctionnelle extends BSAErreur {

    /**
     * Fixed serialization identifier. Changing it stops instances serialized under the current
     * value from being deserialized.
     */
    private static final long serialVersionUID = -7277652450579919539L;

    public BSAErreurFonctionnelle() {
        super();
    }

    /**
     * @param message
     */
    public BSAErreurFonctionnelle(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public BSAErreurFonctionnelle(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public BSAErreurFonctionnelle(Throwable cause) {
        super(cause);
    }
}
