package com.quabeto.bsa.fwk.tech.modeles.technique;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;

import org.slf4j.LoggerFactory;

/**
 * Implantation de MTLoader à partir d'un loader de classpath web.
 *
 */
public class IMP_MTLoaderContext extends BSAObjetTechnique implements MTLoader {

    /**
     * Le loader à utiliser.
     */
    private ServletContext loader;

    /**
     * Constructeur par défaut.
     * 
     * @param loader Le loader à utiliser.
     */
    public IMP_MTLoaderContext(ServletContext loader) {
        this.loader = loader;
    }

    @Override
    public InputStream getResourceAsStream(String resourceName) {
        // Names are taken relative to the web application's classes folder: "conf/a.xml" is read
        // from "/WEB-INF/classes/conf/a.xml". Null is returned when the resource is missing.
        return this.loader.getResourceAsStream("/WEB-INF/classes/" + resourceName);
    }

    @Override
    public URL getResource(String resourceName) {
        URL url = null;
        try {
            url = new URL("file", null, this.loader.getRealPath("/WEB-INF/classes/" + resourceName));
        } catch (MalformedURLException e) {
            // Erreur technique.
            LoggerFactory.getLogger(getClass()).error("Problème lors de la récupération de la ressource " + resourceName, e);
        }
        // Null when the URL cannot be built. The error is only logged, not thrown.
        return url;
    }

}
