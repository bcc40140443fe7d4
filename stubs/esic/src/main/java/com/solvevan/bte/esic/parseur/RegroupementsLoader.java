/* Stand-in for the ESIC library class com.solvevan.bte.esic.parseur.RegroupementsLoader. */
package com.solvevan.bte.esic.parseur;

import com.solvevan.bte.esic.regroupements.Regroupement;
import com.solvevan.bte.esic.regroupements.Regroupements;

import org.w3c.dom.Element;

/**
 * Chargeur du catalogue XML des regroupements, nommé par la propriété système {@value #PROPRIETE_FICHIER} :
 * <pre>
 * &lt;regroupements&gt;
 *   &lt;regroupement&gt;&lt;id&gt;..&lt;/id&gt;&lt;libelle&gt;..&lt;/libelle&gt;&lt;numOrdre&gt;..&lt;/numOrdre&gt;&lt;/regroupement&gt;
 * &lt;/regroupements&gt;
 * </pre>
 */
public class RegroupementsLoader {

	/** Propriété système nommant le fichier du catalogue des regroupements. */
	public static final String PROPRIETE_FICHIER = "esic.regroupements";

	/**
	 * Charger le catalogue des regroupements.
	 *
	 * @return Catalogue lu.
	 * @throws ESICDescriptionException Catalogue non renseigné ou illisible.
	 */
	public Regroupements load() throws ESICDescriptionException {
		final Regroupements regroupements = new Regroupements();
		for (Element element : LecteurCatalogue.lire(PROPRIETE_FICHIER, "regroupement")) {
			final Regroupement regroupement = new Regroupement();
			regroupement.setId(LecteurCatalogue.texte(element, "id"));
			regroupement.setLibelle(LecteurCatalogue.texte(element, "libelle"));
			regroupement.setNumOrdre(LecteurCatalogue.entier(element, "numOrdre"));
			regroupements.getRegroupement().add(regroupement);
		}
		return regroupements;
	}
}
