/*
 * Wraps a remote organisation-group service client, built from the configured "urlws.smo" URL, to
 * filter functions by the user's authorisations, look up a display name, and convert identifiers
 * between systems. The constructor initialises the client, and checkSMOG retries that
 * initialisation before each call while the client is still null. One call context and one user
 * criterion are built once and reused; the login in the criterion is overwritten by the calls that
 * need it. Identifier conversions pass through a "BDORG_CVG" group identifier as a pivot.
 * Conversion results are memoised in a small Guava cache. On errors, the service methods log and
 * fall back to an empty or partial list, the login, or the input identifier.
 */
package com.solvevan.bte.portlet.common;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.portlet.common.smog.CacheKeyIDSysteme;
import com.solvevan.bte.portlet.common.smog.IdentifiantSysteme;
import com.solvevan.bte.portlet.common.smog.SMOGParamFactory;
import com.solvevan.bte.services.serviceconf.ConfigurationManager;
import com.solvevan.bte.services.serviceconf.ServiceConfiguration;
import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ContexteAppelServiceGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeSignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatControleHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.service.impl.SmogClientCXF;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service d'accès au SMO implémenté avec CXF
 */
public class ServiceSMO implements IServiceSMO {

	/**
	 * Code action that marks a function as usable without an authorisation check. Such functions
	 * never reach the remote call. Every other code action is parsed with Integer.valueOf.
	 */
	private final static String CODE_ACTION_SANS_HAB = "*";

	private static final Logger  LOGGER             = LoggerFactory.getLogger(ServiceSMO.class);
    /**
     * Both conversion steps share this cache. Keys pair a target system with a source identifier,
     * so group lookups and external lookups live side by side. Guava evicts entries beyond 20.
     */
    private Cache<CacheKeyIDSysteme,IdentifiantSysteme> cache = CacheBuilder.newBuilder().maximumSize(20).build();
    
	public static final String SMO_ID_APPLICATION = "ESIC";
	/**
	 * Stays null until initialisation succeeds. checkSMOG treats null as the signal to retry.
	 */
	private ServiceMetierOrganisationGroupe smog = null;
    /**
     * Built once with the application identifier and no target business identifier, then passed to
     * every remote call.
     */
    private ContexteAppelServiceGroupeDTO contexteAppel;
    /**
     * Shared mutable criterion. getFonctionsHabilitees and getPrenomNom set its login just before
     * their remote call, so it holds whatever login was set last.
     */
    private CritereUtilisateurDTO critereUtilisateur;

    public ServiceSMO() {
    	// initialiser catches every exception itself, so construction succeeds even when the
    	// service cannot be reached.
    	initialiser();
    }

	/**
	 * Initialisation du client du SMO avec CXF
	 */
	private void initialiser() {
		LOGGER.info("Initialisation du SMO...");
		try {
			ServiceConfiguration serviceConf =
					ConfigurationManager.getInstance().getServiceConfiguration();
			// If the configuration key is missing or malformed, the exception reaches the catch
			// below and smog stays null.
			URL urlSMO = serviceConf.getConfiguration().getURL("urlws.smo");			
			smog = SmogClientCXF.getOrCreateClient(urlSMO.toString());
					
            contexteAppel = new ContexteAppelServiceGroupeDTO();
            contexteAppel.setIdentifiantApplication(SMO_ID_APPLICATION);
            contexteAppel.setIdentifiantMetierCible(null);
            
            critereUtilisateur = new CritereUtilisateurDTO();
            // Default login taken from ESICUtils, used until a method overwrites it.
            critereUtilisateur.setLogin(ESICUtils.getLogin());
			LOGGER.info("Initialisation SMO [OK]");
		} catch (Exception ex) {
			LOGGER.error("Erreur rencontrée à l'initialisation du SMO", ex);
		}	    
	}

