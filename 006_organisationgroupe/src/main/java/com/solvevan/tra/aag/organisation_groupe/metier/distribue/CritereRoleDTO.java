package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Adds a role type code on top of the inherited criteres array.
 */
public class CritereRoleDTO extends CriteresDTO {

    private static final long serialVersionUID = -7443890407612165669L;

    /** Code du type de relation de rôle */
    private String codeTypeRole;

    /**
     * @return {@link #codeTypeRole}
     */
    public String getCodeTypeRole() {
        return codeTypeRole;
    }

    /**
     * @param codeTypeRole
     */
    public void setCodeTypeRole(String codeTypeRole) {
        this.codeTypeRole = codeTypeRole;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only codeTypeRole is printed, not the inherited criteres.
        return "CritereRoleDTO [codeTypeRole=" + codeTypeRole + "]";
    }

}
