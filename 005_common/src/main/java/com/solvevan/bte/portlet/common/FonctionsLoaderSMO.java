package com.solvevan.bte.portlet.common;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.esic.fonctions.Fonctions;
import com.solvevan.bte.esic.parseur.ESICDescriptionException;
import com.solvevan.bte.esic.parseur.FonctionsLoader;
import com.solvevan.bte.esic.parseur.RegroupementsLoader;
import com.solvevan.bte.esic.regroupements.Regroupement;
import com.solvevan.bte.esic.regroupements.Regroupements;

import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * Gestionnaire de chargement des fonctions utilisateur.
 * 
 * Centralise l'accès aux utilitaires de l'ESIC afin de récuperer le catalogue de fonctions saisi
 * dans les espaces d'un applicatif et le filtrer en fonction d'un utilisateur.
 * 
 */
public class FonctionsLoaderSMO {

    /** Logger applicatif. */
    private static final Logger LOGGER = LoggerFactory.getLogger(FonctionsLoaderSMO.class);
    
    /** Catalogue de fonctions XML. */
    private Fonctions fonctions = null;
    
    /**  Catalogue de regroupements XML. */
    private Map<String, Regroupement> mapsRgt = Maps.newHashMap();
    
    
    /**  Service du SMO. */
    private IServiceSMO serviceSMO = null; 
    
    /** Chargeur de fonctions XML fourni, repris à chaque nouvelle tentative. */
    private FonctionsLoader loaderFctFourni = null;
    
    /** Données d'altération d'ordre d'éléments, par espace. */
    private Map<String, Map<String, Integer>> mapAlterOrdre = Maps.newHashMap();
        
    /**
     * Constructeur avec le SMO.
     * 
     * @param serviceSMO Service SMO.
     */
    public FonctionsLoaderSMO(final IServiceSMO serviceSMO) {
        // A null loader means a default FonctionsLoader is created on each load attempt.
        this(null, serviceSMO);            
    }

    /**
     * Constructeur avec le SMO et un fonction loader existant.
     * 
     * @param loaderFct : fonction loader existant
     * @param serviceSMO 
     *            service SMO.
     */
    public FonctionsLoaderSMO(final FonctionsLoader loaderFct, final IServiceSMO serviceSMO) {
        // Kept so that checkFonctions retries with the same source.
        this.loaderFctFourni = loaderFct;
        this.serviceSMO = serviceSMO;
        try {
            // XML errors never escape the constructor. They are logged, fonctions stays null, and
            // the load is retried on first use. On failure the service step in initialiser is
            // skipped, so serviceSMO keeps the argument, which is null when none was given.
            initialiser(loaderFct, serviceSMO);
            // Skipped when fonctions failed. mapsRgt then stays empty and findRgtFromId retries.
            initialiserRgt();
        } catch (ESICDescriptionException ex) {
            LOGGER.error("Erreur lors du chargement du catalogue de fonctions.", ex);
        }
    }
    
    /**
     * Constructeur par défaut.
     * 
     */
    public FonctionsLoaderSMO() {
        // With both null, initialiser creates a default loader and a ServiceSMO.
        this(null, null);
    }
  
    /** 
     * Initialiser le catalogue XML des fonctions et le service SMO.
     * 
     * @param ploaderFct Fonction loader optionnel. 
     * @param pServiceSMO le service SMO passé par le fourniseur.
     * @throws ESICDescriptionException Erreur XML.
     */
    private void initialiser(final FonctionsLoader ploaderFct, final IServiceSMO pServiceSMO) throws ESICDescriptionException {
        // Chargeur de fonctions XML.
        FonctionsLoader loaderFct = null;
        if (ploaderFct == null) {
            loaderFct = new FonctionsLoader();
        } else {
            loaderFct = ploaderFct;
        }
        // Catalogue de fonctions XML.
        fonctions = loaderFct.load();
        
        // Service SMO.
        if (serviceSMO == null && pServiceSMO == null) {
            // Physique.
           serviceSMO = new ServiceSMO();
        } else if (pServiceSMO != null) {
            // A supplied service always wins. When none is supplied, an existing service is kept,
            // so the retry in checkFonctions never replaces it.
            serviceSMO = pServiceSMO;
        }
    }
    