	/**
	 * Filtre les fonctions par rapport à l'utilisateur
	 */
	@Override
	public List<Fonction> getFonctionsHabilitees(String login,
			List<Fonction> fonctionsFiltrees) {
		// Starts empty. A null input list or a client that still fails to initialise therefore
		// yields an empty list. A failed remote call leaves only the functions marked "*".
		List<Fonction> fonctionsFiltreesSMO = new ArrayList<>();
		checkSMOG();
		if (smog == null) {
			LOGGER.error("SMO non initialisé, pas de fonction habilitée");
		} else {
			if (fonctionsFiltrees != null) {
	            critereUtilisateur.setLogin(login);
				// on récupère dans la liste sans habilitation
	            fonctionsFiltreesSMO = Lists.newArrayList(Collections2.filter(fonctionsFiltrees, new Predicate<Fonction>() {
					@Override
					public boolean apply(Fonction fct) {
						LOGGER.info("Ajout fonction {} sans habilitation", fct.getId());
						return CODE_ACTION_SANS_HAB.equals(fct.getCodeAction());
					}
				}));
	            
	            // on lit le reste des codes actions portant une action
	            Set<Integer> codesAction = FluentIterable.from(fonctionsFiltrees).filter(new Predicate<Fonction>() {
					@Override
					public boolean apply(Fonction fct) {
						return ! CODE_ACTION_SANS_HAB.equals(fct.getCodeAction());
					}
				}).transform(new Function<Fonction, Integer>() {
					@Override
					public Integer apply(Fonction fct) {
						return Integer.valueOf(fct.getCodeAction());
					}
            	}).toImmutableSet();           
			            
	            // construction des critères d'habilitation
	            CritereHabilitationDTO[] criteres = Collections2.transform(codesAction, new Function<Integer, CritereHabilitationDTO >() {
					@Override
					public CritereHabilitationDTO apply(Integer codeAction) {
						CritereHabilitationDTO critere = new CritereHabilitationDTO();
						critere.setCodeAction(codeAction);
						return critere;
					}
	            	
	            }).toArray(new CritereHabilitationDTO[codesAction.size()]);
            
	            try {
	                // A single remote call checks every criterion against the user's groups. A
	                // null answer adds nothing.
	                ResultatControleHabilitationDTO[] resultats = smog.controlerHabilitationsGroupesUtilisateur(contexteAppel, critereUtilisateur, criteres);	                
	                if (resultats != null) {
		                for (ResultatControleHabilitationDTO resultat : resultats) {
		                	// Each result is mapped back to every function carrying that code. For
		                	// example, functions A and B both with code 12 and a valid result for
		                	// 12 are both added.
		                	List<Fonction> fonctions = getFonction(fonctionsFiltrees, resultat.getCodeAction());
		                	for (Fonction fonction : fonctions) {
			                	if (resultat.getValide()) {
			                		LOGGER.info("SMO : Fonction {} code action {} valide", fonction.getId(), resultat.getCodeAction());
			                		fonctionsFiltreesSMO.add(fonction);
			                	} else {
			                		LOGGER.info("SMO : Fonction {} code action {} non valide", fonction.getId(), resultat.getCodeAction());	
			                	}	                		
		                	}
		                }
	                }
	            } catch (ErreurServiceMetierOrganisationGroupe esmo) {
	                LOGGER.error("Erreur lors de l'appel au SMO", esmo);
	            } catch (Exception ex) {
	                LOGGER.error("Erreur lors de l'appel au SMO", ex);
	            }
			}
		}			
		// Functions marked "*" come first, followed by authorised ones in the order the results
		// arrived.
		return fonctionsFiltreesSMO;
	}

	/**
	 * Recherche la liste des fonctions en fonction du code action
	 * @param fonctionsFiltrees
	 * @param codeAction
	 * @return 
	 */
	private List<Fonction> getFonction(List<Fonction> fonctionsFiltrees, Integer codeAction) {
		// Linear scan run once per result. Functions marked "*" are excluded before parsing,
		// because Integer.valueOf("*") would throw.
		List<Fonction> fonctions = new ArrayList<>();
		for (Fonction fonction : fonctionsFiltrees) {
			if (!CODE_ACTION_SANS_HAB.equals(fonction.getCodeAction())
					&& codeAction.equals(Integer.valueOf(fonction.getCodeAction()))) {
				fonctions.add(fonction);
			}
		}
		return fonctions;
	}

	/**
	 * Fonction utilitaire pour récupérer le login windows de l'utilisateur
	 * @return login
	 */
	public static String getLogin() {
    	// Reads the JVM system property, which gives the operating-system account running the JVM.
    	return System.getProperty("user.name");
	}
	
