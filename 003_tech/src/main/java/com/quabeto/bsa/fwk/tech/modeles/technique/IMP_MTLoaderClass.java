package com.quabeto.bsa.fwk.tech.modeles.technique;

import java.io.InputStream;
import java.net.URL;

/**
 * Implantation de MTLoader à partir d'un loader de classe.
 *
 */
public class IMP_MTLoaderClass extends BSAObjetTechnique implements MTLoader {

    /**
     * Le loader à utiliser.
     */
    private ClassLoader loader;

    /**
     * Constructeur par défaut.
     * 
     * @param loader Le loader à utiliser.
     */
    public IMP_MTLoaderClass(ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public InputStream getResourceAsStream(String resourceName) {
        // Names are resolved from the classpath root without a leading slash. The class loader
        // returns null for a missing resource.
        return this.loader.getResourceAsStream(resourceName);
    }

    @Override
    public URL getResource(String resourceName) {
        return this.loader.getResource(resourceName);
    }

}
