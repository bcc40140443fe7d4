/*
 * Holds a postal address as ten independent string fields: country, postal code and locality with
 * separate cedex variants for the last two, codeInsee, a site label, the street line and two
 * complement lines. No field is checked, normalised or derived from another, so a cedex value and
 * its ordinary counterpart may both be set, both be null, or disagree.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class AdresseDTO extends AbstractDTO {

    private static final long serialVersionUID = -2152109657328343161L;

    private String codePays;

    private String codePostal;

    private String codePostalCedex;

    private String codeInsee;

    private String localite;

    private String localiteCedex;

    private String libelleSite;

    private String voie;

    private String complementAdresse1;

    private String complementAdresse2;

    public String getCodePays() {
        return codePays;
    }

    public void setCodePays(String codePays) {
        this.codePays = codePays;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public String getCodePostalCedex() {
        return codePostalCedex;
    }

    public void setCodePostalCedex(String codePostalCedex) {
        this.codePostalCedex = codePostalCedex;
    }

    public String getCodeInsee() {
        return codeInsee;
    }

    public void setCodeInsee(String codeInsee) {
        this.codeInsee = codeInsee;
    }

    public String getLocalite() {
        return localite;
    }

    public void setLocalite(String localite) {
        this.localite = localite;
    }

    public String getLocaliteCedex() {
        return localiteCedex;
    }

    public void setLocaliteCedex(String localiteCedex) {
        this.localiteCedex = localiteCedex;
    }

    public String getLibelleSite() {
        return libelleSite;
    }

    public void setLibelleSite(String libelleSite) {
        this.libelleSite = libelleSite;
    }

    public String getVoie() {
        return voie;
    }

    public void setVoie(String voie) {
        this.voie = voie;
    }

    public String getComplementAdresse1() {
        return complementAdresse1;
    }

    public void setComplementAdresse1(String complementAdresse1) {
        this.complementAdresse1 = complementAdresse1;
    }

    public String getComplementAdresse2() {
        return complementAdresse2;
    }

    public void setComplementAdresse2(String complementAdresse2) {
        this.complementAdresse2 = complementAdresse2;
    }

    @Override
    public String toString() {
        // Prints only voie, localite, codePays, codePostal and libelleSite, in that order; the
        // cedex values, codeInsee and both complement lines never appear, so two addresses that
        // differ only there print the same text. Null fields print as null.
        return "AdresseDTO [voie=" + voie + ", localite=" + localite + ", codePays=" + codePays + ", codePostal=" + codePostal + ", libelleSite=" + libelleSite + "]";
    }

}
