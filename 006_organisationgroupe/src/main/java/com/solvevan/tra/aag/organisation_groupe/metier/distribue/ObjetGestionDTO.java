package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * A management object identified by its type code and technical id. Both fields drive equals and
 * hashCode.
 */
public class ObjetGestionDTO extends AbstractDTO {

	private static final long serialVersionUID = -1585112482239984619L;
	private String type;
	private String identifiantTechnique;

	public ObjetGestionDTO() {

	}

	/**
	 * Constructeur
	 *
	 * @param type Code du type d'objet de gestion
	 * @param identifiantTechnique Identifiant technique de l'objet de gestion
	 */
	public ObjetGestionDTO(final String type, final String identifiantTechnique) {
		this.type = type;
		this.identifiantTechnique = identifiantTechnique;
	}

	/**
	 * Accesseur : Renvoie le type.
	 *
	 * @return le type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Mutateur : Set le type.
	 *
	 * @param type le type à setter
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * Accesseur : Renvoie le identifiantTechnique.
	 *
	 * @return le identifiantTechnique
	 */
	public String getIdentifiantTechnique() {
		return identifiantTechnique;
	}

	/**
	 * Mutateur : Set le identifiantTechnique.
	 *
	 * @param identifiantTechnique le identifiantTechnique à setter
	 */
	public void setIdentifiantTechnique(final String identifiantTechnique) {
		this.identifiantTechnique = identifiantTechnique;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals, in a different order. Any field added to one must
		// also go into the other.
		result = prime * result + ((identifiantTechnique == null) ? 0 : identifiantTechnique.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof rather than a class comparison, so a subclass instance can equal a base
		// instance with the same type and id.
		if (!(obj instanceof ObjetGestionDTO)) {
			return false;
		}
		final ObjetGestionDTO other = (ObjetGestionDTO) obj;
		if (identifiantTechnique == null) {
			if (other.identifiantTechnique != null) {
				return false;
			}
		} else if (!identifiantTechnique.equals(other.identifiantTechnique)) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		return true;
	}

	/**
	 * Vérifier si cet objet de gestion est valide.
	 *
	 * @return true si cet objet est valide, false sinon
	 */
	public boolean estValide() {
		// Requires only that both fields are non-null. Empty strings still count as valid.
		return type != null && identifiantTechnique != null;
	}

	/**
	 * Savoir si cet objet de gestion est de type PM Personne Morale
	 *
	 * @return true si c'est une PM, false sinon
	 */
	public boolean estPersonneMorale() {
		// The constant is on the left, so a null type returns false instead of throwing.
		return ConstantsOrganisationGroupe.TYPE_OBJ_GEST_PERSONNE_MORALE.equals(type);
	}

	/**
	 * Savoir si cet objet de gestion est une PP Personne Physique
	 *
	 * @return true si c'est une PP, false sinon
	 */
	public boolean estPersonnePhysique() {
		return ConstantsOrganisationGroupe.TYPE_OBJ_GEST_PERSONNE_PHYSIQUE.equals(type);
	}

	@Override
	public String toString() {
		return String.format("ObjetGestionDTO [type=%s, identifiantTechnique=%s]", type, identifiantTechnique);
	}

}