	@Override
	public String getPrenomNom(String login) {
		// The login itself is the fallback, returned whenever a name cannot be built.
		String retour = login;
	    // Get attributes on smog
		checkSMOG();
	    if (smog == null) {
			LOGGER.error("SMO non initialisé, pas de prénom et nom de disponible");
	    	return retour;
	    } else {
	    	critereUtilisateur.setLogin(login);
		    try {
		    	EnveloppeSignaletiqueUtilisateurDTO [] resultat;
				resultat = smog.rechercherSignaletiquesUtilisateurs(contexteAppel, critereUtilisateur);
				// Only the first envelope and its first entry are used. An empty array or a
				// missing first or last name returns the login. A first name "A" with last name
				// "B" yields "A B".
				if (resultat.length == 0) {
		    		return retour;
		    	}
		    	EnveloppeSignaletiqueUtilisateurDTO enveloppe = resultat[0];
		    	if (enveloppe.getSignaletiquesUtilisateurs().length == 0) {
		    		return retour;
		    	}
		    	String nom = enveloppe.getSignaletiquesUtilisateurs()[0].getNom();
		    	String prenom = enveloppe.getSignaletiquesUtilisateurs()[0].getPrenom();
		    	if (nom == null || prenom == null) {
		    		return retour;
		    	}
		    	retour = prenom  + " " + nom;
		    } catch (ErreurServiceMetierOrganisationGroupe esmo) {
		        LOGGER.error("Erreur lors de l'appel au SMO", esmo);
		    } catch (Exception ex) {
		        LOGGER.error("Erreur lors de l'appel au SMO", ex);
		    }
	    }
		return retour;
	}

	@Override
	public IdentifiantSysteme getIdentifiantGroupeUtilisateur(String loginWindowsEtDomaine) {
		// Wraps the login as an identifier of system "WIN". On any error, this WIN identifier is
		// returned instead of a group identifier.
		IdentifiantSysteme identifiant = new IdentifiantSysteme("WIN", loginWindowsEtDomaine);
		try {
			return getIdentifiantGroupe(identifiant);
        } catch (Exception ex) {
            LOGGER.error("Erreur lors de l'appel au SMO", ex);
            return identifiant;
        }
	}

	@Override
	public ServiceMetierOrganisationGroupe getSMOG() {
		// May trigger a fresh initialisation, but the returned client can still be null.
		checkSMOG();
		return smog;
	}

	private void checkSMOG() {
		if (smog == null) {
			LOGGER.info("SMO null tentative d'initialisation...");
			initialiser();
		}		
	}

	@Override
	public IdentifiantSysteme getIdentifiantUtilisateur(IdentifiantSysteme identifiant, final String idSysteme) {
		checkSMOG();
		if (smog == null) {
			LOGGER.error("SMO non initialisé, pas d'identifiant de disponible");
	    	return identifiant;
	    } else {
	        try {
	        	// Step one resolves the input to its "BDORG_CVG" group identifier, itself cached.
	        	// Step two asks for that group's identifier in idSysteme.
	        	final String idGroupe = getIdentifiantGroupe(identifiant).getIdentifiant();

	        	// The key is idSysteme plus the original identifier, so a repeated pair is
	        	// answered from the cache without a remote call.
	        	return cache.get(new CacheKeyIDSysteme(idSysteme, identifiant), new Callable<IdentifiantSysteme>() {
	        		@Override
	        		public IdentifiantSysteme call() throws Exception {
			        	ResultatConversionIdentifiantDTO [] resultat = smog.recupererIdentifiantsExterne(
			                    contexteAppel,
			                    SMOGParamFactory.identifiantsGroupe(idGroupe),
			                    new CritereConversionIdentifiantDTO(idSysteme));
	                    // Only the first conversion result is read. If the array is empty, the
	                    // resulting exception leaves cache.get, is logged below, and the input
	                    // identifier is returned.
	                    return new IdentifiantSysteme(idSysteme, resultat[0].getIdentifiantExterne().getIdentifiantExterne());	        			
	        		}
	        	});
	        } catch (Exception ex) {
	            LOGGER.error("Erreur lors de l'appel au SMO", ex);
	            LOGGER.warn("Pas d'itentifiant pour {}", identifiant);
	            return identifiant;
	        }	    	
	    }
	}

	private IdentifiantSysteme getIdentifiantGroupe(final IdentifiantSysteme identifiant)
			throws ErreurServiceMetierOrganisationGroupe, ExecutionException {
		// An identifier already in the pivot system is returned as-is, with no lookup and no cache
		// entry.
		if ("BDORG_CVG".equals(identifiant.getSysteme())) {
			return identifiant;
		} else {
			// On a miss, Guava runs the callable and stores its result. A checked exception thrown
			// by the callable arrives wrapped in ExecutionException.
			return cache.get(new CacheKeyIDSysteme("BDORG_CVG", identifiant), new Callable<IdentifiantSysteme>() {

				@Override
				public IdentifiantSysteme call() throws Exception {
					ResultatConversionIdentifiantDTO [] resultat = smog.recupererIdentifiantsGroupe(
				            contexteAppel,
				            SMOGParamFactory.identifiantsExterne(identifiant));
                    // The first result's functional group identifier becomes the pivot value.
                    return new IdentifiantSysteme("BDORG_CVG",resultat[0].getIdentifiantGroupe().getIdentifiantFonctionnel());
				}
			});
		}
	}
}
