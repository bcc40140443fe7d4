/*
 * Identifies an organisation element by a type code, an Integer technical id and a String
 * functional id, and can also carry a label and a user's surname and first name for display. The
 * utilisateur and cellule factories each fix the type code and leave the label null. Only the
 * three identity fields count in equals and hashCode, so two instances that differ only in label
 * or names are equal and hash alike. This lets them act as keys in sets or maps whatever display
 * data they hold.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class IdentifiantGroupeDTO extends AbstractDTO {

	private String codeTypeElement;
	private Integer identifiantTechnique;
	private String identifiantFonctionnel;
	private String libelle;
	private String nomUtilisateur;
	private String prenomUtilisateur;

	public IdentifiantGroupeDTO() {
	}

	/**
	 * Leaves nomUtilisateur and prenomUtilisateur null; set them afterwards through their setters
	 * if needed.
	 */
	public IdentifiantGroupeDTO(String codeTypeElement, Integer identifiantTechnique, String identifiantFonctionnel,
			String libelle) {
		this.codeTypeElement = codeTypeElement;
		this.identifiantTechnique = identifiantTechnique;
		this.identifiantFonctionnel = identifiantFonctionnel;
		this.libelle = libelle;
	}
	
	
	/**
	 * The label stays null here, and toString then leaves it out.
	 */
	public static IdentifiantGroupeDTO utilisateur(Integer identifiantTechnique, String identifiantFonctionnel) {
		return new IdentifiantGroupeDTO(ConstantsOrganisationGroupe.TYPE_ELT_ORG_UTILISATEUR, identifiantTechnique, identifiantFonctionnel, null);
		}
	
	public static IdentifiantGroupeDTO cellule(Integer identifiantTechnique, String identifiantFonctionnel) {
		return new IdentifiantGroupeDTO(ConstantsOrganisationGroupe.TYPE_ELT_ORG_CELLULE, identifiantTechnique, identifiantFonctionnel, null);
		}

	public String getCodeTypeElement() {
		return codeTypeElement;
	}

	public void setCodeTypeElement(String codeTypeElement) {
		this.codeTypeElement = codeTypeElement;
	}

	public Integer getIdentifiantTechnique() {
		return identifiantTechnique;
	}

	public void setIdentifiantTechnique(Integer identifiantTechnique) {
		this.identifiantTechnique = identifiantTechnique;
	}

	public String getIdentifiantFonctionnel() {
		return identifiantFonctionnel;
	}

	public void setIdentifiantFonctionnel(String identifiantFonctionnel) {
		this.identifiantFonctionnel = identifiantFonctionnel;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}
	
	public String getNomUtilisateur() {
		return nomUtilisateur;
	}

	public void setNomUtilisateur(String nomUtilisateur) {
		this.nomUtilisateur = nomUtilisateur;
	}

	public String getPrenomUtilisateur() {
		return prenomUtilisateur;
	}

	public void setPrenomUtilisateur(String prenomUtilisateur) {
		this.prenomUtilisateur = prenomUtilisateur;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof IdentifiantGroupeDTO)) return false;

		IdentifiantGroupeDTO that = (IdentifiantGroupeDTO) o;

		// Comparison is null-safe: both null counts as equal, and one null against a value counts
		// as unequal; libelle and the user names are deliberately not compared.
		if (codeTypeElement != null ? !codeTypeElement.equals(that.codeTypeElement) : that.codeTypeElement != null) return false;
		if (identifiantTechnique != null ? !identifiantTechnique.equals(that.identifiantTechnique) : that.identifiantTechnique != null) return false;
		if (identifiantFonctionnel != null ? !identifiantFonctionnel.equals(that.identifiantFonctionnel) : that.identifiantFonctionnel != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, in a fixed order. Keep the two
		// methods in step when editing either. For example, with only identifiantTechnique = 7
		// set, the result goes 0, then 31*0+7 = 7, then 31*7+0 = 217.
		int result = codeTypeElement != null ? codeTypeElement.hashCode() : 0;
		result = 31 * result + (identifiantTechnique != null ? identifiantTechnique.hashCode() : 0);
		result = 31 * result + (identifiantFonctionnel != null ? identifiantFonctionnel.hashCode() : 0);
		return result;
	}

	/**
	 * Copies through the no-arg constructor and setters rather than super.clone; every field is a
	 * String or Integer, both immutable, so sharing the references cannot link the copy to the
	 * original.
	 */
	@Override
	public IdentifiantGroupeDTO clone() {
		IdentifiantGroupeDTO id = new IdentifiantGroupeDTO();
		id.setCodeTypeElement(this.codeTypeElement);
		id.setIdentifiantTechnique(this.identifiantTechnique);
		id.setIdentifiantFonctionnel(this.identifiantFonctionnel);
		id.setLibelle(this.libelle);
		id.setNomUtilisateur(this.nomUtilisateur);
		id.setPrenomUtilisateur(this.prenomUtilisateur);
		return id;
	}

	@Override
	public String toString() {
		// The three identity fields are always printed, as "null" when unset, while label and
		// names appear only when non-null.
		final StringBuffer sb = new StringBuffer("IdentifiantGroupeDTO{");
		sb.append("codeTypeElement='").append(codeTypeElement).append('\'');
		sb.append(", identifiantTechnique=").append(identifiantTechnique);
		sb.append(", identifiantFonctionnel='").append(identifiantFonctionnel).append('\'');
		if (libelle != null) {
			sb.append(", libelle='").append(libelle).append('\'');
		}
		if (nomUtilisateur != null) {
			sb.append(", nomUtilisateur='").append(nomUtilisateur).append('\'');
		}
		if (prenomUtilisateur != null) {
			sb.append(", prenomUtilisateur='").append(prenomUtilisateur).append('\'');
		}
		sb.append('}');
		return sb.toString();
	}
}
