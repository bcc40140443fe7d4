package com.solvevan.bte.portlet.exemple;

import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.portlet.common.FonctionsLoaderSMO;
import com.solvevan.bte.portlet.common.FournisseurFonctionsLoaderSMO;

/**
 * Exemple : le nom d'un utilisateur et les fonctions qu'il peut utiliser dans un espace pour un type de client,
 * filtrées par le SMOG.
 */
public final class FonctionsUtilisateur {

	private FonctionsUtilisateur() {
	}

	/**
	 * @param args login, type de client, espace.
	 */
	public static void main(final String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("Usage : FonctionsUtilisateur <login> <type de client> <espace>");
			System.exit(2);
		}
		final FonctionsLoaderSMO loader = FournisseurFonctionsLoaderSMO.getInstance().getFonctionLoader();
		System.out.println("Utilisateur : " + loader.getServiceSMO().getPrenomNom(args[0]));
		for (Fonction fonction : loader.load(args[0], args[1], args[2])) {
			System.out.println(fonction.getNumOrdre() + " " + fonction.getId() + " " + fonction.getLibelle());
		}
	}
}