    /**
     * Initialiser le catalogue de regroupements à partir du fichier XML.
     * 
     * @throws ESICDescriptionException Erreur de lecture XML.
     */
    private void initialiserRgt() throws ESICDescriptionException {
        // Guava uniqueIndex rejects duplicate or null ids with runtime exceptions, not
        // ESICDescriptionException. Those escape the constructor's catch. A null result leaves the
        // map empty.
        RegroupementsLoader loaderRgt = new RegroupementsLoader();
        Regroupements regroupements = loaderRgt.load();
        if (regroupements != null) {
            mapsRgt = Maps.uniqueIndex(regroupements.getRegroupement(), 
                                  new Function<Regroupement, String>() {
                @Override
                public String apply(final Regroupement regroupement) {
                    return regroupement.getId();
                }
            });
        }
    }

    
    /**
     * Charger le "bon" catalogue de fonction filtré selon l'utilisateur, le type de client et le nom de l'espace.
     * 
     * @param login Login de l'utilisateur.
     * @param typeClient Type de client.
     * @param nomEspace Nom de l'espace de fonctions.
     * @return Catalogue des fonctions filtré.
     * 
     * @throws ESICDescriptionException Erreur XML.
     */
    public final List<Fonction> load(final String login, final String typeClient, final String nomEspace) throws ESICDescriptionException {
        // Filtering runs first (espace, type client, then SMO rights), and the per-espace order
        // overrides are applied to the result.
        List<Fonction> fonctionsFiltreesSMO = loadDefaut(login, typeClient, nomEspace);
        return alterOrder(nomEspace, fonctionsFiltreesSMO);
    }
    
    /**
     * Charger le "bon" catalogue de fonction filtré selon l'utilisateur, le type de client et le nom de l'espace avec l'ordre standard.
     * 
     * @param login Login de l'utilisateur.
     * @param typeClient Type de client.
     * @param nomEspace Nom de l'espace de fonctions.
     * @return Catalogue des fonctions filtré avec l'ordre standard.
     * 
     * @throws ESICDescriptionException Erreur XML.
     */
    public final List<Fonction> loadDefaut(final String login, final String typeClient, final String nomEspace) throws ESICDescriptionException {
        // Retries the catalogue load after an earlier failure; a new ESICDescriptionException
        // propagates.
        checkFonctions();
        return filtrerSMO(fonctions, login, typeClient, nomEspace);
    }

    /**
     * Charger le "bon" catalogue de fonction filtré selon l'utilisateur et le nom de l'espace.
     * 
     * @param login Login de l'utilisateur.
     * @param nomEspace Nom de l'espace de fonctions.
     * @return Catalogue des fonctions filtré.
     * 
     * @throws ESICDescriptionException Erreur XML.
     */
    public final List<Fonction> load(final String login, final String nomEspace) throws ESICDescriptionException {
        List<Fonction> fonctionsFiltreesSMO = loadDefault(login, nomEspace);
        return alterOrder(nomEspace, fonctionsFiltreesSMO);
    }
    
    /**
     * Charger le "bon" catalogue de fonction filtré selon l'utilisateur et le nom de l'espace atec l'ordre standard.
     * 
     * @param login Login de l'utilisateur.
     * @param nomEspace Nom de l'espace de fonctions.
     * @return Catalogue des fonctions filtré avec l'ordre standard.
     * 
     * @throws ESICDescriptionException Erreur XML.
     */
    public final List<Fonction> loadDefault(final String login, final String nomEspace) throws ESICDescriptionException {
        checkFonctions();
        return filtrerSMO(fonctions, login, nomEspace);
    }

    /**
     * Modifier l'ordre dans un espace.
     * 
     * @param espace Nom de l'espace.
     * @param fonctionsFiltreesSMO Liste des fonctions filtrées.
     * @return Liste des fonctions avec l'ordre modifié.
     */
    private List<Fonction> alterOrder(final String espace, List<Fonction> fonctionsFiltreesSMO) {
        // With no override, or an empty one, for the espace, the input list itself is returned.
        // Otherwise a new list keeps the same sequence and is not re-sorted. Only numOrdre
        // changes, on copies, so catalogue objects are never mutated. Example: overrides {F2→5}
        // with F2 at 3 give [F1, copy of F2 at 5].
        if (mapAlterOrdre.containsKey(espace) && !(mapAlterOrdre.get(espace).isEmpty())) {
            List<Fonction> fonctions = Lists.newArrayList();
            Map<String, Integer> mapEspaceAlterOrdre = mapAlterOrdre.get(espace);
            for (Fonction fonction : fonctionsFiltreesSMO) {
                Fonction newFonction = null;
                if (mapEspaceAlterOrdre.containsKey(fonction.getId())) {
                    // Unboxing: override values must not be null.
                    int nouveauNumOrdre = mapEspaceAlterOrdre.get(fonction.getId());
                    if (nouveauNumOrdre != fonction.getNumOrdre()) {
                        LOGGER.info("Modification du numéro d'ordre pour \"{}\" {} : {} -> {}", 
                                    fonction.getLibelle(), fonction.getId(), fonction.getNumOrdre(), nouveauNumOrdre);
                        newFonction = instancierFonction(fonction, nouveauNumOrdre);                   
                    }
                }
                // If the copy failed, the original fonction is kept with its catalogue order.
                if (newFonction != null) {
                    fonctions.add(newFonction);
                } else {
                    fonctions.add(fonction);
                }
            }
            return fonctions;
        }
        return fonctionsFiltreesSMO;
    }

