package com.quabeto.bsa.fwk.tech.modeles.service;

/**
 * Representation d'une erreur technique a l'execution du service batch.
 *
 * @see com.quabeto.bsa.fwk.tech.modeles.service.BSARuntimeErreurService BSARuntimeErreurService.
 */
public class BSARuntimeErreurServiceBatch extends BSARuntimeErreurService {

    /** Identifiant de serialisation. */
    private static final long serialVersionUID = -2816233128524982051L;

    /**
     * Constructeur du BSARuntimeErreurServiceBatch.
     */
    public BSARuntimeErreurServiceBatch() {
        // Catching this type selects batch service failures only, while a catch of
        // BSARuntimeErreurService also receives these.
        super();
    }

    /**
     * Constructeur du BSARuntimeErreurServiceBatch.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>message</code> : le message d'erreur.</li></ul>
     * @param message
     */
    public BSARuntimeErreurServiceBatch(final String message) {
        super(message);
    }

    /**
     * Constructeur du BSARuntimeErreurServiceBatch.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>message</code> : le message d'erreur.</li>
     * <li><code>cause</code> : la cause de l'erreur.</li></ul>
     * @param message
     * @param cause
     */
    public BSARuntimeErreurServiceBatch(final String message, final Throwable cause) {
        // Keeps the cause, like the matching constructor of the parent class.
        super(message, cause);
    }

    /**
     * Constructeur du BSARuntimeErreurServiceBatch.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>cause</code> : la cause de l'erreur.</li></ul>
     * @param cause
     */
    public BSARuntimeErreurServiceBatch(final Throwable cause) {
        super(cause);
    }
}
