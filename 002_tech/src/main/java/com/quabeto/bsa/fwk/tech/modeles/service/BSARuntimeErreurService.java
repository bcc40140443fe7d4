package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSARuntimeErreur;

/**
 * Representation d'une erreur technique a l'execution du service.
 *
 * @see com.quabeto.bsa.fwk.impl.modeles.racine.BSARuntimeErreur BSARuntimeErreur.
 */
public class BSARuntimeErreurService extends BSARuntimeErreur {

    /** Identifiant de serialisation. */
    private static final long serialVersionUID = 9106843757895269413L;

    /**
     * Constructeur du BSARuntimeErreurService.
     */
    public BSARuntimeErreurService() {
        // Each constructor passes its arguments unchanged to BSARuntimeErreur.
        super();
    }

    /**
     * Constructeur du BSARuntimeErreurService.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>message</code> : le message d'erreur.</li></ul>
     * @param message
     */
    public BSARuntimeErreurService(final String message) {
        super(message);
    }

    /**
     * Constructeur du BSARuntimeErreurService.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>message</code> : le message d'erreur.</li>
     * <li><code>cause</code> : la cause de l'erreur.</li></ul>
     * @param message
     * @param cause
     */
    public BSARuntimeErreurService(final String message, final Throwable cause) {
        // Use this form when wrapping an exception, so the cause stays reachable from the new
        // error.
        super(message, cause);
    }

    /**
     * Constructeur du BSARuntimeErreurService.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>cause</code> : la cause de l'erreur.</li></ul>
     * @param cause
     */
    public BSARuntimeErreurService(final Throwable cause) {
        // Wraps a cause without a message of its own.
        super(cause);
    }
}
