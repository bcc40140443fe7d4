/*
 * Checks the framework utilities: a statistics accumulator over four samples, string padding and
 * integer formatting, moving a class between a package and its "exemple" subpackage, and
 * converting a Date or TDDate to a Calendar. Each test method builds its own inputs and shares no
 * state with the others.
 */
package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import com.quabeto.bsa.fwk.impl.infrastructure.types_donnee.TDDate;

public class UtilitairesTest {

	@Test
	public void statistiquesDesValeurs() {
		UTLStatsAccumulateur stats = new UTLStatsAccumulateur("Temps", "ms");
		stats.ajouter(new double[] {4, 1, 3, 2});
		assertEquals(4, stats.occurrences());
		// The samples 1 to 4 give a mean of 10/4 = 2.5; the squared gaps 2.25, 0.25, 0.25 and 2.25
		// sum to 5, and 5/4 = 1.25 is divided by n, not n-1.
		assertEquals(2.5, stats.moyenne(), 1e-9);
		assertEquals(Math.sqrt(1.25), stats.ecartType(), 1e-9);
		assertEquals(1, stats.min(), 0);
		assertEquals(4, stats.max(), 0);
		assertEquals(1.25, stats.percentile(25), 1e-9);
		assertEquals(2.5, stats.percentile(50), 1e-9);
		assertEquals(3.75, stats.percentile(75), 1e-9);
		assertEquals(4, stats.percentile(100), 0);
		try {
			// Percentile 0 must be rejected while 100 returns the maximum.
			stats.percentile(0);
			fail("quantile hors bornes accepté");
		} catch (IllegalArgumentException e) {
			assertEquals("Valeur de quantile incorrecte : 0.0", e.getMessage());
		}
		// An empty collector yields NaN as its mean instead of throwing.
		assertEquals(Double.NaN, new UTLStatsCollecteur().moyenne(), 0);
	}

	@Test
	public void completionEtFormatage() {
		assertEquals("ab  ", UTLString.formatterString("ab", 4));
		assertEquals("0042", UTLString.formatterEntier(42, 4));
		assertEquals("007", UTLString.formatterEntier("7", 3));
		// A string already at the target width comes back unchanged.
		assertEquals("xx", UTLString.completerGauche("xx", 2, '-'));
		assertEquals("***", UTLString.newString(3, '*'));
		try {
			UTLString.completerDroite("abcde", 3, ' ');
			fail("chaîne trop longue acceptée");
		} catch (RuntimeException e) {
			// Each padding direction has its own message, so both texts are checked exactly.
			assertEquals("chaine trop grande pour la zone du buffer", e.getMessage());
		}
		try {
			UTLString.completerGauche("abcde", 3, ' ');
			fail("chaîne trop longue acceptée");
		} catch (RuntimeException e) {
			assertEquals("chaine trop grande pour la zone buffer", e.getMessage());
		}
	}

	@Test
	public void ajoutEtRetraitDePackage() throws ClassNotFoundException {
		// Both classes are named Cible, so the subpackage one is written with its full name.
		assertEquals(com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.exemple.Cible.class,
				UTLClass.appendPackageToClassPackage(Cible.class, "exemple"));
		assertEquals(Cible.class,
				UTLClass.removePackageToClassPackage(com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.exemple.Cible.class, "exemple"));
	}

	@Test
	public void calendrierDUneDate() {
		Date date = new Date(1234567890000L);
		assertEquals(date, UTLDates.dateToCalendar(date).getTime());
		Calendar cal = UTLDates.dateToCalendar(new TDDate(date));
		assertEquals(date, cal.getTime());
		// The casts pick each overload; both must return null for null input.
		assertNull(UTLDates.dateToCalendar((Date) null));
		assertNull(UTLDates.dateToCalendar((TDDate) null));
	}
}