    /**
     * Instancier une fonction à partir d'une existante.
     * 
     * @param fonction Fonction d'origine.
     * @param nouveauNumOrdre Nouveau numéro d'ordre.
     * @return Nouveau Fonction créé.
     */
    private Fonction instancierFonction(Fonction fonction, int nouveauNumOrdre) {
        // The espacePrevu and typeClient lists are filled by adding into the new instance's lists.
        // Any failure returns null, and the caller falls back to the original.
        Fonction newFonction = new Fonction();
        try {
            BeanUtils.copyProperties(newFonction, fonction);
            newFonction.getEspacePrevu().addAll(fonction.getEspacePrevu());
            newFonction.getTypeClient().addAll(fonction.getTypeClient());
            newFonction.setNumOrdre(nouveauNumOrdre);
        } catch (Exception ex) {
            newFonction = null;
            LOGGER.error("Erreur dans la copie de la fonction " + fonction.getId(), ex);
        }
        return newFonction;
    }

    /**
     * Modifier l'ordre dans un espace dans le cas d'un regroupement.
     * 
     * @param espace Nom de l'espace.
     * @param regroupement regroupement.
     * @return regroupement avec l'ordre modifié.
     */
    private Regroupement alterOrder(String espace, Regroupement regroupement) {
        Regroupement newRegroupement = null;
        // A null regroupement (unknown id) passes through as null.
        if (regroupement != null && mapAlterOrdre.containsKey(espace) && !(mapAlterOrdre.get(espace).isEmpty())) {
            Map<String, Integer> mapEspaceAlterOrdre = mapAlterOrdre.get(espace);
                if (mapEspaceAlterOrdre.containsKey(regroupement.getId())) {
                    int nouveauNumOrdre = mapEspaceAlterOrdre.get(regroupement.getId());
                    if (nouveauNumOrdre != regroupement.getNumOrdre()) {
                        LOGGER.info("Modification du numéro d'ordre pour \"{}\" {} : {} -> {}", 
                                regroupement.getLibelle(), regroupement.getId(), regroupement.getNumOrdre(), nouveauNumOrdre);
                        newRegroupement = instancierRegroupement(regroupement, nouveauNumOrdre);                   
                    }
                }
        }
        if (newRegroupement != null) {
            return newRegroupement;
        } else {
            return regroupement;
        }
    } 
    
    /**
     * Instancier un regroupement à partir d'un existant.
     * 
     * @param regroupement regroupement d'origine.
     * @param nouveauNumOrdre Nouveau numéro d'ordre.
     * @return Nouveau regroupement créé.
     */   
    private Regroupement instancierRegroupement(Regroupement regroupement, int nouveauNumOrdre) {
        // On failure null is returned, and alterOrder then returns the unmodified regroupement.
        Regroupement newRegroupement = new Regroupement();
        try {
            BeanUtils.copyProperties(newRegroupement, regroupement);
            newRegroupement.setNumOrdre(nouveauNumOrdre);
        } catch (Exception ex) {
            newRegroupement = null;
            LOGGER.error("Erreur dans la copie du regroupement " + regroupement.getId(), ex);
        }
        return newRegroupement;
    }
    
    /**
     * Charger le "bon" catalogue de fonction filtré selon l'utilisateur.
     * 
     * @param login Login de l'utilisateur.
     * @return Catalogue des fonctions filtré.
     * 
     * @throws ESICDescriptionException Erreur XML.
     */
    public final List<Fonction> load(final String login) throws ESICDescriptionException {
        // No espace or type filter and no order override: only the SMO rights are applied to the
        // whole catalogue.
        checkFonctions();
        LOGGER.info("Chargement des fonctions pour {}", login);
        return renvoyerFonctionsHabiliteesSMO(login, fonctions.getFonction());
    }
 
