package com.quabeto.bsa.fwk.tech.modeles.service;

import java.util.List;

/**
 * Strategie de selection des services de facon circulaire.
 * <p>
 * Un pointeur s'incremente a chaque appel de service (modulo le nombre de services dans la liste).
 * </p>
 */
class BSAStrategieListeCirculaire implements BSAInterfaceStrategiePoolServices {

    /** Le pointeur sur le prochaine element de la liste a appeler. */
    private int pointeur = 0;

    /** Constructeur du BSAStrategieListeCirculaire. */
    public BSAStrategieListeCirculaire() {
        super();
    }

    /**
     * Fonction permettant de selectionner un service dans une liste de services.
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le prochain service de la liste ou le debut de la liste une fois la fin atteinte.</li></ul>
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>services</code> : la liste à parcourir.</li></ul>
     * @param services
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceStrategiePoolServices#getService(List) BSAInterfaceStrategiePoolServices.getService().
     */
    public BSAInterfaceService getService(final List services) {
        // Reducing before the read keeps the index valid if the list shrank since the last call,
        // and keeps the pointer from growing past the list size. For example, pointer 5 with 3
        // services reads index 2, then stores 3. An empty list divides by zero.
        this.pointeur = this.pointeur % services.size();
        return (BSAInterfaceService) services.get(this.pointeur++);
    }
}
