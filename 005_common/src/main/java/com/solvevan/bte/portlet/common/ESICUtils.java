package com.solvevan.bte.portlet.common;

import com.solvevan.bte.esic.contexte.ContexteConversionException;
import com.solvevan.bte.esic.contexte.ContexteESIC;
import com.solvevan.bte.esic.contexte.FabriqueContexteESIC;
import com.solvevan.bte.esic.contexte.constantes.CleContexte;
import com.solvevan.bte.services.serviceconf.ConfigurationManager;
import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Classe utilitaire relative au socle ESIC.
 *
 */
public final class ESICUtils {
    
    /**
     * Alimenter le contexte fonctionnel avec un client
     * 
     * @param contexte Contexte d'origine.
     * @param idClient Identifiant du client.
     * @param typeClient Type de client.
     * @param libelleClient Libellé du client.
     * @return Nouveau contexte alimenté en client.
     */
    public static ContexteESIC alimenterContexteFonctionnel(final ContexteESIC contexte, final String idClient, final String typeClient, final String libelleClient) 
                                                            throws ContexteConversionException {
        // A null argument leaves the existing value in place and never clears a key. The result is
        // a new contexte built from the updated map.
        Map<String,String> mapCtx = FabriqueContexteESIC.getInstance().contexteToMap(contexte);
        if (idClient != null) {
            mapCtx.put(CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_ID_TECHNIQUE_CLIENT.toString(), idClient);
        }
        if (typeClient != null) {
            mapCtx.put(CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_TYPE_CLIENT.toString(), typeClient);
        }
        if (libelleClient != null) {
            mapCtx.put(CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT.toString(), libelleClient);
        }
        return FabriqueContexteESIC.getInstance().instancierContexte(mapCtx);
    }
    
    /**
     * Alimenter le contexte de navigation avec un espace et une zone de recherche.
     * 
     * @param contexte Contexte d'origine.
     * @param idEspace Identifiant d'espace courant.
     * @param idZone Identifiant de la zone de recherche courante.
     * @return Nouveau contexte alimenté en espace et zone de recherche.
     */
    public static ContexteESIC alimenterContexteNavigation(final ContexteESIC contexte, final String idEspace, final String idZone) 
            throws ContexteConversionException {
        // Passes a null fonction list, so any list already in the contexte is kept.
        return alimenterContexteNavigationAvecFonctions(contexte, idEspace, idZone, null);
    }
    
