package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface;
import com.quabeto.bsa.fwk.impl.modeles.racine.FWK_BSAObjet;
import com.quabeto.bsa.fwk.tech.services.configuration.MFConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Configures one service: injects the identifiers of its required services into it, then runs the
 * configuration hook. Configuration values are read under the path "<service id>/<configuration
 * name>".
 */
public class FWK_BSAConfigurateurDeService extends FWK_BSAObjet implements com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceConfigurateurDeService {
  private static final String CONF_PAR_DEFAUT = "defaut";
  private MFConfiguration configuration;
  private java.lang.String nomConfigurationCourante = CONF_PAR_DEFAUT;
  private com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService service;
  /**
   * Liste des services requis par le service courant.
   */
  private java.util.Collection servicesRequis;

  public FWK_BSAConfigurateurDeService(BSAHookInterface unHook) {
    super(unHook);
  }

  /**
   * Dependencies are injected before hook_configurer, so the hook already sees them. A failed type
   * check stops the loop, and dependencies processed before it stay injected.
   */
  public void configurer() throws com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceRequisInconnu {
    initialiserServicesRequis();
    hook_configurer();
  }

  public MFConfiguration getConfiguration() {
    return configuration;
  }

  public java.lang.String getNomConfigurationCourante() {
    return nomConfigurationCourante;
  }

  /**
   * Retourner la liste des id des services requis.
   */
  public List getNomsServicesRequis() {
    // Requires setServicesRequis to have been called. The result keeps the collection's iteration
    // order.
    List resultat = new ArrayList(getServicesRequis().size());
    for (Iterator it = getServicesRequis().iterator(); it.hasNext(); ) {
      MTDependanceService dependance = ((MTDependanceService)it.next());
      resultat.add(dependance.getIdService());
    }
    return resultat;
  }

  /**
   * Retourner le service pour lequel le configurateur a été défini.
   */
  public com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService getService() {
    return service;
  }

  /**
   * Retourner la collection d'information de dépendances de services (une
   * information de dépendance de services est un MTDependanceService).
   */
  public Collection getServicesRequis() {
    return servicesRequis;
  }

  /**
   * Récupérer la valeur d'un attribut de configuration par son uri.
   */
  public Object getValeurDeConfiguration(java.lang.String uri) {
    // Returns null when no configuration has been set, instead of failing.
    return getConfiguration() == null ? null : getConfiguration().getValeur(uri);
  }

  /**
   * Récupérer une valeur de configuration dans configuration générale du
   * service
   * par son nom, sachant que la configuration générale ne contient que les
   * paramètres associés à un nom de configuration donné.
   */
  public Object getValeurDeConfigurationCourante(java.lang.String uri) {

    // A leading slash is added when missing, so "niveau" and "/niveau" give the same key. For
    // service id "log" and the default name, both read "log/defaut/niveau". An empty uri throws at
    // charAt(0).
    java.lang.String uriString;
    if( uri.charAt(0) == '/' ){
      uriString = uri;
    }
    else{
      uriString = "/"+uri;
    }

    return getValeurDeConfiguration(getConfigurationService() +uriString);
  }

  /**
   * Définir la configuration mi-framework.
   */
  public void setConfiguration(MFConfiguration configuration) {
    this.configuration = configuration;
  }

  /**
   * An unknown identifier and a lookup that throws BSAErreurServiceInconnu both end as
   * BSAErreurServiceRequisInconnu. The expected type is loaded by name, so an interface name
   * missing from the classpath is reported as an unknown type, not as a mismatch.
   */
  private void controllerTypeServiceRequis(MTDependanceService dependance) throws BSAErreurServiceRequisInconnu {
    // Controle de type à l'execution
    BSAInterfaceService requis = null;
    try {
      requis = BSAManagerDeServices.getService(dependance.getIdService());
    } catch (BSAErreurServiceInconnu ex) {
      // requis reste null : le service requis n'est pas déclaré
    }
    if (requis == null) {
      throw new BSAErreurServiceRequisInconnu("Le service requis n'est pas déclaré", dependance);
    }
    try {
      if (!Class.forName(dependance.getInterfaceClasse()).isInstance(requis)) {
        throw new BSAErreurServiceRequisInconnu("Le service requis récupéré (" + requis.getClass().getName() + ") n'est pas du type attendu : " + dependance.getInterfaceClasse(), dependance);
      }
    } catch (ClassNotFoundException ex) {
      throw new BSAErreurServiceRequisInconnu("Le type '" + dependance.getInterfaceClasse() + "' est inconnu", dependance);
    }
  }

  private void hook_configurer() {
    getHook().hook_configurer();
  }

