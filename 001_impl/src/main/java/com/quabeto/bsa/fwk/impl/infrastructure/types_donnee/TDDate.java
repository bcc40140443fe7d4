package com.quabeto.bsa.fwk.impl.infrastructure.types_donnee;

import java.util.Calendar;
import java.util.Date;

import com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.UTLDates;
import com.quabeto.bsa.fwk.impl.modeles.racine.BSAInterfaceTypeDonnee;

/**
 * Type de donnée date du framework, construit à partir d'une <CODE>java.util.Date</CODE>.
 * 
 */
public class TDDate implements BSAInterfaceTypeDonnee {

	private final Date date;

	/**
	 * @param uneDate - la date représentée
	 */
	public TDDate(final Date uneDate) {
		this.date = new Date(uneDate.getTime());
	}

	/**
	 * @return le calendrier de cette date.
	 */
	public Calendar toCalendar() {
		return UTLDates.dateToCalendar(date);
	}

	public int compareTo(final Object autre) {
		return date.compareTo(((TDDate) autre).date);
	}
}
