package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Spécialisation de la classe {@link UTLStatsCollecteur} qui, en plus des des
 * méthodes de collecte, permet d'afficher la répartition des valeurs acumulées.
 *
 */
public class UTLStatsAccumulateur extends UTLStatsCollecteur {
	/**
	 * Collection de valeurs d'échantillon
	 */
	private List valeurs = new ArrayList();

	/**
	 * Construit un accumulateur Stats avec des valeurs par défaut. Les valeurs
	 * par défaut sont définies dans les constantes de la classe.
	 */
	public UTLStatsAccumulateur() {
		super();
	}

	/**
	 * Construit un accumulateur Stats avec un titre unique
	 *
	 * @param newtitre
	 *            le titre du rapport d'accumulation Stats
	 * @param newUnite
	 *            l'unité des valeurs collectées
	 */
	public UTLStatsAccumulateur(String newtitre, String newUnite) {
		super(newtitre, newUnite);
	}

	/**
	 * Ajoute une valeur à la collection
	 *
	 * @param valeur
	 *            la valeur
	 */
	public void ajouter(double valeur) {
		// The parent keeps only running totals, and this list keeps every value for percentile and
		// the iterators. The parent's array and Iterator overloads call this override, so their
		// values are stored too. Memory grows by one Double per value.
		super.ajouter(valeur);
		valeurs.add(new Double(valeur));
	}

	/**
	 * Retourne un itérateur sur les valeurs collectées
	 *
	 * @return un ListIterator retournant les valeurs collectées, dans l'ordre
	 *         d'ajout
	 */
	public ListIterator iterator() {
		// This iterates the live list: remove or set changes what percentile sees, but not the
		// parent's totals.
		return valeurs.listIterator();
	}

	/**
	 * Retourne un itérateur sur les valeurs collectées à partir d'une position
	 * donnée
	 *
	 * @param i
	 *            position de départ, non ordonnee
	 * @return un ListIterator retournant les valeurs collectées à partir de la
	 *         position passée en argument, dans l'ordre d'ajout
	 */
	public ListIterator iterator(int i) {
		return valeurs.listIterator(i);
	}

	/**
	 * Retourne un itérateur sur les valeurs collectées, en ordre croissant
	 *
	 * @return un ListIterator retournant les valeurs collectées triées en ordre
	 *         croissant
	 */
	public ListIterator iterateurTrie() {
		// A sorted copy is used, so insertion order is kept and changes made through this iterator
		// never reach the collected values.
		List tri = new ArrayList(valeurs);
		Collections.sort(tri);
		return tri.listIterator();
	}

	/**
	 * Retourne un itérateur sur les valeurs collectées en ordre croissant à
	 * partir d'une position donnée.
	 *
	 * @param i
	 *            position de départ, ordonnee
	 * @return un ListIterator retournant les valeurs collectées et triées à
	 *         partir de la position passée en argument, en ordre croissant
	 */
	public ListIterator iterateurTrie(int i) {
		// i is a rank in sorted order; a value outside 0..size throws IndexOutOfBoundsException.
		List tri = new ArrayList(valeurs);
		Collections.sort(tri);
		return tri.listIterator(i);
	}

	/**
	 * Calcule la valeur du quantile à une position donnée (p'Kile)
	 *
	 * @param p
	 *            la position
	 * @return la valeur à la position p'Kile
	 */
	public double percentile(double p) {
		// p must lie in (0, 100]: 0 is rejected, while 100 gives the maximum.
		if ((p > 100) || (p <= 0)) {
			throw new IllegalArgumentException(
					"Valeur de quantile incorrecte : " + p);
		}
		// n is a double so that p * (n + 1) / 100 is not cut by integer division.
		double n = valeurs.size();
		if (n == 0) {
			return Double.NaN;
		}
		if (n == 1) {
			return ((Double) valeurs.get(0)).doubleValue();
		}
		// Quantile par interpolation linéaire entre les deux valeurs triées
		// qui encadrent la position p * (n + 1) / 100.
		double pos = p * (n + 1) / 100;
		double fpos = Math.floor(pos);
		int intPos = (int) fpos;
		double dif = pos - fpos;
		List tri = new ArrayList(valeurs);
		Collections.sort(tri);
		// Ranks below the first are clamped to the minimum; for example, p = 10 with 4 values
		// gives pos 0.5.
		if (pos < 1) {
			return ((Double) tri.get(0)).doubleValue();
		}
		// Ranks at or past the last are clamped to the maximum; p = 100 always ends here because
		// pos = n + 1.
		if (pos >= n) {
			return ((Double) tri.get(valeurs.size() - 1)).doubleValue();
		}
		// pos is 1-based, hence intPos - 1. For example, [10, 20, 30, 40] with p = 50 gives pos
		// 2.5, lower 20, upper 30 and a result of 25.
		double lower = ((Double) tri.get(intPos - 1)).doubleValue();
		double upper = ((Double) tri.get(intPos)).doubleValue();
		return lower + dif * (upper - lower);
	}

	/**
	 * Représentation Sous-forme de <CODE>String</CODE> du collecteur de
	 * statistiques.<BR>
	 * Reprend la représentation de {@link UTLStatsCollecteur}, puis, pour
	 * chaque quartile (25%, 50%, 75%), affiche la valeur en dessous de
	 * laquelle se trouvent les valeurs collectées.
	 *
	 * @return Une <CODE>String</CODE> représentant l'objet.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append("\n\trépartition des valeurs : ");
		int quantile;
		NumberFormat decimalFormat = DecimalFormat.getInstance();
		// Each call to percentile sorts its own copy. With no values, every line shows the NaN
		// symbol of the format.
		for (quantile = 25; quantile < 100; quantile += 25) {
			buf.append("\n\t\t" + quantile + "% inférieures ou égales à "
					+ decimalFormat.format(percentile(quantile))
					+ " " + getUnite());
		} // end of for ()
		return buf.toString();
	}
}
