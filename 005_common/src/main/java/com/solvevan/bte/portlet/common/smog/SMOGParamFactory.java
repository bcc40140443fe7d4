/*
 * Builds one-element DTO arrays from a single identifier, each entry tagged with the type
 * "UTILISATEUR".
 */
package com.solvevan.bte.portlet.common.smog;

import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantExterneDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantGroupeDTO;

public final class SMOGParamFactory {

    /**
     * The system and identifier are read from the argument in that order; a null argument throws
     * NullPointerException.
     */
    public static IdentifiantExterneDTO[] identifiantsExterne(final IdentifiantSysteme identifiant) {
        return new IdentifiantExterneDTO[] {
                new IdentifiantExterneDTO("UTILISATEUR", identifiant.getSysteme(), identifiant.getIdentifiant())
        };
    }

    /**
     * Only the group id is filled in; the second and fourth constructor arguments are passed as
     * null.
     */
    public static IdentifiantGroupeDTO[] identifiantsGroupe(final String idGroupe) {
        return new IdentifiantGroupeDTO[] {
                new IdentifiantGroupeDTO("UTILISATEUR", null, idGroupe, null)
        };
    }
}
