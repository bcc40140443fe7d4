package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

/**
 * Classe technique avec méthodes statiques proposant des opérations utiles sur
 * les classes Java. Ces méthodes répondent à des besoins ponctuels pour le
 * framework.
 * 
 */
public class UTLClass {

	/**
	 * Donne la classe correspondant à la classe passée en paramètre mais en
	 * enlevant le package passé en paramètre. Par exemple, pour la classe
	 * A.B.C et le package B, la méthode donne la classe A.C.<BR>
	 * Le nom du package de la classe est coupé à la dernière occurrence du
	 * package à enlever.
	 * 
	 * @param uneClass -
	 *            la classe dont la classe correspondante sans le package est à
	 *            trouver
	 * @param unPackageAEnlever -
	 *            le nom du package à enlever du nom de la classe
	 * @return la classe correspondant à celle donnée en paramètre sans le
	 *         package à enlever
	 * @throws ClassNotFoundException
	 *             si la classe recherchée n'existe pas
	 */
	public static Class removePackageToClassPackage(Class uneClass, String unPackageAEnlever) throws ClassNotFoundException {
		// The package name is cut just after the last ".unPackageAEnlever", so everything after it
		// is dropped as well, not only that package. For example, a.b.x.d.C with "x" loads a.b.C.
		// When the package is not found, lastIndexOf gives -1 and only the simple class name is
		// loaded.
		return Class.forName(uneClass.getPackage().getName().substring(0, uneClass.getPackage().getName().lastIndexOf("." + unPackageAEnlever) + 1)
				+ uneClass.getName().substring(uneClass.getName().lastIndexOf(".") + 1));
	}

	/**
	 * Donne la classe correspondant à la classe passée en paramètre mais en
	 * ajoutant le package passé en paramètre.
	 * 
	 * @param uneClass -
	 *            la classe dont la classe correspondante avec le package à
	 *            ajouter est à trouver
	 * @param unPackageAAjouter -
	 *            le nom du package à ajouter au nom de la classe
	 * @return la classe correspondant à celle donnée en paramètre avec le
	 *         package à ajouter
	 * @throws ClassNotFoundException
	 *             si la classe recherchée n'existe pas
	 */
	public static Class appendPackageToClassPackage(Class uneClass, String unPackageAAjouter) throws ClassNotFoundException {
		// Only the text after the last '.' of the class name is kept. For example, a.b.C with "x"
		// loads a.b.x.C. A nested class keeps its "Outer$Inner" form.
		return Class.forName(uneClass.getPackage().getName()
				+ "." + unPackageAAjouter
				+ "." + uneClass.getName().substring(uneClass.getName().lastIndexOf(".") + 1));
	}

}
