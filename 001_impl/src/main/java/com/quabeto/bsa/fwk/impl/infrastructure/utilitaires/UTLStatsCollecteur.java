package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Iterator;

/**
 * <b>Prérequis :</b> aucun<BR>
 * Collecteur Stats très simple (occurrences, moyenne, écart type, min,
 * max).<BR>
 *
 */
public class UTLStatsCollecteur {
	/**
	 * Titre par défaut pour les objet sans titre défini.
	 */
	public static final String TITRE_PAR_DEFAUT = "Statistiques";

	/**
	 * Unité par défaut pour les objet sans unité définie.
	 */
	public static final String UNITE_PAR_DEFAUT = "";


	/**
	 * Titre de l'utilisation ou du rapport
	 */
	private String titre = TITRE_PAR_DEFAUT;

	/**
	 * Compte des résultats
	 */
	private int occurrences = 0;

	/**
	 * Valeur minimale
	 */
	private double min = Double.MAX_VALUE;

	/**
	 * Valeur maximale
	 */
	private double max = -Double.MAX_VALUE;

	/**
	 * Somme des carrés des valeurs
	 */
	private double sommeCarreDesValeurs = 0.0;

	/**
	 * Somme des valeurs
	 */
	private double sommeDesValeurs = 0.0;

	/**
	 * Unité de mesure du min, max, moyenne et autres stats.
	 */
	private String unite = UNITE_PAR_DEFAUT;

	/**
	 * Construit un collecteur Stats avec des valeurs par défaut. Les valeurs
	 * par défaut sont définies dans les constantes de la classe.
	 */
	public UTLStatsCollecteur() {
		super();
	}

	/**
	 * Construit un collecteur Stats avec un titre unique
	 *
	 * @param newTitre
	 *            le titre de l'ensemble collecté
	 * @param newUnite
	 *            l'unité des valeurs collectées
	 */
	public UTLStatsCollecteur(String newTitre, String newUnite) {
		super();
		// Title and unit are stored as given; a null is printed as "null" by toString.
		this.titre = newTitre;
		this.unite = newUnite;
	}

	/**
	 * Ajoute une valeur au collecteur
	 *
	 * @param valeur
	 *            la valeur
	 */
	public void ajouter(double valeur) {
		this.occurrences ++;
		// min starts at Double.MAX_VALUE and max at -Double.MAX_VALUE, so the first value replaces
		// both. Math.min and Math.max pass NaN on, so a single NaN value keeps min and max at NaN.
		this.min = Math.min(min, valeur);
		this.max = Math.max(max, valeur);
		// Only the sum and the sum of squares are kept; they are enough for the mean and the
		// standard deviation without storing the values.
		this.sommeCarreDesValeurs += valeur * valeur;
		this.sommeDesValeurs += valeur;
	}

	/**
	 * Ajoute les valeurs contenues dans un tableau au collecteur
	 *
	 * @param array
	 *            un tableau de valeurs à ajouter à la collection
	 */
	public void ajouter(double[] array) {
		// Every element goes through ajouter(double), so an override in a subclass also sees it. A
		// null array throws NullPointerException.
		for (int i = 0; i < array.length; i++) {
			ajouter(array[i]);
		}
	}

	/**
	 * Ajoute les valeurs contenues dans un itérateur de nombres au collecteur
	 *
	 * @param i
	 *            l'itérateur
	 */
	public void ajouter(Iterator i) {
		while (i.hasNext()) {
			// Every element must be a Number; anything else throws ClassCastException, and the
			// values read before it stay added.
			ajouter(((Number) i.next()).doubleValue());
		}
	}

