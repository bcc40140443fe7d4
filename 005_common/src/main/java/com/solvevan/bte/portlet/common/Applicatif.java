package com.solvevan.bte.portlet.common;

/**
 * Interface comportementale pour un "applicatif" ESIC.
 * 
 * Identifie les méthodes communes à tous les types d'applicatifs ESIC (swing, struts, java...) pour le chargement et le basculement de fonctions.
 * 
 */
public interface Applicatif {
    
    /** Nom d'entrée du contexte Privilèges. */
    String KEY_ECHANGE_CONTEXTE = "contexteESIC";
    
    /** Nom de la méthode d'activation. */
    String KEY_FCT_ENABLE = "fonctionEnable";
    
    /** Nom de la méthode de désactivation. */
    String KEY_FCT_DISABLE = "fonctionDisable";
    
    /** Nom de la méthode de mise à jour (lorsque la zone est déjà activée). */
    String KEY_FCT_UPDATE = "fonctionUpdate";
}
