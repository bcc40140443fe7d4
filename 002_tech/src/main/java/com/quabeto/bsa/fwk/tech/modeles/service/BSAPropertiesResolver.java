package com.quabeto.bsa.fwk.tech.modeles.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * Resolveur de proprietes.
 * <p>
 * Le resolveur de propriete permet d'evaluer la valeur d'une propriete definie au format : ${NOM_PROPRIETE} dans un fichier de proprietes de type Properties.
 * </p>
 */
public class BSAPropertiesResolver {

    /** Prefixe de la propriete a resoudre. */
    private static final String PROPERTY_PREFIX = "${"; //$NON-NLS-1$

    /** Suffixe de la propriete a resoudre. */
    private static final String PROPERTY_SUFIX = "}"; //$NON-NLS-1$

    /** Collection de proprietes a resoudre. */
    private Properties properties = new Properties();

    /**
     * Permet de charger un fichier de proprietes.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>file</code> : fichier de configuration a prendre en compte.</li></ul>
     * @param file
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void load(final File file) throws FileNotFoundException, IOException {
        // Successive loads accumulate in the same Properties, and a key repeated in a later file
        // overrides the earlier value.
        final FileInputStream in = new FileInputStream(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    /**
     * Permet de resoudre une propriete et lui associe sa valeur.
     * <p>
     * Description des parametres :
     * </p>
     * <ul>
     * <li><code>property</code> : l'expression a resoudre. Une propriete doit &ecirc;tre definie de la facon suivante : ${NOM_PROPRIETE}.</li></ul>
     * <ul>
     * <li>une propriete : si l'expression n'est pas defini comme une propriete, alors l'expression initiale est renvoyee.</li>
     * <li>la valeur de la propriete : si l'expression est definie comme une propriete et si la propriete est trouvee.</li>
     * <li>l'expression initiale : si l'expression est definie comme une propriete et si la propriete n'est pas trouvee.</li></ul>
     * @param property
     * @return
     */
    public String getValue(final String property) {
        String resolvedProperty = property;
        // Only an expression that both starts with "${" and ends with "}" is resolved. "${HOME}"
        // looks up HOME; "a${HOME}" is returned as is; "${A}${B}" looks up the key "A}${B".
        // Resolved values are not expanded again.
        if (property != null && properties != null && property.startsWith(PROPERTY_PREFIX) && property.endsWith(PROPERTY_SUFIX)) {
            final String propertyValue = property.substring(PROPERTY_PREFIX.length(), property.length() - PROPERTY_SUFIX.length());
            // An unknown key returns the original expression unchanged, so "${X}" stays "${X}".
            resolvedProperty = properties.getProperty(propertyValue, property);
        }
        return resolvedProperty;
    }
}