	/**
	 * Représentation Sous-forme de <CODE>String</CODE> du collecteur de
	 * statistiques.<BR>
	 * Le titre est en haut à gauche avec la date et l'heure entre
	 * parenthèses.<BR>
	 * Le nombre d'occurrences est donné.<BR>
	 * La moyenne est donnée dans l'unité des valeurs.<BR>
	 * L'écart type de l'échantillon est donné.<BR>
	 * La valeur minimale est affichée.<BR>
	 * La valeur maximale est affichée.
	 *
	 * @return Une <CODE>String</CODE> représentant l'objet.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		DateFormat dateFormat = DateFormat.
				getDateTimeInstance(DateFormat.FULL,
								  DateFormat.FULL);
		NumberFormat decimalFormat = DecimalFormat.getInstance();
		buf.append(this.titre + " (");
		// The header shows when toString was called, not when the values were collected.
		buf.append(dateFormat.format(Calendar.getInstance().getTime()));
		buf.append(") :");
		buf.append("\n\toccurrences : " + this.occurrences);
		buf.append("\n\tmoyenne : "
				   + decimalFormat.format(moyenne()) + " "
				   + this.unite);
		buf.append("\n\técartType : "
				   + decimalFormat.format(ecartType()));
		buf.append("\n\tmin : "
				   + decimalFormat.format(min()) + " "
				   + this.unite);
		buf.append("\n\tmax : "
				   + decimalFormat.format(max()) + " "
				   + this.unite);
		return buf.toString();
	}

	/**
	 * Renvoie la moyenne des valeurs de collecte
	 *
	 * @return la moyenne des valeurs, Double.NaN si pas de
	 *         valeurs
	 */
	public double moyenne() {
		// With no values the mean is NaN, rather than the 0 or infinity a division would give.
		return occurrences == 0 ? Double.NaN : sommeDesValeurs / occurrences;
	}

	/**
	 * Renvoie l'écart type du collecteur
	 *
	 * @return l'écart type
	 */
	public double ecartType() {
		// This is the population deviation, divided by n and not n - 1. For example, values 2 and
		// 4 give n = 2, sum 6 and sum of squares 20, so (40 - 36) / 4 = 1. Math.max(0, ...) clamps
		// a small negative rounding error so that sqrt does not return NaN. The cast keeps n * n
		// from overflowing int.
		return occurrences == 0 ?
				Double.NaN
				: Math.sqrt(Math.max(0, (occurrences * sommeCarreDesValeurs
							 - sommeDesValeurs * sommeDesValeurs)
							/ ((double) occurrences * occurrences)));
	}

	/**
	 * Donne le titre du collecteur.
	 * @return le titre de l'utilisation de ce collecteur
	 *
	 */
	public String getTitre() {
		return titre;
	}

	/**
	 * Définit le titre du collecteur.
	 * @param titre le nouveau titre
	 *
	 */
	public void setTitre(String titre) {
		this.titre = titre;
	}

	/**
	 * Donne l'unité utilisée par le collecteur
	 * @return l'unité des valeurs collectées
	 *
	 */
	public String getUnite() {
		return unite;
	}

	/**
	 * Définit l'unité des valeurs collectées
	 * @param unite la nouvelle unité
	 *
	 */
	public void setUnite(String unite) {
		this.unite = unite;
	}
	/**
	 * Renvoie la valeur maximale parmi les valeurs collectées
	 *
	 * @return la valeur maximale, Double.NaN s'il n'y a pas de valeurs
	 */
	public double max() {
		// Without the check, an empty collector would return the -Double.MAX_VALUE starting value.
		return occurrences == 0 ? Double.NaN : max;
	}

	/**
	 * Renvoie la valeur minimale parmi les valeurs collectées
	 *
	 * @return la valeur minimale, Double.NaN s'il n'y a pas de valeurs
	 */
	public double min() {
		// Without the check, an empty collector would return the Double.MAX_VALUE starting value.
		return occurrences == 0 ? Double.NaN : min;
	}

	/**
	 * Renvoie le nombre d'occurrences des valeurs collectées
	 *
	 * @return le nombre d'occurrences des valeurs collectées
	 */
	public int occurrences() {
		return occurrences;
	}

}
