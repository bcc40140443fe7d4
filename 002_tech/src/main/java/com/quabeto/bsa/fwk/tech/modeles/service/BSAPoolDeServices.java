package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSAObjetTechnique;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Representation d'un pool de services heterogenes.
 * <p>
 * Le service renvoye par le pool est choisi par une strategie de selection.
 * </p>
 */
class BSAPoolDeServices extends BSAObjetTechnique {

    /** La liste des services composant ce pool. */
    private List services = Collections.synchronizedList(new ArrayList());

    /** La strategie de selection des services. */
    private BSAInterfaceStrategiePoolServices strategie = new BSAStrategieListeCirculaire();

    /** Constructeur du BSAPoolDeServices. */
    public BSAPoolDeServices() {
        super();
    }

    /**
     * Constructeur du BSAPoolDeServices.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>service</code> : un service.</li></ul>
     * @param service
     */
    public BSAPoolDeServices(final BSAInterfaceService service) {
        // Chaining to this() keeps the field defaults, the synchronized list and the circular
        // strategy, in place before the first add.
        this();
        ajouterService(service);
    }

    /**
     * Constructeur du BSAPoolDeServices.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>services</code> : une liste de services.</li></ul>
     * @param services
     */
    public BSAPoolDeServices(final List services) {
        this();
        ajouterServices(services);
    }

    /**
     * Permet l'ajout d'un service au pool de services.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>service</code> : le service à ajouter.</li></ul>
     * @param service
     */
    public void ajouterService(final BSAInterfaceService service) {
        // Duplicates are kept, so a service added twice is chosen twice per cycle by the circular
        // strategy.
        getServices().add(service);
    }

    /**
     * Permet l'ajout d'une liste de services au pool de services.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>service</code> : la liste de services à ajouter.</li></ul>
     * @param service
     */
    public void ajouterServices(final List service) {
        getServices().addAll(service);
    }

    /**
     * Permet la selection d'un service dans la liste des services composant le pool.
     * <p>
     * Valeur(s) renvoyee(s) :
     * </p>
     * <ul>
     * <li>le service selectionne par la strategie du pool.</li></ul>
     * @return
     */
    public synchronized BSAInterfaceService getService() {
        // Synchronized on the pool because the default strategy keeps an unsynchronized pointer.
        // With that strategy, the pool must hold at least one service.
        return getStrategie().getService(getServices());
    }

    /**
     * La liste des services composant le pool.
     * @return
     */
    protected List getServices() {
        return services;
    }

    /**
     * La strategie de selection des services.
     * @return
     */
    protected BSAInterfaceStrategiePoolServices getStrategie() {
        return strategie;
    }

    /**
     * La liste des services composant le pool.
     * @param services
     */
    protected void setServices(final List services) {
        // A list passed here replaces the synchronized default, so its thread safety becomes the
        // caller's concern.
        this.services = services;
    }

    /**
     * La strategie de selection des services.
     * @param strategie
     */
    protected void setStrategie(final BSAInterfaceStrategiePoolServices strategie) {
        this.strategie = strategie;
    }

}
