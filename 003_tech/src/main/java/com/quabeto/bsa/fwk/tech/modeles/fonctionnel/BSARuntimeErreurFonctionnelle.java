package com.quabeto.bsa.fwk.tech.modeles.fonctionnel;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSARuntimeErreur;

/**
 * Classe mère pour toute les erreurs runtime fonctionnelles.
 *
 */
public class BSARuntimeErreurFonctionnelle extends BSARuntimeErreur {

    /**
     * Fixed serialization identifier. Changing it makes instances serialized under the current
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 3622770726051711322L;

    public BSARuntimeErreurFonctionnelle() {
        super();
    }

    /**
     * @param message
     * @param cause
     */
    public BSARuntimeErreurFonctionnelle(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public BSARuntimeErreurFonctionnelle(Throwable cause) {
        super(cause);
    }

    /**
     * @param message
     */
    public BSARuntimeErreurFonctionnelle(String message) {
        super(message);
    }

}
