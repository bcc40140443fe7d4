/*
 * Holds several ways of naming an activity domain, namely a target business identifier, an integer
 * technical id and a functional code, plus a label. It only stores them through accessors and
 * renders them for logging with toString.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class IdentifiantDomaineActiviteDTO extends AbstractDTO {

    private static final long serialVersionUID = -4273222134238741476L;

    /**
     * Identifiant métier cible, comme le code fonctionnel
     * ou le mnémonique
     */
    private String identifiantMetierCible;

    /**
     * Identifiant technique interne au système : id interne au format entier
     */
    private Integer identifiantTechnique;


    /**
     * Kept apart from identifiantMetierCible, and nothing in the class copies one into the other,
     * so each must be set on its own.
     */
    private String codeFonctionnel;

    private String libelle;



    public String getIdentifiantMetierCible() {
        return identifiantMetierCible;
    }

    public void setIdentifiantMetierCible(String identifiantMetierCible) {
        this.identifiantMetierCible = identifiantMetierCible;
    }

    public Integer getIdentifiantTechnique() {
        return identifiantTechnique;
    }

    public void setIdentifiantTechnique(Integer identifiantTechnique) {
        this.identifiantTechnique = identifiantTechnique;
    }

    public String getCodeFonctionnel() {
        return codeFonctionnel;
    }

    public void setCodeFonctionnel(String codeFonctionnel) {
        this.codeFonctionnel = codeFonctionnel;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as "null", and the technical id comes last:
        // with only libelle set to "Ventes", the result is "IdentifiantDomaineActiviteDTO
        // [identifiantMetierCible=null, codeFonctionnel=null, libelle=Ventes,
        // identifiantTechnique=null]".
        return "IdentifiantDomaineActiviteDTO [identifiantMetierCible=" + identifiantMetierCible
                + ", codeFonctionnel=" + codeFonctionnel + ", libelle=" + libelle + ", identifiantTechnique="
                + identifiantTechnique + "]";
    }
}
