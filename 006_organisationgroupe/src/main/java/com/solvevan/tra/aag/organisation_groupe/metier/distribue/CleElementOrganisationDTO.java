/*
 * Identifies an organisation element by a type code plus an integer technical identifier, and acts
 * as a value key: equals and hashCode use exactly these two fields. The estType* predicates test
 * the type against the element-type constants. Two composite predicates group management entity
 * with cell, and the four administrative types. estToutIdentifiantTechnique recognises the
 * TOUT_ID_TECH sentinel.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class CleElementOrganisationDTO extends AbstractDTO {

    /**
     * Compared with equals in estToutIdentifiantTechnique, not by reference.
     */
    public static final Integer TOUT_ID_TECH = -1;

    private static final long serialVersionUID = -5787628759925504377L;

    private Integer identifiantTechnique;

    private String type;

    public CleElementOrganisationDTO() {
        super();
    }

    public CleElementOrganisationDTO(String type, Integer identifiantTechnique) {
        super();
        this.type = type;
        this.identifiantTechnique = identifiantTechnique;
    }

    public Integer getIdentifiantTechnique() {
        return identifiantTechnique;
    }

    /**
     * A null identifiantTechnique gives false, since Integer.equals(null) is false.
     */
    public boolean estToutIdentifiantTechnique() {
        return TOUT_ID_TECH.equals(identifiantTechnique);
    }

    public void setIdentifiantTechnique(Integer identifiantTechnique) {
        this.identifiantTechnique = identifiantTechnique;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // type utilisateur
    public boolean estTypeUtilisateur() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_UTILISATEUR.equals(type);
    }

    /**
     * Matches ENTITE_GESTION exactly; a type equal to the separate ENTITE_GESTION_RACINE constant
     * returns false here and in estTypeEntiteGestionOuCellule.
     */
    public boolean estTypeEntiteGestion() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_ENTITE_GESTION.equals(type);
    }

    public boolean estTypeDomaineActivite() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_DOMAINE_ACTIVITE.equals(type);
    }

    public boolean estTypeEntiteGestionOuCellule() {
        return this.estTypeEntiteGestion() || this.estTypeCellule();
    }

    public boolean estTypeEntAdmInstitution() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_ENT_ADM_INSTITUTION.equals(type);
    }

    public boolean estTypeEntAdmSection() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_ENT_ADM_SECTION.equals(type);
    }

    public boolean estTypeEntAdmRegime() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_ENT_ADM_REGIME.equals(type);
    }

    public boolean estTypeEntAdmGroupe() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_ENT_ADM_GROUPE.equals(type);
    }

    /**
     * True when the type is any one of the four administrative types; each check is null-safe, so
     * a null type gives false.
     */
    public boolean estTypeEntAdm() {
        return estTypeEntAdmInstitution() || estTypeEntAdmSection() || estTypeEntAdmRegime() || estTypeEntAdmGroupe();
    }

    // type cellule
    public boolean estTypeCellule() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_CELLULE.equals(type);
    }

    // type action
    public boolean estTypeAction() {
        return ConstantsOrganisationGroupe.TYPE_ELT_ORG_ACTION.equals(type);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: identifiantTechnique 5 and type null give 31*1+5 = 36, then 31*36+0 = 1116.
        // Both fields have setters, so changing either while the key sits in a hash-based
        // collection leaves it in the wrong bucket.
        result = prime * result + ((identifiantTechnique == null) ? 0 : identifiantTechnique.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison means a subclass instance never equals a plain key, even with the
        // same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CleElementOrganisationDTO other = (CleElementOrganisationDTO) obj;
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

    @Override
    public String toString() {
        return "CleElementOrganisationDTO{" + "identifiantTechnique=" + identifiantTechnique + ", type='" + type + '\'' + '}';
    }
}
