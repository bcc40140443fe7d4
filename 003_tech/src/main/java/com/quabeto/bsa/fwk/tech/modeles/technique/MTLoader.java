package com.quabeto.bsa.fwk.tech.modeles.technique;

import java.io.InputStream;
import java.net.URL;

/**
 * Interface permettant d'abstraire l'utilisation d'un loader de ressource du moteur.
 *
 */
public interface MTLoader extends BSAInterfaceTechnique {

    /**
     * @see ClassLoader#getResourceAsStream(java.lang.String)
     * @param resourceName Le nom de la ressource, relative au classpath.
     * @return Une instance d'un InputStream.
     */
    InputStream getResourceAsStream(String resourceName);

    /**
     * @see ClassLoader#getResource(java.lang.String)
     * @param resourceName Le nom de la ressource, relative au classpath.
     * @return Une URL pour accèder à la ressource.
     */
    URL getResource(String resourceName);
}
