/* Stand-in for the ESIC library class com.solvevan.bte.esic.fonctions.Fonction. */
package com.solvevan.bte.esic.fonctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Fonction du catalogue ESIC : identifiant, libellé, code action ("*" si sans habilitation, sinon un nombre),
 * numéro d'ordre, espaces prévus et types de client.
 */
public class Fonction {

	private String id;
	private String libelle;
	private String codeAction;
	private int numOrdre;
	private List<String> espacePrevu;
	private List<String> typeClient;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(final String libelle) {
		this.libelle = libelle;
	}

	public String getCodeAction() {
		return codeAction;
	}

	public void setCodeAction(final String codeAction) {
		this.codeAction = codeAction;
	}

	public int getNumOrdre() {
		return numOrdre;
	}

	public void setNumOrdre(final int numOrdre) {
		this.numOrdre = numOrdre;
	}

	/**
	 * @return Liste (modifiable) des espaces où la fonction est prévue.
	 */
	public List<String> getEspacePrevu() {
		if (espacePrevu == null) {
			espacePrevu = new ArrayList<>();
		}
		return espacePrevu;
	}

	/**
	 * @return Liste (modifiable) des types de client de la fonction, vide pour tous.
	 */
	public List<String> getTypeClient() {
		if (typeClient == null) {
			typeClient = new ArrayList<>();
		}
		return typeClient;
	}
}
