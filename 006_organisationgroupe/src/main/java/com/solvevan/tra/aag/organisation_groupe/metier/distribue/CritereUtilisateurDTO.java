/*
 * Transfer object holding a user search criterion: a login and a group identifier, each settable,
 * either of which may stay null, with a toString that prints both fields.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

public class CritereUtilisateurDTO extends AbstractDTO {

    private static final long serialVersionUID = 3259839832157774169L;

    private String login;

    /**
     * Boxed Integer, so it can be null; toString then prints "identifiantGroupe=null".
     */
    private Integer identifiantGroupe;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public Integer getIdentifiantGroupe() {
        return identifiantGroupe;
    }

    public void setIdentifiantGroupe(Integer identifiantGroupe) {
        this.identifiantGroupe = identifiantGroupe;
    }

    @Override
    public String toString() {
        return "CritereUtilisateurDTO [identifiantGroupe=" + identifiantGroupe + ", login=" + login + "]";
    }

}
