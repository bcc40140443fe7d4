package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Summary of one activity, held as independent nullable fields. Setters store their argument as
 * given, null included, and nothing checks that the fields agree with each other.
 */
public class ResumeActiviteDTO extends AbstractDTO {
  /**
   * Fixed so that serialized instances stay readable after compatible edits; changing it makes
   * earlier serialized forms fail with InvalidClassException.
   */
  private static final long serialVersionUID = 6749003303390026093L;

  private String caracteristiqueActivite1;

  private String caracteristiqueActivite2;

  private String caracteristiqueActivite3;

  private String commentairePostIt;

  /**
   * The Boolean wrappers keep three states. Null means not provided and is distinct from false, so
   * unboxing to boolean without a null check throws NullPointerException.
   */
  private Boolean contentieuxEnCours;

  /**
   * degreComplexite is a Boolean despite its name, so it can only be true, false or null.
   */
  private Boolean degreComplexite;

  /**
   * degrePriorite may be null, and no range is enforced here.
   */
  private Integer degrePriorite;

  private String nomActeurExterne;

  private String nomApporteurChefDeFile;

  private String nomGroupe;

  /**
   * The accessors are named getnPAI and setnPAI, so JavaBeans introspection derives the property
   * name nPAI, matching this field. Renaming them to getNPAI and setNPAI would yield a property
   * named NPAI, because names starting with two capitals are not decapitalized.
   */
  private Boolean nPAI;

  /**
   * numExterneActeurExterne, numInterneActeurExterne and numRoleActeurExterne are strings. Leading
   * zeros and non-digit characters pass through unchanged, and no numeric check is made.
   */
  private String numExterneActeurExterne;

  private String numInterneActeurExterne;

  private String numRoleActeurExterne;

  private Boolean prospectionEnCours;

  private String typeActeurExterne;

  private String typeEvenement;

  private String typeRoleActeurExterne;

  private Boolean vip;

  /**
   * @return the caracteristiqueActivite1
   */
  public String getCaracteristiqueActivite1() {
    return caracteristiqueActivite1;
  }

  /**
   * @param caracteristiqueActivite1
   *          the caracteristiqueActivite1 to set
   */
  public void setCaracteristiqueActivite1(String caracteristiqueActivite1) {
    this.caracteristiqueActivite1 = caracteristiqueActivite1;
  }

  /**
   * @return the caracteristiqueActivite2
   */
  public String getCaracteristiqueActivite2() {
    return caracteristiqueActivite2;
  }

  /**
   * @param caracteristiqueActivite2
   *          the caracteristiqueActivite2 to set
   */
  public void setCaracteristiqueActivite2(String caracteristiqueActivite2) {
    this.caracteristiqueActivite2 = caracteristiqueActivite2;
  }

  /**
   * @return the caracteristiqueActivite3
   */
  public String getCaracteristiqueActivite3() {
    return caracteristiqueActivite3;
  }

  /**
   * @param caracteristiqueActivite3
   *          the caracteristiqueActivite3 to set
   */
  public void setCaracteristiqueActivite3(String caracteristiqueActivite3) {
    this.caracteristiqueActivite3 = caracteristiqueActivite3;
  }

  /**
   * @return the commentairePostIt
   */
  public String getCommentairePostIt() {
    return commentairePostIt;
  }

  /**
   * @param commentairePostIt
   *          the commentairePostIt to set
   */
  public void setCommentairePostIt(String commentairePostIt) {
    this.commentairePostIt = commentairePostIt;
  }

  /**
   * @return the contentieuxEnCours
   */
  public Boolean getContentieuxEnCours() {
    return contentieuxEnCours;
  }

  /**
   * @param contentieuxEnCours
   *          the contentieuxEnCours to set
   */
  public void setContentieuxEnCours(Boolean contentieuxEnCours) {
    this.contentieuxEnCours = contentieuxEnCours;
  }

  /**
   * @return the degreComplexite
   */
  public Boolean getDegreComplexite() {
    return degreComplexite;
  }

  /**
   * @param degreComplexite
   *          the degreComplexite to set
   */
  public void setDegreComplexite(Boolean degreComplexite) {
    this.degreComplexite = degreComplexite;
  }

  /**
   * @return the degrePriorite
   */
  public Integer getDegrePriorite() {
    return degrePriorite;
  }

