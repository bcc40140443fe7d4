package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

import java.util.Arrays;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Classe technique contenant des méthodes statiques pour manipuler les chaines
 * de caractère.
 * 
 */
public class UTLString {

	/**
	 * Complète à droite avec le caractère passé en paramètre, une chaîne de
	 * caractères passée en paramètre jusqu'à atteindre la longueur passée en
	 * paramètre. <BR>
	 * La chaîne donnée doit être de taille plus petite que la longueur totale
	 * de la chaîne à retourner
	 * 
	 * @param s -
	 *            la chaîne à compléter
	 * @param longueurTotale -
	 *            la longueur finale de la chaîne à compléter
	 * @param ch -
	 *            le caractère à insérer à droite de la chaîne pour atteindre la
	 *            longueur désirée (par exemple, ' ')
	 * @return la chaine complétée
	 * @throws RuntimeException si la longueur de la chaîne est trop grande
	 */
	public static String completerDroite(String s, int longueurTotale, char ch) throws RuntimeException {
		// For example, ("ab", 5, '.') gives "ab...". A null s throws NullPointerException.
		int lg = longueurTotale - s.length();
		if(lg>0) {
			char[] buffer = new char[longueurTotale];
			// copie de la chaîne
			s.getChars(0, s.length(), buffer, 0);
			// les derniers caractères de la zone du buffer restant sont remplis
			// avec ch
			Arrays.fill(buffer, s.length(), longueurTotale, ch);
			return new String(buffer);
		} else if(lg==0) {
			// At the exact length, the same instance is returned.
			return s;
		} else {
			// A longer input is never cut, so the caller must size longueurTotale.
			throw new RuntimeException("chaine trop grande pour la zone du buffer");
		}
	}

	/**
	 * Complète à gauche avec le caractère passé en paramètre, une chaîne de
	 * caractères passée en paramètre jusqu'à atteindre la longueur passée en
	 * paramètre.<BR>
	 * La chaîne donnée doit être de taille plus petite que la longueur totale
	 * de la chaîne à retourner
	 * 
	 * @param s -
	 *            la chaîne à compléter
	 * @param longeurTotale -
	 *            la longueur finale de la chaîne à compléter
	 * @param ch -
	 *            le caractère à insérer à gauche de la chaîne pour atteindre la
	 *            longueur désirée (par exemple, ' ')
	 * @return la chaine complétée
	 * @throws RuntimeException si la longueur de la chaîne est trop grande
	 */
	public static String completerGauche(String s, int longeurTotale, char ch){
		// For example, ("7", 3, '0') gives "007".
		int lg = longeurTotale - s.length();
		if (lg > 0) {
			// lg is both the number of fill characters and the offset where s is copied.
			char[] buffer = new char[longeurTotale];
			// les premiers caractères de la zone du buffer restant sont remplis
			// avec ch
			Arrays.fill(buffer, 0, lg, ch);
			// copie de la chaîne
			s.getChars(0, s.length(), buffer, lg);
			return new String(buffer);
		} else if (lg == 0) {
			return s;
		} else {
			throw new RuntimeException("chaine trop grande pour la zone buffer");
		}
	}

	/**
	 * Formatte une chaîne de caractère d'une longueur donnée
	 * 
	 * @param aString -
	 *            la chaîne à formatter
	 * @param longueur -
	 *            la longueur finale désirée
	 * @return une chaine de la longueur donnée
	 */
	public static String formatterString(String aString, int longueur) {
		// A string longer than longueur throws RuntimeException and is not cut.
		return completerDroite( aString, longueur, ' ');
	}
	
	/**
	 * Formatte une chaîne de caractère à partir d'un entier en donnant un format d'une
	 * longueur donnée
	 * 
	 * @param unEntier -
	 *            l'entier a afficher sous forme de chaine de la longueur donnée, éventuellement
	 * complétée par des 0.
	 * @param longueur -
	 *            la longueur finale désirée
	 * @return une chaine de la longueur donnée et du nombre donnée
	 */
	public static String formatterEntier(int unEntier, int longueur) {
		return formatterEntier( Integer.toString(unEntier), longueur);
	}
	
	/**
	 * Formatte une chaîne de caractère à partir d'un entier en donnant un format d'une
	 * longueur donnée
	 * 
	 * @param aString -
	 *            la chaine correspondant à une entier à afficher de la longueur donnée, éventuellement
	 * complétée par 0.
	 * @param longueur -
	 *            la longueur finale désirée
	 * @return une chaine de la longueur donnée et du nombre donnée
	 */
	public static String formatterEntier(String aString, int longueur) {
		// The sign counts in longueur: ("-42", 5) gives "-" plus "0042", so "-0042", which is 5
		// characters.
		if (aString.startsWith("-")) {
			// le signe reste devant les 0 ajoutés
			return "-" + completerGauche( aString.substring(1), longueur - 1, '0');
		}
		return completerGauche( aString, longueur, '0');
	}

	/**
	 * Construit une chaine de la longeur passée en paramètre constitué du caractère fillChar.
	 * @param longueur la longueur désirée
	 * @param fillChar le caractère de remplissage
	 *
	 */
	public static String newString(int longueur, char fillChar) {
		// A negative longueur throws NegativeArraySizeException, and 0 gives an empty string.
		char[] data = new char[longueur];
		Arrays.fill(data, fillChar);
		return new String(data);
	}

	/**
	 * Génère une chaine de description de l'objet passé en paramètre.
	 * 
	 * @param objet unObjet à afficher
	 * @return une description représentative de l'objet passé en paramètre
	 */
	public static String objectToString(Object objet) {
		 // null gives null, not the text "null".
		 if(objet == null)
			 return null;
		 
		 // Fields, including inherited ones, are read by reflection; transient and static fields
		 // are left out.
		 return ToStringBuilder.reflectionToString(objet, ToStringStyle.DEFAULT_STYLE);
	}
	
}