    /**
     * Vérifier le catalogue. 
     * 
     * Cette méthode tente de réinitialiser le catalogue s'il est null (identifie une erreur précédente)
     * 
     * @throws ESICDescriptionException En cas de nouvelle erreur.
     */
    private void checkFonctions() throws ESICDescriptionException {
        if (fonctions == null) {
            LOGGER.info("Catalogue non initialisé, nouvelle tentative...");
            // The retry passes a null service so the current one is kept. It reuses the supplied
            // loader, if any.
            initialiser(loaderFctFourni, null);
        }
    }
    
    /**
     * Filtrer les fonctions suivant l'espace, le type de client et l'utilisateur.
     * 
     * @param fonctions Catalogue des fonctions.
     * @param login Login de l'utilisateur connecté.
     * @param typeClient Type client.
     * @param nomEspace Nom de l'espace. 
     * @return Liste des fonctions filtrées.
     */
    private List<Fonction> filtrerSMO(final Fonctions fonctions, final String login, final String typeClient, final String nomEspace) {
        List<Fonction> fonctionsFiltrees = filtrer(fonctions, typeClient, nomEspace);
        return renvoyerFonctionsHabiliteesSMO(login, fonctionsFiltrees);
    }
    
    /**
     * Filtrer les fonctions suivant l'espace et suivant l'utilisateur.
     * 
     * @param fonctions Catalogue des fonctions.
     * @param login Login de l'utilisateur connecté.
     * @param nomEspace Nom de l'espace. 
     * @return Liste des fonctions filtrées.
     */
    private List<Fonction> filtrerSMO(final Fonctions fonctions, final String login, final String nomEspace) {
        List<Fonction> fonctionsFiltrees = filtrer(fonctions, nomEspace);
        return renvoyerFonctionsHabiliteesSMO(login, fonctionsFiltrees);
    }
            
    /**
     * Filtrer les fonctions autorisées selon les droits.
     * 
     * @param login Login de l'utilisateur.
     * @param fonctionsFiltrees Fonctions.
     * @return Fonction autorisées.
     */
    private List<Fonction> renvoyerFonctionsHabiliteesSMO(final String login, final List<Fonction> fonctionsFiltrees) {
        LOGGER.info("Appel au SMO");
        return serviceSMO.getFonctionsHabilitees(login, fonctionsFiltrees);
    }
    
    /**
     * Filtrer les fonctions suivant le type de client et le titre de l'espace.
     * 
     * @param fonctions Catalogue des fonctions.
     * @param typeClient Type de client ESIC.
     * @param nomEspace Titre de l'espace des fonctions.
     * @return Liste des fonctions filtrées.
     */
    private List<Fonction> filtrer(final Fonctions fonctions, final String typeClient, final String nomEspace) {
        LOGGER.debug("Filtrage des fonctions selon Type client = {}, nomEspace {}", typeClient, nomEspace);
        
        // Returns an immutable list: SMO implementations receive it and must not modify it.
        return FluentIterable.from(fonctions.getFonction())
                   .filter(predicatEspace(nomEspace))
                   .filter(predicatTypeClient(typeClient))
                   .toImmutableList();
    }
    
    /**
     * Filtrer les fonctions suivant le titre de l'espace.
     * 
     * @param fonctions Catalogue des fonctions.
     * @param nomEspace Titre de l'espace des fonctions.
     * @return Liste des fonctions filtrées.
     */
    private List<Fonction> filtrer(final Fonctions fonctions, final String nomEspace) {
        LOGGER.debug("Filtrage des fonctions selon nomEspace {}", nomEspace);
        
        return FluentIterable.from(fonctions.getFonction())
                   .filter(predicatEspace(nomEspace))
                   .toImmutableList();
    }
    
    /**
     * Vérifier si la liste est vide ou à null.
     * 
     * @param typeClient Liste à tester.
     * @return True si la liste est à null ou vide.
     */
    private boolean isNull(final List<String> typeClient) {
        // An empty or null type list means the fonction applies to every type client.
        return (typeClient == null) || (typeClient.isEmpty());
    }
    
