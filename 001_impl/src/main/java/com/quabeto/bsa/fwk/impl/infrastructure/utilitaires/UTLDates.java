package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

import com.quabeto.bsa.fwk.impl.infrastructure.types_donnee.TDDate;

import java.util.Calendar;
import java.util.Date;

/**
 * Classe technique avec méthodes statiques proposant des
 * opérations utiles sur les types Date du framework Cette classe répond à des
 * besoins ponctuels et ne contient pas nécessairement EN ENTIER les
 * fonctionnalités presentes dans l'API.
 * 
 */
public final class UTLDates {
	/**
	 * Permet d'avoir à partir d'une date passée, un calendrier.
	 * 
	 * @param uneDate - la date donnée
	 * @return le calendrier de la date donnée ou <CODE>null</CODE> si la date passée est egale à <CODE>null</CODE>.
	 */
	public static Calendar dateToCalendar(final Date uneDate){
		// A null date gives null, not a calendar set to the current time.
		if (uneDate == null) {
			return null;
		} // end of if
		// getInstance uses the JVM default time zone and locale, so the field values depend on
		// those settings.
		Calendar cal = Calendar.getInstance();
		cal.setTime(uneDate);
		return cal;
	}

	/**
	 * Permet d'avoir à partir d'une date passée, un calendrier.
	 * 
	 * @param uneDate - la date donnée
	 * @return le calendrier de la date donnée ou <CODE>null</CODE> si la date passée est egale à <CODE>null</CODE>.
	 */
	public static Calendar dateToCalendar(final TDDate uneDate){
		if (uneDate == null) {
			return null;
		}
		else {
			// The conversion is left to TDDate; this method only handles null.
			return uneDate.toCalendar();
		} // end of if
	}
}