    /**
     * Alimenter le contexte de navigation avec un espace et ses fonctions.
     * 
     * @param contexte Contexte d'origine.
     * @param idEspace Identifiant d'espace courant.
     * @param idZone Identifiant de la zone de recherche courante.
     * @param contexteFonction Contexte des fonctions de l'espace
     * @return Nouveau contexte alimenté en espace et zone de recherche.
     */
    public static ContexteESIC alimenterContexteNavigationAvecFonctions(final ContexteESIC contexte, final String idEspace, final String idZone, final String contexteFonction) 
                                                                        throws ContexteConversionException {
        Map<String,String> mapCtx = FabriqueContexteESIC.getInstance().contexteToMap(contexte);
        if (idEspace != null) {
            mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ESPACE_COURANT.toString(), idEspace);
        }
        if (idZone != null) {
            mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ID_ZONE_APPELANTE.toString(), idZone);
        }
        // Unlike the other fields, a blank fonction list (empty or only whitespace) is ignored as
        // well as null.
        if (StringUtils.isNotBlank(contexteFonction)) {
            mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_LISTES_FONCTIONS.toString(), contexteFonction);
        }
        return FabriqueContexteESIC.getInstance().instancierContexte(mapCtx);
    }
    
    /**
     * Alimenter le contexte de navigation avec une fonction.
     * 
     * @param contexte Contexte d'origine.
     * @param idEspace Identifiant d'espace courant.
     * @param idZone Identifiant de la zone de recherche courante.
     * @param idFonction Identifiant de la fonction courante.
     * @return Nouveau contexte alimenté en espace, zone de recherche et fonction.
     */
    public static ContexteESIC alimenterContexteNavigation(final ContexteESIC contexte, final String idEspace, final String idZone, final String idFonction) 
            throws ContexteConversionException {
        Map<String,String> mapCtx = FabriqueContexteESIC.getInstance().contexteToMap(contexte);
        if (idEspace != null) {
            mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ESPACE_COURANT.toString(), idEspace);
        }
        if (idZone != null) {
            mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ID_ZONE_APPELANTE.toString(), idZone);
        }
        if (idFonction != null) {
            // A new fonction drops the previous libellé, which belonged to the old fonction. The
            // old fonction id becomes the calling fonction.
            mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION.toString(), idFonction);
            mapCtx.remove(CleContexte.CONTEXTE_NAVIGATION_LIBELLE_FONCTION.toString());
            // Reads the original contexte directly, so contexte must not be null here.
            if (contexte.getIdFonction() != null) {
                mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION_APPELANTE.toString(), contexte.getIdFonction());
            }
        } else {
            // With no new fonction, both id and libellé are cleared. The current fonction still
            // becomes the calling one, as in the branch above.
            mapCtx.remove(CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION.toString());
            mapCtx.remove(CleContexte.CONTEXTE_NAVIGATION_LIBELLE_FONCTION.toString());
            if (contexte.getIdFonction() != null) {
                mapCtx.put(CleContexte.CONTEXTE_NAVIGATION_ID_FONCTION_APPELANTE.toString(), contexte.getIdFonction());
            }
        }
        return FabriqueContexteESIC.getInstance().instancierContexte(mapCtx);
    }
    
    /**
     * Créer un contexte vierge.
     * 
     * @return Contexte créé.
     */
    public static ContexteESIC creerContexte() throws ContexteConversionException {
        return creerContexte(null, true);
    }
    
    /**
     * Créer un nouveau contexte à partir de rien ou d'un contexte par défaut.
     * 
     * @param contexte Contexte par défaut.
     * @return ContexteESIC Contexte créé.
     * @throws ContexteConversionException En cas d'erreur de création du contexte ESIC.
     */
    public static ContexteESIC creerContexte(final ContexteESIC contexte) throws ContexteConversionException {
        return creerContexte(contexte, true);
    }
       
    /**
     * Créer un nouveau contexte à partir de rien ou d'un contexte par défaut.
     * 
     * @param contexte Contexte par défaut.
     * @param withLibelle True si on veut recopier les libelle du contexte par defaut.
     * @return ContexteESIC Contexte créé.
     * @throws ContexteConversionException En cas d'erreur de création du contexte ESIC.
     */
    public static ContexteESIC creerContexte(final ContexteESIC contexte, final boolean withLibelle) throws ContexteConversionException {
        // A fresh map: nothing from the factory's own map of the contexte is reused.
        final Map<String,String> mapCtx = new HashMap<>();
        if (contexte == null) {
            // A blank contexte holds only the environnement and the login, both read now.
            alimenter(mapCtx);
        } else {
            // Copies every CleContexte key, even when its value is null. The technical values come
            // from the source contexte and are not refreshed.
            for (CleContexte cleCtx : CleContexte.values()) {
                mapCtx.put(cleCtx.toString(), contexte.getValeur(cleCtx));
                switch (cleCtx) {
                    case CONTEXTE_NAVIGATION_LIBELLE_FONCTION:
                        // With withLibelle false, the two libellé keys are dropped, so ids survive
                        // without their display labels.
                        if (!withLibelle) {
                            mapCtx.remove(CleContexte.CONTEXTE_NAVIGATION_LIBELLE_FONCTION.toString());
                        }
                        break;
                    case CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT:
                        if (!withLibelle) {
                            mapCtx.remove(CleContexte.CONTEXTE_FONCTIONNEL_CLIENT_LIBELLE_CLIENT.toString());
                        }
                        break;
                    default:
                        break;
                }              
            }
        }
        return FabriqueContexteESIC.getInstance().instancierContexte(mapCtx);
    }
    
    /**
     * Alimenter le contexte en technique.
     * 
     * @param contexte Contexte d'origine.
     * @return Nouveau contexte alimenté en technique.
     */
    public static ContexteESIC alimenterContexteTechnique(final ContexteESIC contexte) throws ContexteConversionException {
        Map<String,String> mapCtx = FabriqueContexteESIC.getInstance().contexteToMap(contexte);
        // Overwrites environnement and login with current values and keeps every other key.
        alimenter(mapCtx);
        return FabriqueContexteESIC.getInstance().instancierContexte(mapCtx);
    }
    
    /**
     * Alimenter le contexte technique vierge.
     * 
     * @param mapCtx MAp a alimenter.
     */
    private static void alimenter(final Map<String,String> mapCtx) {
        mapCtx.put(CleContexte.CONTEXTE_TECHNIQUE_ENVIRONNEMENT.toString(), getEnvironnement());
        mapCtx.put(CleContexte.CONTEXTE_TECHNIQUE_LOGIN_UTILISATEUR.toString(), getLogin());
    }
    
    /**
     * Récupérer le login de l'utilisateur courant.
     * 
     * @return Login de l'utilisateur de la session.
     */
    public static String getLogin() {
        // The JVM user.name property, which is the OS account that runs the process.
        return System.getProperty("user.name");
    }
    
    /** 
     * Récupérer le nom d'environnement. 
     * 
     * @return Nom de l'environnement.
     */
    public static String getEnvironnement() {
        // Returns null when no configuration service is available, and that null is then stored as
        // the environnement.
        if (ConfigurationManager.getInstance().getServiceConfiguration() != null) {
            return ConfigurationManager.getInstance().getServiceConfiguration().getCodeEnvironnement();
        }
        return null;
    }
    
    /**
     * Récupérer le service SMO au travers du gestionnaire de chargement.
     * 
     * @return Service SMO courant. 
     */
    public static final ServiceMetierOrganisationGroupe getSMOG() {
        // The provider's loader is never null. Its service can still be null if the first
        // catalogue load failed and no service was supplied.
        return FournisseurFonctionsLoaderSMO.getInstance().getFonctionLoader().getServiceSMO().getSMOG();
    }
}