  /**
   * @param degrePriorite
   *          the degrePriorite to set
   */
  public void setDegrePriorite(Integer degrePriorite) {
    this.degrePriorite = degrePriorite;
  }

  /**
   * @return the nomActeurExterne
   */
  public String getNomActeurExterne() {
    return nomActeurExterne;
  }

  /**
   * @param nomActeurExterne
   *          the nomActeurExterne to set
   */
  public void setNomActeurExterne(String nomActeurExterne) {
    this.nomActeurExterne = nomActeurExterne;
  }

  /**
   * @return the nomApporteurChefDeFile
   */
  public String getNomApporteurChefDeFile() {
    return nomApporteurChefDeFile;
  }

  /**
   * @param nomApporteurChefDeFile
   *          the nomApporteurChefDeFile to set
   */
  public void setNomApporteurChefDeFile(String nomApporteurChefDeFile) {
    this.nomApporteurChefDeFile = nomApporteurChefDeFile;
  }

  /**
   * @return the nomGroupe
   */
  public String getNomGroupe() {
    return nomGroupe;
  }

  /**
   * @param nomGroupe
   *          the nomGroupe to set
   */
  public void setNomGroupe(String nomGroupe) {
    this.nomGroupe = nomGroupe;
  }

  /**
   * @return the nPAI
   */
  public Boolean getnPAI() {
    return nPAI;
  }

  /**
   * @param nPAI
   *          the nPAI to set
   */
  public void setnPAI(Boolean nPAI) {
    this.nPAI = nPAI;
  }

  /**
   * @return the numExterneActeurExterne
   */
  public String getNumExterneActeurExterne() {
    return numExterneActeurExterne;
  }

  /**
   * @param numExterneActeurExterne
   *          the numExterneActeurExterne to set
   */
  public void setNumExterneActeurExterne(String numExterneActeurExterne) {
    this.numExterneActeurExterne = numExterneActeurExterne;
  }

  /**
   * @return the numInterneActeurExterne
   */
  public String getNumInterneActeurExterne() {
    return numInterneActeurExterne;
  }

  /**
   * @param numInterneActeurExterne
   *          the numInterneActeurExterne to set
   */
  public void setNumInterneActeurExterne(String numInterneActeurExterne) {
    this.numInterneActeurExterne = numInterneActeurExterne;
  }

  /**
   * @return the numRoleActeurExterne
   */
  public String getNumRoleActeurExterne() {
    return numRoleActeurExterne;
  }

  /**
   * @param numRoleActeurExterne
   *          the numRoleActeurExterne to set
   */
  public void setNumRoleActeurExterne(String numRoleActeurExterne) {
    this.numRoleActeurExterne = numRoleActeurExterne;
  }

  /**
   * @return the prospectionEnCours
   */
  public Boolean getProspectionEnCours() {
    return prospectionEnCours;
  }

  /**
   * @param prospectionEnCours
   *          the prospectionEnCours to set
   */
  public void setProspectionEnCours(Boolean prospectionEnCours) {
    this.prospectionEnCours = prospectionEnCours;
  }

  /**
   * @return the typeActeurExterne
   */
  public String getTypeActeurExterne() {
    return typeActeurExterne;
  }

  /**
   * @param typeActeurExterne
   *          the typeActeurExterne to set
   */
  public void setTypeActeurExterne(String typeActeurExterne) {
    this.typeActeurExterne = typeActeurExterne;
  }

  /**
   * @return the typeEvenement
   */
  public String getTypeEvenement() {
    return typeEvenement;
  }

  /**
   * @param typeEvenement
   *          the typeEvenement to set
   */
  public void setTypeEvenement(String typeEvenement) {
    this.typeEvenement = typeEvenement;
  }

  /**
   * @return the typeRoleActeurExterne
   */
  public String getTypeRoleActeurExterne() {
    return typeRoleActeurExterne;
  }

  /**
   * @param typeRoleActeurExterne
   *          the typeRoleActeurExterne to set
   */
  public void setTypeRoleActeurExterne(String typeRoleActeurExterne) {
    this.typeRoleActeurExterne = typeRoleActeurExterne;
  }

  /**
   * @return the vip
   */
  public Boolean getVip() {
    return vip;
  }

  /**
   * @param vip
   *          the vip to set
   */
  public void setVip(Boolean vip) {
    this.vip = vip;
  }
}
