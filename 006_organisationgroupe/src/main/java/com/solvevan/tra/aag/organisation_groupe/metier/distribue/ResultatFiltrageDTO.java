/*
 * Carries a filtering result as a message, a Boolean flag and an array of resource identifiers,
 * read and written through plain accessors with no checks, so each field stays null until set.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlElementWrapper;

public class ResultatFiltrageDTO extends AbstractDTO {
  private static final long serialVersionUID = -2053701839344419792L;

  private String message;

  /**
   * JAXB puts the array's items under one enclosing element and, since it is nillable, still
   * writes that element marked nil when the array is null.
   */
  @XmlElementWrapper(nillable = true)
  private String[] identifiantsRessources;

  private Boolean passantes;

  /**
   * @return the message
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message
   *          the message to set
   */
  public void setMessage(String message) {
    this.message = message;
  }

  public String[] getIdentifiantsRessources() {
    return identifiantsRessources;
  }

  public void setIdentifiantsRessources(String[] identifiantsRessources) {
    this.identifiantsRessources = identifiantsRessources;
  }

  /**
   * @return the passantes
   */
  public Boolean getPassantes() {
    return passantes;
  }

  /**
   * @param passantes
   *          the passantes to set
   */
  public void setPassantes(Boolean passantes) {
    this.passantes = passantes;
  }

  @Override
  public String toString() {
    return String.format("ResultatFiltrageDTO [message=%s, passantes=%s, identifiantsRessources=%s]", message, passantes,
        Arrays.toString(identifiantsRessources));
  }
}
