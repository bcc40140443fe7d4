package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * Constantes portant sur la distribution
 */
public interface ConstantsDistribution {

    /** Distribution : paramètre étendu (query string) portant le code document métier */
    public static final String DIST_DAC_CODE = "DIST_DAC_CODE";

    /** Distribution : paramètre étendu (query string) portant le code de type d'objet à distribuer */
    public static final String DIST_OBJET_DISTRIBUTION_TYPE = "DIST_OBJET_DISTRIBUTION_TYPE";

    /** Distribution : paramètre étendu (query string) portant l'identifiant de l'objet à distribuer */
    public static final String DIST_OBJET_DISTRIBUTION_ID = "DIST_OBJET_DISTRIBUTION_ID";

    /** Distribution : paramètre étendu (query string) portant la propriété du type de l'objet de référence de la distribution */
    public static final String DIST_OBJET_GESTION_TYPE = "DIST_OBJET_GESTION_TYPE";

    /** Distribution : paramètre étendu (query string) portant la propriété de l'identifiant de l'objet de référence de la distribution */
    public static final String DIST_OBJET_GESTION_ID = "DIST_OBJET_GESTION_ID";

    /** Distribution : préfixe des paramètres étendu (query string) portant les critères de distribution */
    public static final String DIST_PREFIX_CRITERE = "DIST_CRIT_";

}
