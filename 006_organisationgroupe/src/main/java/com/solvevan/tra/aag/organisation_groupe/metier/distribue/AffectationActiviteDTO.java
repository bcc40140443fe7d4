/*
 * Describes an activity assignment: a type code, an identifier, an ObjetGestionDTO and a
 * CriteresDTO. The four est* predicates classify it by comparing typeAffectation with the
 * assignment-type constants. The two object fields are stored independently of the type, and
 * nothing here checks that they match it.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class AffectationActiviteDTO extends AbstractDTO {

    private static final long serialVersionUID = -19844848116400515L;

    private String typeAffectation;

    private String identifiantAffectation;

    private ObjetGestionDTO objetAffectationPortefeuille;

    private CriteresDTO criteresPool;

    public String getTypeAffectation() {
        return typeAffectation;
    }

    public void setTypeAffectation(String typeAffectation) {
        this.typeAffectation = typeAffectation;
    }

    public String getIdentifiantAffectation() {
        return identifiantAffectation;
    }

    public void setIdentifiantAffectation(String identifiantAffectation) {
        this.identifiantAffectation = identifiantAffectation;
    }

    public ObjetGestionDTO getObjetAffectationPortefeuille() {
        return objetAffectationPortefeuille;
    }

    public void setObjetAffectationPortefeuille(ObjetGestionDTO objetAffectationPortefeuille) {
        this.objetAffectationPortefeuille = objetAffectationPortefeuille;
    }

    public CriteresDTO getCriteresPool() {
        return criteresPool;
    }

    public void setCriteresPool(CriteresDTO criteresPool) {
        this.criteresPool = criteresPool;
    }

    /**
     * Each predicate calls equals on the constant, so a null typeAffectation yields false instead
     * of throwing; since the four constants differ, at most one predicate is true, and an unknown
     * or null type makes all four false.
     */
    public boolean estUtilisateur() {
        return ConstantsOrganisationGroupe.TYPE_AFFEC_ACT_UTILISATEUR.equals(typeAffectation);
    }

    public boolean estCellule() {
        return ConstantsOrganisationGroupe.TYPE_AFFEC_ACT_CELLULE.equals(typeAffectation);
    }

    public boolean estPortefeuille() {
        return ConstantsOrganisationGroupe.TYPE_AFFEC_ACT_PORTEFEUILLE.equals(typeAffectation);
    }

    public boolean estPool() {
        return ConstantsOrganisationGroupe.TYPE_AFFEC_ACT_POOL.equals(typeAffectation);
    }

    @Override
    public String toString() {
        // %s renders null fields as null and nested DTOs through their own toString.
        return String.format(
                "AffectationActiviteDTO [typeAffectation=%s, identifiantAffectation=%s, objetAffectationPortefeuille=%s, criteresPool=%s]",
                typeAffectation, identifiantAffectation, objetAffectationPortefeuille, criteresPool);
    }

}
