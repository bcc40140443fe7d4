package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Regroupement des informations d'un utilisateur dédié à la gestion de sa présence
 */
public class EnveloppeInformationPresenceUtilisateurDTO extends AbstractDTO {

    private static final long serialVersionUID = -4918242207490122309L;

    /**
     * Le contexte de la demande
     */
    private ContexteOrganisationDTO contexteOrganisation;

    /**
     * La signalétiqueUtilisateur de l'utilisateur pour lequel il est demandé les informations
     */
    private SignaletiqueUtilisateurDTO signaletiqueUtilisateur;

    /**
     * Le taux d'activite de l'utilisateur
     */
    private Integer tauxActivite;

    /**
     * Présence ou non de l'utilisateur.
     * Si le champ <code>presence</code> est <code>true</code> alors l'utilisateur est présent.
     * Si le champ <code>presence</code> est <code>false</code> alors l'utilisateur est absent.
     * Si le champ <code>presence</code> n'existe pas, cela signifie que la présence est inconnue.
     */
    private Boolean presence;

    public ContexteOrganisationDTO getContexteOrganisation() {
        return contexteOrganisation;
    }

    public void setContexteOrganisation(ContexteOrganisationDTO contexteOrganisation) {
        this.contexteOrganisation = contexteOrganisation;
    }

    public SignaletiqueUtilisateurDTO getSignaletiqueUtilisateur() {
        return signaletiqueUtilisateur;
    }

    public void setSignaletiqueUtilisateur(SignaletiqueUtilisateurDTO signaletiqueUtilisateur) {
        this.signaletiqueUtilisateur = signaletiqueUtilisateur;
    }

    /**
     * This is a wrapper type and may be null. Unboxing it into an int then throws a
     * NullPointerException.
     */
    public Integer getTauxActivite() {
        return tauxActivite;
    }

    public void setTauxActivite(Integer tauxActivite) {
        this.tauxActivite = tauxActivite;
    }

    /**
     * Callers must handle all three states. Unboxing a null value throws, while
     * Boolean.TRUE.equals(getPresence()) returns false for both absent and unknown.
     */
    public Boolean getPresence() {
        return presence;
    }

    public void setPresence(Boolean presence) {
        this.presence = presence;
    }
}
