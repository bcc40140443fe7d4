package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO reprenant les identifiants externes des éléments (cellule, utilisateurs). Ces identifiants sont obtenus grâce a la mise en place
 * du triplet {@link #identifiantExterne}  {@link #identifiantSysteme} {@link #codeTypeElement}
 *
 */
public class IdentifiantExterneDTO extends AbstractDTO {

    /**
     * Code de l'élément de l'organisation 'UTILISATEUR' ou 'CELLULE'.
     */
    private String codeTypeElement;

    /**
     * Système source de l'identifiant externe. Ce système est identifié par son code.
     */
    private String identifiantSysteme;

    /**
     * Identifiant en question.
     */
    private String identifiantExterne;

    /**
     * This no-argument constructor is for frameworks that create the object first and then call
     * the setters.
     */
    public IdentifiantExterneDTO() {}

    /**
     *
     * @param codeTypeElement
     *            Code de l'élément de l'organisation "UTILISATEUR" ou "CELLULE".
     * @param identifiantSysteme
     *            Système source de l'identifiant externe.
     * @param identifiantExterne
     *            Identifiant en question.
     */
    public IdentifiantExterneDTO(String codeTypeElement, String identifiantSysteme, String identifiantExterne) {
        this.codeTypeElement = codeTypeElement;
        this.identifiantSysteme = identifiantSysteme;
        this.identifiantExterne = identifiantExterne;
    }

    /**
     * The second argument becomes identifiantSysteme, and the element type is fixed by the
     * constant. cellule below follows the same rule.
     */
    public static IdentifiantExterneDTO utilisateur(String typeIdentifiantExterne, String identifiantExterne) {
        return new IdentifiantExterneDTO(ConstantsOrganisationGroupe.TYPE_ELT_ORG_UTILISATEUR, typeIdentifiantExterne, identifiantExterne);
    }

    public static IdentifiantExterneDTO cellule(String typeIdentifiantExterne, String identifiantExterne) {
        return new IdentifiantExterneDTO(ConstantsOrganisationGroupe.TYPE_ELT_ORG_CELLULE, typeIdentifiantExterne, identifiantExterne);
    }

    public String getCodeTypeElement() {
        return codeTypeElement;
    }

    /**
     * The fields are mutable and feed hashCode. Changing one while the object is in a HashSet or
     * used as a HashMap key leaves it unreachable there.
     */
    public void setCodeTypeElement(String codeTypeElement) {
        this.codeTypeElement = codeTypeElement;
    }

    public String getIdentifiantSysteme() {
        return identifiantSysteme;
    }

    public void setIdentifiantSysteme(String identifiantSysteme) {
        this.identifiantSysteme = identifiantSysteme;
    }

    public String getIdentifiantExterne() {
        return identifiantExterne;
    }

    public void setIdentifiantExterne(String identifiantExterne) {
        this.identifiantExterne = identifiantExterne;
    }

    /**
     * Equal means all three fields match, with null matching only null. Because of instanceof, a
     * subclass instance can compare equal to a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (! (o instanceof IdentifiantExterneDTO)) {
            return false;
        }

        IdentifiantExterneDTO that = (IdentifiantExterneDTO) o;

        if (codeTypeElement != null ? ! codeTypeElement.equals(that.codeTypeElement) : that.codeTypeElement != null) {
            return false;
        }
        if (identifiantSysteme != null ? ! identifiantSysteme.equals(that.identifiantSysteme) : that.identifiantSysteme != null) {
            return false;
        }
        return identifiantExterne != null ? identifiantExterne.equals(that.identifiantExterne) : that.identifiantExterne == null;

    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike. With field hashes a, b
     * and c the result is 961a + 31b + c, wrapping on int overflow, and a null field counts as 0.
     */
    @Override
    public int hashCode() {
        int result = codeTypeElement != null ? codeTypeElement.hashCode() : 0;
        result = 31 * result + (identifiantSysteme != null ? identifiantSysteme.hashCode() : 0);
        result = 31 * result + (identifiantExterne != null ? identifiantExterne.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("IdentifiantExterneDTO{");
        sb.append("codeTypeElement='").append(codeTypeElement).append('\'');
        sb.append(", identifiantSysteme='").append(identifiantSysteme).append('\'');
        sb.append(", identifiantExterne='").append(identifiantExterne).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
