/*
 * Prepares a plugins directory for deployment by expanding web service groups into one plugin per
 * declined service. preprocess runs two passes over the subdirectories of the plugins directory.
 * The first pass reads each group's service.xml, records the declined service names in two maps
 * and creates their target directories. The second pass writes a transformed service.xml for each
 * declined service, and copies every other deployed plugin so that a dependency on a group becomes
 * one dependency per declined service. Output goes to a sibling directory that getFinalPluginsDir
 * names once at least one group was found.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BSAPluginsPreprocessor {

    public static final String DEPENDANCE_PROPERTY_NAME_PREFIX = "nom"; //$NON-NLS-1$

    /**
     * Resolved through Class.getResource, so the stylesheet is looked up next to this class. The
     * field is public and not final, so callers can point it elsewhere before preprocess runs.
     */
    public static String WS_GROUP_SERVICE_XML_XSL = "wsGroupTransform.xsl"; //$NON-NLS-1$

    /**
     * Only the presence of this marker file is tested, by estADecliner; its content is never read.
     */
    private static final String ADECLINER_FILE = ".decline"; //$NON-NLS-1$

    private static final String CONFIGURATION_FILE = "configuration.xml"; //$NON-NLS-1$

    private static final String DEPLOYE_FILE = ".deploye"; //$NON-NLS-1$

    /**
     * Appended to the plugins directory path once a group has been processed, e.g. "/opt/plugins"
     * becomes "/opt/plugins_temp".
     */
    private static String PLUGIN_TEMP_DIR_SUFFIX = "_temp"; //$NON-NLS-1$

    private static String SERVICE_XML_FILENAME = "service.xml"; //$NON-NLS-1$

    /**
     * Copies one file byte by byte through buffered streams, creating or overwriting dest. The
     * parent directory of dest must already exist, otherwise the IOException is rethrown as
     * BSARuntimeErreurService.
     */
    public static void copyFile(final File src, final File dest) throws BSARuntimeErreurService, IOException {

        // A missing source gives a BSARuntimeErreurService rather than a FileNotFoundException.
        if (!src.exists()) {
            throw new BSARuntimeErreurService("Erreur lors de la copie du fichier " + src.toString() + " : fichier introuvable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            is = new BufferedInputStream(new FileInputStream(src));
            os = new BufferedOutputStream(new FileOutputStream(dest));
            int b;
            while ((b = is.read()) != -1) {
                os.write(b);
            }
            is.close();
            os.close();
        } catch (final IOException e) {
            // Only the message of the IOException is kept; the exception itself is not attached as
            // cause.
            throw new BSARuntimeErreurService("Erreur lors de la copie du fichier " + src //$NON-NLS-1$
                    + " : " + e.getMessage()); //$NON-NLS-1$
        } finally {
            if (is != null) {
                is.close();
            }
            if (os != null) {
                os.close();
            }
        }

    }

    // ################################################################################
    // Methode utilitaire

    public static void copyFile(final String src, final String dest) throws Exception {

        // Unlike the File overload, a missing source here raises a plain checked Exception before
        // delegating.
        if (!new File(src).exists()) {
            throw new Exception("Erreur lors de la copie du fichier " + src + " : fichier introuvable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        copyFile(new File(src), new File(dest));

    }

    /**
     * Returns the trimmed text of the first child of the first node matched by the XPath, or null
     * when nothing matches. The matched node must be an Element with a child node, otherwise a
     * ClassCastException or NullPointerException follows.
     */
    public static String getElementValueForXpath(final String in_xpath, final Element in_root) throws TransformerException {

        String result = null;
        final Node l_elementNode = XPathAPI.selectSingleNode(in_root, in_xpath);
        if (l_elementNode != null) {
            final Node l_childNode = ((Element) l_elementNode).getFirstChild();
            result = l_childNode.getNodeValue().trim();
        }
        return result;

    }

    /**
     * Collects the trimmed first-child text of every matched node, in document order. No match
     * gives an empty list. Each matched node must have a child, like in getElementValueForXpath.
     */
    public static List getElementValuesForXpath(final String in_xpath, final Element in_root) throws TransformerException {
        final List result = new ArrayList();
        final NodeList l_childNodes = XPathAPI.selectNodeList(in_root, in_xpath);
        if (l_childNodes != null) {
            for (int i = 0; i < l_childNodes.getLength(); i++) {
                final Node childNode = l_childNodes.item(i);
                result.add(childNode.getFirstChild().getNodeValue().trim());
            }
        } else {
            return null;
        }
        return result;
    }

    /**
     * Replaces the value of the first child of the first matched element; does nothing when the
     * XPath matches nothing.
     */
    public static void setElementValueForXpath(final String in_xpath, final Element in_root, final String value) throws TransformerException {

        final Node l_elementNode = XPathAPI.selectSingleNode(in_root, in_xpath);
        if (l_elementNode != null) {
            final Node l_childNode = ((Element) l_elementNode).getFirstChild();
            l_childNode.setNodeValue(value);
        }
    }

    /**
     * Group name read from webserviceGroup/nom, mapped to the list of declined service names. The
     * second pass uses it to rewrite dependencies.
     */
    private Map declinedPluginsNamesByGroupName = new HashMap();

    /**
     * Same lists as the group map, keyed by the group plugin's directory name so declineWSGroup
     * can find them from a File.
     */
    private Map declinedPluginsNamesByPluginName = new HashMap();

    /**
     * Becomes true as soon as one deployed group plugin is found, which switches
     * getFinalPluginsDir to the temporary directory and enables the second pass.
     */
    private boolean hasProcessed = false;

    private File pluginsDir = null;

    public BSAPluginsPreprocessor(final File in_dirFile) {
        pluginsDir = in_dirFile;
    }

    /**
     * Before any group is processed the plugins are used in place; afterwards the rewritten copies
     * in the suffixed directory must be used.
     */
    public File getFinalPluginsDir() {
        if (!hasProcessed) {
            return pluginsDir;
        } else {
            return new File(pluginsDir.getPath() + PLUGIN_TEMP_DIR_SUFFIX);
        }
    }

    /**
     * Must run before getFinalPluginsDir is used to load plugins; otherwise the original directory
     * is returned.
     */
    public void preprocess() {
        preprocessWSGroups();
    }

    /**
     * Applies the group stylesheet once per declined name, passing it as the pluginDeclineName
     * parameter, and writes each result as service.xml of that declined plugin.
     */
    private void declineWSGroup(final File pluginDir) throws TransformerException, BSARuntimeErreurService, IOException {

        final Source xmlSource = new StreamSource(new File(pluginDir, SERVICE_XML_FILENAME));
        final Source xsltSource = new StreamSource(getClass().getResource(WS_GROUP_SERVICE_XML_XSL).toString());
        final TransformerFactory transFact = TransformerFactory.newInstance();
        final Transformer trans = transFact.newTransformer(xsltSource);
        // Filled by the first pass of preprocessWSGroups; calling this for a directory not seen
        // there fails with a NullPointerException.
        final List pluginsDeclinesNames = (List) declinedPluginsNamesByPluginName.get(pluginDir.getName());
        for (final Iterator pluginsDeclinesNamesIt = pluginsDeclinesNames.iterator(); pluginsDeclinesNamesIt.hasNext();) {
            final String pluginDeclineName = (String) pluginsDeclinesNamesIt.next();
            // The target directory was created in the first pass; without it this FileOutputStream
            // would fail.
            final FileOutputStream sortie = new FileOutputStream(new File(getFinalPluginsDir() + File.separator + pluginDeclineName, SERVICE_XML_FILENAME));
            final Result result = new StreamResult(sortie);
            // The same Transformer is reused, so the parameter is overwritten for each name.
            trans.setParameter("pluginDeclineName", pluginDeclineName); //$NON-NLS-1$
            trans.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
            try {
                trans.transform(xmlSource, result);
            } finally {
                sortie.close();
            }
            // Copying the marker makes each declined plugin count as deployed in the temporary
            // directory.
            copyFile(new File(pluginDir, DEPLOYE_FILE), new File(getFinalPluginsDir() + File.separator + pluginDeclineName, DEPLOYE_FILE));
        }
    }

    private boolean estADecliner(final File repertoireService) {
        return new File(repertoireService, ADECLINER_FILE).exists();
    }

    private boolean estDeploye(final File repertoireService) {
        return new File(repertoireService, DEPLOYE_FILE).exists();
    }

    // Parcours des fichiers service.xml
    // On verifie si les plugins sont deployes et a decliner
    // Si un des plugins depend d'un groupe de services, on lui met le nom du service plutot que le nom du groupe
    private void preprocessWSGroups() {

        // listFiles returns null when pluginsDir is not a readable directory, and then nothing is
        // done.
        File dirContents[] = pluginsDir.listFiles();
        if (dirContents != null) {
            final DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            for (int i = 0; i < dirContents.length; i++) {

                final File file = dirContents[i];
                // Only directories carrying both marker files are treated as service groups here.
                if (file.isDirectory() && estDeploye(file) && estADecliner(file)) {
                    try {

                        // Set before the getFinalPluginsDir calls below so that they return the
                        // temporary directory.
                        hasProcessed = true;

                        final Document document = builderFactory.newDocumentBuilder().parse(new File(file, SERVICE_XML_FILENAME));
                        // Récupération des informations du groupes de services web
                        final String serviceGroupName = getElementValueForXpath("//service/webserviceGroup/nom", document.getDocumentElement()); //$NON-NLS-1$
                        // Each webserviceGroup/service/nom text becomes the name of one declined
                        // plugin directory.
                        final List servicesDeclinesNames = getElementValuesForXpath("//service/webserviceGroup/service/nom", document.getDocumentElement());

                        declinedPluginsNamesByGroupName.put(serviceGroupName, servicesDeclinesNames);
                        declinedPluginsNamesByPluginName.put(file.getName(), servicesDeclinesNames);
                        // Creation des repertoires des plugins declines
                        for (final Iterator pluginsDeclinesNamesIt = servicesDeclinesNames.iterator(); pluginsDeclinesNamesIt.hasNext();) {
                            final String pluginDeclineName = (String) pluginsDeclinesNamesIt.next();
                            if (!new File(getFinalPluginsDir(), pluginDeclineName).exists()) {
                                new File(getFinalPluginsDir(), pluginDeclineName).mkdirs();
                            }
                        }

                    } catch (final Exception e) {
                        // Any failure of this pass, XML or directory creation, stops
                        // preprocessing; the original exception is not kept as cause.
                        throw new BSARuntimeErreurService("BSAPluginsPreprocessor : impossible de lire le fichier service.xml pour le plugin " + file.getName()); //$NON-NLS-1$
                    }
                }
            }

            // on traite les autres fichiers par copie des repertoires de plugins
            if (hasProcessed) {

                // The directory is listed again only after the first pass has finished, so both
                // maps hold every group before any dependency is rewritten.
                dirContents = pluginsDir.listFiles();
                for (int i = 0; i < dirContents.length; i++) {

                    final File file = dirContents[i];
                    if (file.isDirectory() && estDeploye(file)) {

                        if (estADecliner(file)) {
                            try {
                                // Group plugins themselves are not copied; only their declined
                                // plugins are written.
                                declineWSGroup(file);
                            } catch (final Exception e) {
                                throw new BSARuntimeErreurService("BSAPluginsPreprocessor : impossible de transformer (décliner) le fichier service.xml pour le plugin " + file.getName()); //$NON-NLS-1$
                            }
                        } else {
                            try {

                                // Non-group deployed plugins are mirrored under the same name in
                                // the temporary directory; mkdir's result is not checked.
                                final File tempPluginDir = new File(getFinalPluginsDir(), file.getName());
                                tempPluginDir.mkdir();
                                copyFile(new File(file, SERVICE_XML_FILENAME), new File(tempPluginDir, SERVICE_XML_FILENAME));
                                copyFile(new File(file, DEPLOYE_FILE), new File(tempPluginDir, DEPLOYE_FILE));
                                // configuration.xml is optional and copied only when present.
                                if (new File(file, CONFIGURATION_FILE).exists()) {
                                    copyFile(new File(file, CONFIGURATION_FILE), new File(tempPluginDir, CONFIGURATION_FILE));
                                }
                                // The copy is parsed and edited, so the original service.xml stays
                                // untouched.
                                final Document document = builderFactory.newDocumentBuilder().parse(new File(tempPluginDir, SERVICE_XML_FILENAME));

                                // Mise à jour des propriétés de dépendances suivant les plugins décliné de groupe de services web
                                final Node l_dependanceNode = XPathAPI.selectSingleNode(document.getDocumentElement(), "//service/local/dependance"); //$NON-NLS-1$
                                // Each propriete under local/dependance holds a dependency name
                                // that may be a group name.
                                final NodeList l_depProprietesNodes = XPathAPI.selectNodeList(document.getDocumentElement(), "//service/local/dependance/propriete"); //$NON-NLS-1$
                                if (l_depProprietesNodes != null) {
                                    boolean serviceXmlDocumenthasChanged = false;
                                    for (int j = 0; j < l_depProprietesNodes.getLength(); j++) {
                                        final Node l_depProprieteNode = l_depProprietesNodes.item(j);
                                        final String dependanceName = l_depProprieteNode.getFirstChild().getNodeValue().trim();
                                        // Si la dépendance (en fait une propriété)
                                        // est une dépendance vers un Groupe de Services Web
                                        // on crée un nouveau noeud de dependance pour chaque dependance vers un plugin decline
                                        if (declinedPluginsNamesByGroupName.get(dependanceName) != null) {
                                            // E.g. group "grpWS" declined into "svcA" and "svcB":
                                            // the propriete "grpWS" is cloned twice with texts
                                            // "svcA" and "svcB", both appended to the dependance
                                            // element, then the original is removed.
                                            for (final Iterator declinedPluginsNamesIt = ((List) declinedPluginsNamesByGroupName.get(dependanceName)).iterator(); declinedPluginsNamesIt.hasNext();) {
                                                final String declinedPluginName = (String) declinedPluginsNamesIt.next();
                                                final Node cloneNode = l_depProprieteNode.cloneNode(true);
                                                cloneNode.getFirstChild().setNodeValue(declinedPluginName);
                                                l_dependanceNode.appendChild(cloneNode);
                                            }
                                            l_dependanceNode.removeChild(l_depProprieteNode);
                                            serviceXmlDocumenthasChanged = true;
                                        }
                                    }
                                    // On met à jour le fichier service.xml si besoin
                                    if (serviceXmlDocumenthasChanged) {
                                        // A default Transformer copies the DOM unchanged into the
                                        // temporary service.xml; no indentation is requested.
                                        final TransformerFactory tf = TransformerFactory.newInstance();
                                        final Transformer trans = tf.newTransformer();
                                        final FileOutputStream sortie = new FileOutputStream(new File(tempPluginDir, SERVICE_XML_FILENAME));
                                        try {
                                            trans.transform(new DOMSource(document), new StreamResult(sortie));
                                        } finally {
                                            sortie.close();
                                        }
                                    }
                                }
                            } catch (final Exception e) {
                                throw new BSARuntimeErreurService("BSAPluginsPreprocessor : impossible de mettre à jour les dépendances vers le groupe de services web dans le fichier service.xml pour le plugin " + file.getName()); //$NON-NLS-1$
                            }
                        }
                    }
                }
            }
        }
    }
}