    /**
     * Charger le catalogue d'outils et réservé à l'ESIC.
     * 
     * @param login Login de l'utilisateur.
     * @return Liste des fonctions réservées à l'ESIC.
     * 
     * @throws ESICDescriptionException Erreur à la lecture du référentiel des fonctions XML.
     */
    public final List<Fonction> loadOutils(final String login) throws ESICDescriptionException {
        // The null espace keeps all fonctions. The null type keeps those with no type restriction.
        // setMapAlterOrdre rejects a null espace, so no reordering is applied here.
        return load(login, null, null);
    }
    
    /**
     * Ajouter une modification de numéro d'ordre dans la map des modifs d'ordre d'un espace.
     * 
     * @param espace Nom de l'espace dont il faut modifier l'ordre.
     * @param mapAlterOrdre Map des modifications d'ordre.
     */
    public final void setMapAlterOrdre(final String espace, final Map<String, Integer> mapAlterOrdre) {
        // A null espace is refused, so the null espace used by loadOutils never gets an override.
        Preconditions.checkNotNull(espace, "espace null non toléré.");
        Preconditions.checkNotNull(mapAlterOrdre, "Map null non tolérée.");
        // Replaces any previous map for this espace. The map is stored as given, so later changes
        // by the caller affect ordering.
        this.mapAlterOrdre.put(espace, mapAlterOrdre);
    }

    //=== Predicats ===========================================================
   
    /** Prédicat interne pour le filtrage des fonctions par type de clients. */
    private Predicate<Fonction> predicatTypeClient(final String typeClient) {
        return new Predicate<Fonction>() {
            @Override
            public boolean apply(final Fonction fonction) {
                // A fonction with no type list matches any typeClient, null included. Otherwise it
                // must list typeClient exactly.
                boolean typeClientOK = isNull(fonction.getTypeClient()) ||
                                       fonction.getTypeClient().contains(typeClient);
                
                LOGGER.debug("Fonction {} pour TypeClient={} retenue={}", fonction.getId(), typeClient, typeClientOK);
                return typeClientOK;
            }
        };
    }
    
    /** Prédicat interne pour le filtrage des fonctions par libelle de l'espace. */
    private Predicate<Fonction> predicatEspace(final String nomEspace) {
       return new Predicate<Fonction>() {
            @Override
            public boolean apply(final Fonction fonction) {
                // A null nomEspace keeps every fonction.
                boolean espaceOK = nomEspace == null || 
                                   (fonction.getEspacePrevu().contains(nomEspace));
                
                LOGGER.debug("Fonction {} pour nomEspace={} retenue={}", fonction.getId(), nomEspace, espaceOK);
                return espaceOK;
            }
       };
      
    }
    
    /**
     * Donne un regroupement à partir de son Id.
     * 
     * @param idRegroupement Identifiant du regroupement.
     * 
     * @return Regroupement du catalogue.
     */
    public final Regroupement findRgtFromId(final String idRegroupement) {
        // Rechargement du catalogue si besoin.
        try {
            // Load errors are logged, not thrown. The lookup then returns null from an empty map.
            checkRegroupements();
        } catch (ESICDescriptionException ex) {
            LOGGER.error("Erreur lors du chargement du catalogue de regroupements.", ex);
        }
        
        // Rercherche en Map.
        return mapsRgt.get(idRegroupement);
    }    
    /**
     * Donne un regroupement à partir de son Id, avec l'ordre modifié pour l'espace.
     * 
     * @param espace Nom de l'espace.
     * @param idRegroupement Identifiant du regroupement.
     * 
     * @return Regroupement du catalogue.
     */
    public final Regroupement findRgtFromId(final String espace, final String idRegroupement) {
        // Returns a copy only when the espace override differs from the catalogue order; otherwise
        // the catalogue instance, or null.
        return alterOrder(espace, findRgtFromId(idRegroupement));
    }
    
    /**
     * Vérifier la map des regroupements de fonctions.
     * 
     * @throws ESICDescriptionException Erreur de chargement Fonctions XML.
     */
    private void checkRegroupements() throws ESICDescriptionException {
        // An empty map triggers a reload on every lookup, including when the XML has no
        // regroupements.
        if (mapsRgt.isEmpty()) {
            LOGGER.info("Map des regroupements vide, nouvelle tentative d'initialisation...");
            initialiserRgt();
        }
    }
    
    
    
    //== Getter ==
    
    /**
     * @return serviceSMO.
     */
    public final IServiceSMO getServiceSMO() {
        return serviceSMO;        
    }
    /** Setter du service SMO. */
    public final void setServiceSMO(final IServiceSMO serviceSMO) {
        // Replaces the service used by all later rights checks. Null is not checked.
        this.serviceSMO = serviceSMO;
    }
}
