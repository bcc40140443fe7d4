/* Stand-in for the ESIC library: reading of the catalogue XML files, shared by the loaders. */
package com.solvevan.bte.esic.parseur;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Lecture d'un catalogue XML dont le fichier est nommé par une propriété système.
 */
final class LecteurCatalogue {

	private LecteurCatalogue() {
	}

	/**
	 * Lire les éléments d'un catalogue.
	 *
	 * @param propriete Propriété système qui nomme le fichier XML.
	 * @param balise Balise des éléments du catalogue.
	 * @return Éléments lus.
	 * @throws ESICDescriptionException Propriété absente ou fichier illisible.
	 */
	static List<Element> lire(final String propriete, final String balise) throws ESICDescriptionException {
		final String fichier = System.getProperty(propriete);
		if (fichier == null) {
			throw new ESICDescriptionException("Propriété système " + propriete + " non renseignée");
		}
		try {
			return elements(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fichier))
					.getDocumentElement(), balise);
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			throw new ESICDescriptionException("Catalogue illisible : " + fichier, ex);
		}
	}

	/**
	 * @return Éléments fils d'un élément portant la balise.
	 */
	static List<Element> elements(final Element parent, final String balise) {
		final List<Element> elements = new ArrayList<>();
		final NodeList noeuds = parent.getElementsByTagName(balise);
		for (int i = 0; i < noeuds.getLength(); i++) {
			elements.add((Element) noeuds.item(i));
		}
		return elements;
	}

	/**
	 * @return Textes des éléments fils portant la balise.
	 */
	static List<String> textes(final Element parent, final String balise) {
		final List<String> textes = new ArrayList<>();
		for (Element element : elements(parent, balise)) {
			textes.add(element.getTextContent().trim());
		}
		return textes;
	}

	/**
	 * @return Texte du premier élément fils portant la balise, null s'il n'y en a pas.
	 */
	static String texte(final Element parent, final String balise) {
		final List<String> textes = textes(parent, balise);
		return textes.isEmpty() ? null : textes.get(0);
	}

	/**
	 * @return Entier du premier élément fils portant la balise.
	 * @throws ESICDescriptionException Valeur absente ou non numérique.
	 */
	static int entier(final Element parent, final String balise) throws ESICDescriptionException {
		final String texte = texte(parent, balise);
		try {
			return Integer.parseInt(texte);
		} catch (NumberFormatException ex) {
			throw new ESICDescriptionException("Valeur entière attendue pour " + balise + " : " + texte, ex);
		}
	}
}
