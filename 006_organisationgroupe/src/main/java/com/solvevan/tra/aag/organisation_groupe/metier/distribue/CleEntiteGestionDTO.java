/*
 * Pairs an integer technical identifier with a management-entity type code as a plain bean; unlike
 * CleElementOrganisationDTO it defines no equals, hashCode or type predicates of its own.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class CleEntiteGestionDTO extends AbstractDTO {

    private static final long serialVersionUID = 6234876423847326103L;

    private Integer identifiantTechnique;

    private String codeTypeEntiteGestion;

    public Integer getIdentifiantTechnique() {
        return identifiantTechnique;
    }

    public void setIdentifiantTechnique(Integer identifiantTechnique) {
        this.identifiantTechnique = identifiantTechnique;
    }

    public String getCodeTypeEntiteGestion() {
        return codeTypeEntiteGestion;
    }

    public void setCodeTypeEntiteGestion(String codeTypeEntiteGestion) {
        this.codeTypeEntiteGestion = codeTypeEntiteGestion;
    }

    @Override
    public String toString() {
        // Prints the type code before the identifier, the reverse of field order.
        return "CleEntiteGestionDTO [codeTypeEntiteGestion=" + codeTypeEntiteGestion + ", identifiantTechnique=" + identifiantTechnique + "]";
    }

}
