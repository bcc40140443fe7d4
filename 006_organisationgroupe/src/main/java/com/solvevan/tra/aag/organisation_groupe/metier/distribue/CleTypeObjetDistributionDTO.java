/*
 * Keys an object to distribute by a type string and an identifier string. Both are set either
 * through setters after the no-argument constructor or together through the two-argument one.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class CleTypeObjetDistributionDTO extends AbstractDTO {

    private static final long serialVersionUID = 8408418153809657744L;

    private String typeObjetDistribution;

    private String identifiantObjetDistribution;

    public CleTypeObjetDistributionDTO() {
        super();
    }

    /**
     * Stores both arguments as given, nulls included. This class defines no validation and no
     * equals or hashCode of its own.
     */
    public CleTypeObjetDistributionDTO(String typeObjetDistribution, String identifiantObjetDistribution) {
        super();
        this.typeObjetDistribution = typeObjetDistribution;
        this.identifiantObjetDistribution = identifiantObjetDistribution;
    }

    public String getTypeObjetDistribution() {
        return typeObjetDistribution;
    }

    public void setTypeObjetDistribution(String typeObjetDistribution) {
        this.typeObjetDistribution = typeObjetDistribution;
    }

    public String getIdentifiantObjetDistribution() {
        return identifiantObjetDistribution;
    }

    public void setIdentifiantObjetDistribution(String identifiantObjetDistribution) {
        this.identifiantObjetDistribution = identifiantObjetDistribution;
    }

    @Override
    public String toString() {
        return "CleTypeObjetDistributionDTO [typeObjetDistribution=" + typeObjetDistribution + ", identifiantObjetDistribution=" + identifiantObjetDistribution
                + "]";
    }

}
