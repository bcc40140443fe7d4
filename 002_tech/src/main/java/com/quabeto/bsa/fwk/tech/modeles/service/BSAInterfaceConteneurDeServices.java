package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.tech.modeles.fonctionnel.BSAInterfaceFonctionnelle;

import java.io.Serializable;
import java.util.List;

/**
 * <b>Conteneur</b>
 * Contenu où sont déclarés les services.
 * Service où se fait la résolution des dépendances capacitaires des services.
 * 
 */
public interface BSAInterfaceConteneurDeServices extends BSAInterfaceFonctionnelle, Serializable {

    /**
     * Enregister un service
     * Ce service peut être requis par d'autre
     * @param service Service à enregistrer
     */
	void enregistrerService(BSAInterfaceService service);

    /**
     * Enregistrer une liste de services
     * Ces services peuvent être requis les uns par les autres
     * @param services Liste de Service à enregistrer
     */
	void enregistrerServices(List services);
	
    /**
     * Enregistrer une liste de services
     * Ces services peuvent être requis les uns par les autres
     * @param services Liste de Service à enregistrer
     * @param strategie Strategie de pooling
     */
	void enregistrerServices(List services, BSAInterfaceStrategiePoolServices strategie);
	
    /**
     * Trouver un service avec un nom ou un alias
     * @param nom nom ou un alias du service
     * @return Service correspondant
     */
	BSAInterfaceService getService(String nom);
	
    /**
     * Trouver un service avec une interface
     * @param c interface
     * @return Service réel
     */
	BSAInterfaceService getService(Class c);
	
    /**
     * Initialisation
     * @throws BSAErreurService en cas d'échec de l'initialisation
     */
	void initialiser() throws BSAErreurService;
	
    /**
     * Arrêt
     */
	void arreter();
		
}
