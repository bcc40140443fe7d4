/* Stand-in for the ESIC library class com.solvevan.bte.esic.parseur.FonctionsLoader. */
package com.solvevan.bte.esic.parseur;

import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.esic.fonctions.Fonctions;

import org.w3c.dom.Element;

/**
 * Chargeur du catalogue XML des fonctions, nommé par la propriété système {@value #PROPRIETE_FICHIER} :
 * <pre>
 * &lt;fonctions&gt;
 *   &lt;fonction&gt;&lt;id&gt;..&lt;/id&gt;&lt;libelle&gt;..&lt;/libelle&gt;&lt;codeAction&gt;* ou nombre&lt;/codeAction&gt;&lt;numOrdre&gt;..&lt;/numOrdre&gt;
 *     &lt;espacePrevu&gt;..&lt;/espacePrevu&gt;... &lt;typeClient&gt;..&lt;/typeClient&gt;...&lt;/fonction&gt;
 * &lt;/fonctions&gt;
 * </pre>
 */
public class FonctionsLoader {

	/** Propriété système nommant le fichier du catalogue des fonctions. */
	public static final String PROPRIETE_FICHIER = "esic.fonctions";

	/**
	 * Charger le catalogue des fonctions.
	 *
	 * @return Catalogue lu.
	 * @throws ESICDescriptionException Catalogue non renseigné ou illisible.
	 */
	public Fonctions load() throws ESICDescriptionException {
		final Fonctions fonctions = new Fonctions();
		for (Element element : LecteurCatalogue.lire(PROPRIETE_FICHIER, "fonction")) {
			final Fonction fonction = new Fonction();
			fonction.setId(LecteurCatalogue.texte(element, "id"));
			fonction.setLibelle(LecteurCatalogue.texte(element, "libelle"));
			fonction.setCodeAction(LecteurCatalogue.texte(element, "codeAction"));
			fonction.setNumOrdre(LecteurCatalogue.entier(element, "numOrdre"));
			fonction.getEspacePrevu().addAll(LecteurCatalogue.textes(element, "espacePrevu"));
			fonction.getTypeClient().addAll(LecteurCatalogue.textes(element, "typeClient"));
			fonctions.getFonction().add(fonction);
		}
		return fonctions;
	}
}