  /**
   * Initialiser les dépendances de service sous la forme bean.
   */
  private void initialiserServiceRequisBean(Class c, String attribut, MTDependanceService dependanceService) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    Method m;
    {
      // The first letter of the property name is upper-cased to build the accessor names:
      // "serviceLog" gives getServiceLog and setServiceLog(String). An empty property name throws
      // here.
      char[] array = attribut.toCharArray();
      array[0] = Character.toUpperCase(attribut.charAt(0));
      try {
        m = c.getMethod("get" + new String(array));
        // A getter that returns a non-null Collection receives the identifier, and the setter is
        // then skipped. A missing getter, a return type that is not a collection, or a null
        // collection all fall through to the setter.
        if( Collection.class.isAssignableFrom(m.getReturnType()) ){
          Collection services = (Collection) m.invoke(getService());
          if( services != null ){
            services.add(dependanceService.getIdService());
            return;
          }
        }
      } catch (NoSuchMethodException ignored) {
      } catch (IllegalAccessException ignored) {
      }

      // Classe paramètre de la méthode
      Class[] types = new Class[]{String.class};
      // A missing setter propagates NoSuchMethodException, and the caller then falls back to a
      // field.
      m = c.getMethod("set" + new String(array), types);
    }
    Object[] valeurs = new Object[1];
    valeurs[0] = dependanceService.getIdService();
    m.invoke(getService(), valeurs);
  }

  /**
   * Initialiser les dépendances de service sous la forme variable.
   */
  private void initialiserServiceRequisVar(Class c, String attribut, String valeur) {
    // Attribut identifiant le service requis
    try {
      // Accéder à l'attribut
      Field f;
      // getDeclaredField only sees fields declared on the service class itself, not inherited
      // ones. Errors are printed and never rethrown, so configuration carries on with this
      // dependency unset.
      f = c.getDeclaredField(attribut);
      // Initialiser la valeur
      f.setAccessible(true);
      f.set(getService(), valeur);
      // Vue framework
      ((BSAService)getService()).getVueFramework().ajouterServiceRequis(valeur);
    } catch (SecurityException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      // Services marked BSAInterfaceMarquageDependanceDynamique may lack the field without any
      // trace being printed.
      if( ! (getService() instanceof BSAInterfaceMarquageDependanceDynamique) ) {
        e.printStackTrace();
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * Initialiser les dépendances de services. Le configurateur de service
   * contient une liste de Map qui décrivent les dépendances sur les autres
   * services.
   */
  private void initialiserServicesRequis() throws BSAErreurServiceRequisInconnu {
    Class c = getService().getClass();// Classe du service
    for (Iterator i = getServicesRequis().iterator(); i.hasNext();) {
      MTDependanceService dependance = (MTDependanceService) i.next();
      String idServiceRequis = dependance.getIdService(); // Identifiant du service requis

      try {
        // Controle de type à l'execution
        controllerTypeServiceRequis(dependance);

        // Attribut identifiant le service requis
        initialiserServiceRequisBean(c, dependance.getPropriete(), dependance);

        // Vue framework
        ((BSAService)getService()).getVueFramework().ajouterServiceRequis(idServiceRequis);
      } catch (SecurityException ex) {
        // Every reflective failure falls back to direct field injection. Only the type-check error
        // escapes the loop.
        ex.printStackTrace();
        initialiserServiceRequisVar(c, dependance.getPropriete(), idServiceRequis);
      } catch (IllegalArgumentException ex) {
        ex.printStackTrace();
        initialiserServiceRequisVar(c, dependance.getPropriete(), idServiceRequis);
      } catch (NoSuchMethodException ex) {
        // A service marked BSAInterfaceMarquageDependanceDynamique may have no accessor, so no
        // trace is printed for it.
        if( ! (getService() instanceof BSAInterfaceMarquageDependanceDynamique) ) {
          ex.printStackTrace();
        }
        initialiserServiceRequisVar(c, dependance.getPropriete(), idServiceRequis);
      } catch (IllegalAccessException ex) {
        ex.printStackTrace();
        initialiserServiceRequisVar(c, dependance.getPropriete(), idServiceRequis);
      } catch (InvocationTargetException ex) {
        ex.printStackTrace();
        initialiserServiceRequisVar(c, dependance.getPropriete(), idServiceRequis);
      }
    }
  }

  protected java.lang.String getConfigurationService() {

    return getService().getId() + "/" +getNomConfigurationCourante();
  }

  protected void setService(com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService service) {
    this.service = service;
  }

  /**
   * Définir les dépendances du service courant.
   */
  protected void setServicesRequis(java.util.Collection servicesRequis) {
    this.servicesRequis = servicesRequis;
  }

  BSAHookInterfaceConfigurateurService getHook() {
    return (BSAHookInterfaceConfigurateurService) getPrivateHook();
  }

  BSAConfigurateurDeService getVueApplicative() {
    return (BSAConfigurateurDeService) getPrivateVueApplicative();
  }

  /**
   * Initialiser une nouvelle instance de BSAConfigurateurDeService.
   * Initialiser le service auquel le configurateur s'applique et récupérer la
   * configuration correspondante au nom donné. Si le nom est null, alors la
   * configuration courante est conservée (par défaut "defaut").
   */
  /* default */ void initialiserNouvelleInstance(com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService service, java.lang.String nomConfiguration, MFConfiguration configuration) {
    this.service = service;
    if( nomConfiguration != null )
      this.nomConfigurationCourante = nomConfiguration;
    if (null != configuration) {
      // A null name keeps the current one ("defaut" unless changed), and a null configuration
      // keeps the previous one. Otherwise only the part resolved for the current name is kept,
      // which is why the name is set first.
      this.configuration = configuration.resoudre(this.getNomConfigurationCourante());
    }
  }
}
