package com.quabeto.bsa.fwk.tech.modeles.technique;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
* Encapsulation du contexte de l'utilisateur.
*
*/
public class BSAContexteUtilisateur extends BSAObjetTechnique {

    /**
     * Utilisé en interne pour le contexte global, présent dans toutes les applications.
     */
    public static final String CTX_APPLICATION = "ContexteApplication";

    /**
     * Spécifié par l'utilisateur.
     */
    public static final String SESSION_ID = "SessionID";

    /**
     * spécifié par l'utilisateur.
     */
    public static final String CODE_SALARIE = "CodeSalarie";

    /**
     * spécifié par BSA.
     */
    public static final String USER_NAME = "UserName";

    /**
     * Spécifié par BSA.
     */
    public static final String HOST_NAME = "HostName";

    /**
     * Application en cours d'exécution.
     */
    public static final String APPLICATION = "Application";

    /** Application cliente. */
    public static final String APPLICATION_CLIENTE = "ApplicationCliente";

    /** Applicatif (code Application Principale ou Application Secondaire). */
    public static final String APPLICATIF = "Applicatif";

    /** Clef utilisée uniquement pour de l'intégration avec des programmes hérités. */
    public static final String CODE_SYSTEME = "codeSysteme";

    /** Clef utilisée uniquement pour de l'intégration avec des programmes hérités. */
    public static final String CODE_UTILISATEUR = "codeUtilisateur";

    /** Clef utilisée uniquement pour de l'intégration avec des programmes hérités. */
    public static final String CODE_UTILISATEUR_CLIENT = "codeUtilisateurClient";

    /** Contexte null. */
    public static final BSAContexteNull NULL_CTXT = new BSAContexteNull();

    /**
     * Clef utilisée pour spécifier le port d'accès utilisé par JMX en mode RMI.
     */
    public static final String CLE_PORT_RMI = "portRMI";

    /** portRMI par défaut si non précisé. */
    private static final String PORT_RMI_PAR_DEFAUT = "9999";

    /**
     * Clef utilisée pour spécifier l'URL du JMXAgent.
     */
    public static final String CLE_URL_JMX = "urlJMX";

    /**
     * URL utilisée par défaut si non précisé. L'URL est sous forme standardisée.
     */
    private static final String URL_JMX_PAR_DEFAUT = "service:jmx:rmi:///jndi/rmi://localhost:9999/server";

    /**
     * Clef du singleton de nommage interne.
     */
    public static final String CLE_SINGLETON_NOMMAGE_INTERNE = "singletonNommageInterne";

    /**
     * Clef indiquant si le log interne est initialisé.
     */
    public static final String CLE_LOG_INTERNE_INIT = "isLogInterneInit";

    /**
     * Clef utilisée pour gérer le time-out ECI.
     */
    public static final String CLE_TIMEOUT_ECI = "timeoutECI";

    /**
     * Les fichiers de mapping d'objets métiers entre les classes HOST et les classes de la FO.
     */
    public static final String CLE_MAP_DTO = "mapDTO";

    /**
     * Contextes par exécutant.
     */
    private static Map contextes = new HashMap();

    /**
     * Holds the current context for each thread. getContexteCourant fills it lazily with the
     * application context, and releaseContexteCourant clears it. The contextes registry is only
     * touched inside static synchronized methods, which share the class lock.
     */
    private static ThreadLocal contexteCourant = new ThreadLocal();

    /**
     * Map mémorisant les stacks.
     */
    private Map userdata = new HashMap();

    /**
     * Le parent.
     */
    private BSAContexteUtilisateur parent;

    /**
     * Positionne le contexte spécifié pour le thread courant.
     * 
     * @param sessionID La clef utilisée dans getContexte. Si aucun contexte n'existe pour cette clef, alors un nouveau contexte est créé.
     */
    public synchronized static BSAContexteUtilisateur setContexteCourant(String sessionID) {
        // Creates the session context when it is absent, but leaves its parent unset, unlike
        // positionnerCommeContexteCourant.
        BSAContexteUtilisateur ctx = getContexte(sessionID, true);
        setContexteCourant(ctx);
        return ctx;
    }

    /**
     * Récupère la contexte utilisateur associé au thread courant. S'il est inexistant, le contexte utilisateur associé est le contexte global à l'application.
     * 
     * @return Le contexte utilisateur associé au thread courant. Ne retourne jamais null.
     */
    public synchronized static BSAContexteUtilisateur getContexteCourant() {
        BSAContexteUtilisateur ctx = (BSAContexteUtilisateur) contexteCourant.get();
        if (ctx == null) {
            // Also reached after restaurerContexteCourant has left null, so the thread falls back
            // to the application context instead of seeing null.
            ctx = getContexte(CTX_APPLICATION, true);
            contexteCourant.set(ctx);
        }
        return ctx;
    }

    /**
     * Crée un nouveau contexte comme contexte courant.
     */
    public synchronized static BSAContexteUtilisateur creerNouveauContexteCourant() {
        // Récupération du contexte courant
        BSAContexteUtilisateur ctxParent = (BSAContexteUtilisateur) contexteCourant.get();
        // The null context is never used as a parent; the application context takes its place.
        if (ctxParent == null || ctxParent == NULL_CTXT) {
            ctxParent = getContexte(CTX_APPLICATION, true);
        }

        // Création du contexte
        BSAContexteUtilisateur ctx = new BSAContexteUtilisateur();
        // With this link, get() falls back to the parent for keys this context does not hold.
        ctx.parent = ctxParent;

        // Positionnement
        setContexteCourant(ctx);
        return ctx;
    }

    /**
     * Positionne le contexte de la session spécifiée comme contexte courant.
     */
    public synchronized static BSAContexteUtilisateur positionnerCommeContexteCourant(String sessionId) {
        // Récupération du contexte courant
        BSAContexteUtilisateur ctxParent = (BSAContexteUtilisateur) contexteCourant.get();
        if (ctxParent == null || ctxParent == NULL_CTXT) {
            ctxParent = getContexte(CTX_APPLICATION, true);
        }

        // Récupération du contexte ciblé, qui ne peut devenir son propre ancêtre
        BSAContexteUtilisateur ctx = getContexte(sessionId, true);
        // Walk up from the current context. If the target is already an ancestor, linking it would
        // create a cycle and get() would recurse forever. Example: the current context C has
        // parent A; targeting A finds A on the walk, so A is not linked to C.
        BSAContexteUtilisateur ancetre = ctxParent;
        while (ancetre != null && ancetre != ctx) {
            ancetre = ancetre.parent;
        }
        // An existing parent is kept, so a registered context is linked only the first time it is
        // positioned.
        if (ctx.parent == null && ancetre == null) {
            ctx.parent = ctxParent;
        }

        // Positionnement
        setContexteCourant(ctx);
        return ctx;
    }

    /**
     * Positionne le contexte associé au thread courant.
     * 
     * @param unContexte Un contexte utilisateur.
     */
    private static void setContexteCourant(BSAContexteUtilisateur unContexte) {
        contexteCourant.set(unContexte);
    }

    /**
     * Permet de supprimer un contexte par son ID.
     * 
     * @param sessionID Le sessionID à supprimer.
     */
    public synchronized static void removeContexte(String sessionID) {
        // Only unregisters the context. Threads currently bound to it keep using it, and the next
        // getContexte with creation builds a fresh one.
        contextes.remove(sessionID);
    }

    /**
     * Récupère le contexte utilisateur désiré. Si le contexte n'existe pas, alors il est créé en fonction d'un paramètre methode.
     *
     * @param sessionID La clef du contexte.
     * @param createIfAbsent Si true, alors un contexte est créé si celui-ci est absent.
     * @return le contexte utilisateur. Rend null si le contexte n'existe pas et n'est pas demandé de créer un contexte.
     */
    public synchronized static BSAContexteUtilisateur getContexte(String sessionID, boolean createIfAbsent) {
        // HashMap accepts a null key, so a null sessionID is an ordinary entry.
        BSAContexteUtilisateur ctx = (BSAContexteUtilisateur) contextes.get(sessionID);
        if (ctx == null && createIfAbsent) {
            ctx = new BSAContexteUtilisateur();
            contextes.put(sessionID, ctx);
        }
        return ctx;
    }

    /**
     * Restaure le contexte d'exécution du parent.
     */
    public synchronized static void restaurerContexteCourant() {
        // If the current context has no parent, the thread is left with null and the next
        // getContexteCourant returns the application context.
        BSAContexteUtilisateur ctx = getContexteCourant();
        BSAContexteUtilisateur ctxParent = ctx.parent;
        setContexteCourant(ctxParent);
    }

    /**
     * Libère le contexte associé au thread courant.
     *
     */
    public static void releaseContexteCourant() {
        // Not synchronized because it only touches this thread's slot.
        contexteCourant.set(null);
    }

    /**
     * Crée une clef avec une donné.
     * 
     * @param key String
     * @param data Object
     */
    public void put(String key, Object data) {
        // When the key holds a stack, only its top is replaced, so levels pushed earlier survive.
        // Stored stacks are never empty, since pop clears a stack once it is emptied.
        Object value = userdata.get(key);
        if (value instanceof Stack) {
            ((Stack) value).pop();
            ((Stack) value).push(data);
            return;
        }
        // Writes only to this context; a value held by a parent is shadowed, not changed.
        userdata.put(key, data);
    }

    /**
     * Pousse une information dans le contexte.
     * 
     * @param key String
     * @param data Object
     */
    public void push(String key, Object data) {
        // An existing plain value becomes the bottom of the new stack, so pop can bring it back.
        // Example: put("k","a") then push("k","b") makes get give "b"; after one pop get gives
        // "a"; after a second pop the key is null.
        Object value = userdata.get(key);
        Stack stack = null;
        if (value instanceof Stack) {
            stack = (Stack) value;
        } else {
            stack = new Stack();
            if (value != null) {
                stack.push(value);
            }
            userdata.put(key, stack);
        }
        stack.push(data);
    }

    /**
     * Dépile une information du contexte.
     * 
     * @param key String
     * @return Object
     */
    public Object pop(String key) {
        Object value = userdata.get(key);
        // A value that is only inherited from the parent is never popped; this returns null
        // instead.
        if (value == null) {
            return null;
        }

        if (value instanceof Stack) {
            Stack stack = (Stack) value;
            value = stack.pop();
            if (stack.empty()) {
                // The key is set to null rather than removed. iterator() still lists it, and get()
                // falls back to the parent.
                userdata.put(key, null);
            }
        } else {
            userdata.put(key, null);
        }
        return value;
    }

    /**
     * Retourne l'information.
     * 
     * @param key String
     * @return Object
     */
    public Object get(String key) {
        // A null entry, whether absent or popped, is looked up in the parent chain, so a local
        // null cannot hide a parent's value.
        Object value = userdata.get(key);
        if (value == null) {
            if (parent == null) {
                return null;
            }
            return parent.get(key);
        }
        if (value instanceof Stack) {
            Stack stack = (Stack) value;
            if (stack.empty()) {
                return null;
            }
            value = stack.peek();
        }
        return value;
    }

    /**
     * Positionne le code salarié.
     * 
     * @param code String
     */
    public void setCodeSalarie(String code) {
        put(CODE_SALARIE, code);
    }

    /**
     * Récupère le code salarié.
     * 
     * @return String
     */
    public String getCodeSalarie() {
        return (String) get(CODE_SALARIE);
    }

    /**
     * @return code système
     */
    public String getCodeSysteme() {
        return (String) get(CODE_SYSTEME);
    }

    /**
     * @param code le code système
     */
    public void setCodeSysteme(String code) {
        put(CODE_SYSTEME, code);
    }

    /**
     * @return code utilisateur
     */
    public String getCodeUtilisateur() {
        return (String) get(CODE_UTILISATEUR);
    }

    /**
     * @param code code utilisateur
     */
    public void setCodeUtilisateur(String code) {
        put(CODE_UTILISATEUR, code);
    }

    /**
     * @return code utilisateur client
     */
    public String getCodeUtilisateurClient() {
        return (String) get(CODE_UTILISATEUR_CLIENT);
    }

    /**
     * @param code code utilisateur client
     */
    public void setCodeUtilisateurClient(String code) {
        put(CODE_UTILISATEUR_CLIENT, code);
    }

    /**
     * Positionne l'identifiant de session de l'application.
     * 
     * @param sessionID String
     */
    public void setSessionID(String sessionID) {
        put(SESSION_ID, sessionID);
    }

    /**
     * Récupère l'identifiant de session de l'application.
     * 
     * @return String
     */
    public String getSessionID() {
        return (String) get(SESSION_ID);
    }

    /**
     * Set le nom de l'utilisateur.
     * 
     * @param aString Le nom de l'utilisateur en cours d'exécution.
     */
    public void setUsername(String aString) {
        // Shares the CODE_SYSTEME entry, so setUsername and setCodeSysteme overwrite each other.
        setCodeSysteme(aString);
    }

    /**
     * Retourne le nom d'utilisateur.
     * 
     * @return Le nom d'utilisateur, null si non déclaré.
     */
    public String getUsername() {
        return getCodeSysteme();
    }

    /**
     * Memorise le nom de la machine.
     * 
     * @param aString Le nom de la machine.
     */
    public void setHostName(String aString) {
        put(HOST_NAME, aString);
    }

    /**
     * Récupère le nom de la machine.
     * 
     * @return Le nom de la machine, null si non déclaré.
     */
    public String getHostName() {
        return (String) get(HOST_NAME);
    }

    /**
     * Application en cours d'exécution.
     * 
     * @return La chaîne de caractère décrivant l'application en cours, null si non déclaré.
     */
    public String getApplication() {
        return (String) get(APPLICATION);
    }

    /**
     * Set l'application utilisée.
     * 
     * @param uneApplication Set l'application utilisée.
     */
    public void setApplication(String uneApplication) {
        put(APPLICATION, uneApplication);
    }

    /**
     * Application cliente en cours d'exécution.
     * 
     * @return La chaîne de caractère décrivant l'applicatif en cours, null si non déclaré.
     */
    public String getApplicationCliente() {
        return (String) get(APPLICATION_CLIENTE);
    }

    /**
     * Set l'application cliente.
     * 
     * @param uneApplication Set l'application cliente.
     */
    public void setApplicationCliente(String uneApplication) {
        put(APPLICATION_CLIENTE, uneApplication);
    }

    /**
     * Set l'applicatif.
     * 
     * @param unApplicatif Set l'applicatif utilisée.
     */
    public void setApplicatif(String unApplicatif) {
        put(APPLICATIF, unApplicatif);
    }

    /**
     * Récupère l'applicatif (code Application Principale ou Application Secondaire).
     * 
     * @return La chaîne de caractère décrivant l'applicatif en cours, null si non déclaré.
     */
    public String getApplicatif() {
        return (String) get(APPLICATIF);
    }

    /**
     * Get le timeout ECI.
     * 
     * @return Get le timeout ECI.
     */
    public Short getTimeoutECI() {
        // A value of another type stored under this key through put makes this cast throw
        // ClassCastException.
        return (Short) get(CLE_TIMEOUT_ECI);
    }

    /**
     * Set le timeout sur les ECI concernant ce contexte.
     * 
     * @param timeout Set le timeout ECI
     */
    public void setTimeoutECI(short timeout) {
        put(CLE_TIMEOUT_ECI, new Short(timeout));
    }

    /**
     * Retourne les fichiers de mapping XML des beans entre l'objet métier d'HOST et de la FO.
     * 
     * @return String
     */
    public String getMapDTO() {
        return (String) get(CLE_MAP_DTO);
    }

    /**
     * Mémorise le fichier de mapping XML des beans entre l'objet métier d'HOST et de la FO.
     * 
     * @param mapDTO String
     */
    public void setMapDTO(String mapDTO) {
        put(CLE_MAP_DTO, mapDTO);
    }

    /**
     * Retourne le parent.
     * 
     * @return le parent du contexte utilisateur courant.
     */
    public BSAContexteUtilisateur getParent() {
        return parent;
    }

    /**
     * Permet d'itérer sur tout le contenu du contexte.
     * 
     * @return Le contenu du contexte.
     */
    public Iterator iterator() {
        // Lists only this context's own entries and excludes the parent's. Values may be Stack
        // instances, or null for popped keys.
        return userdata.entrySet().iterator();
    }

    /**
     * Récupérer le port RMI à utiliser pour JMX.
     * 
     * @return Le port à utiliser pour JMX.
     */
    public String getPortRMI() {
        return (String) this.get(CLE_PORT_RMI);
    }

    /**
     * Spécifier le port RMI à utiliser pour JMX. La constante est PORT_RMI_PAR_DEFAUT si rien n'a été précisé.
     * 
     * @param portRMI Le port à utiliser pour JMX. Si null, alors le port de PORT_RMI_PAR_DEFAUT.
     */
    public void setPortRMI(String portRMI) {
        String port = portRMI;
        // A null port is replaced by the default "9999" before it is stored.
        if (portRMI == null) {
            port = PORT_RMI_PAR_DEFAUT;
        }
        this.put(CLE_PORT_RMI, port);
    }

    /**
     * Récupérer l'URL à utiliser pour JMX.
     * 
     * @return L'URL à utiliser pour JMX.
     */
    public String getUrlJMX() {
        return (String) this.get(CLE_URL_JMX);
    }

    /**
     * Spécifier l'URL à utiliser pour JMX. La constante est URL_JMX_PAR_DEFAUT si rien n'a été précisé.
     * 
     * @param urlJMX L'URL JMX à utiliser.
     */
    public void setUrlJMX(String urlJMX) {
        String url = urlJMX;
        // A null URL is replaced by the default local RMI service URL before it is stored.
        if (urlJMX == null) {
            url = URL_JMX_PAR_DEFAUT;
        }
        this.put(CLE_URL_JMX, url);
    }

    /**
     * Retourne le loader.
     * 
     * @return le loader
     */
    public MTLoader getApplicationLoader() {
        // A loader found in a parent context is returned as it is. Otherwise one is built from the
        // class loader of this object's class and stored in this context only.
        MTLoader loader = (MTLoader) get("BSALoader");
        if (loader == null) {
            loader = new IMP_MTLoaderClass(getClass().getClassLoader());
            put("BSALoader", loader);
        }
        return loader;
    }

    /**
     * Positionne le loader de ressources.
     * 
     * @param loader the loader to set
     */
    public void setApplicationLoader(MTLoader loader) {
        put("BSALoader", loader);
    }

    /**
     * @param contexteSI the contexteSI to set
     */
    public void setContexteSI(String contexteSI) {
        put("ContexteSI", contexteSI);
    }

    /**
     * @return the contexteSI
     */
    public String getContexteSI() {
        return (String) get("ContexteSI");
    }

    /**
     * Expanction des variables de contexte utilisateur.
     * 
     * @param template Le template avec des {xxx}.
     * @return La phrase complétée.
     */
    public String expand(String template) {
        // Each name in braces is replaced by get(name), and a missing value produces nothing.
        // Example: with HostName "srv1", "Host {HostName}." gives "Host srv1.". Text after an
        // unclosed '{' is dropped.
        StringBuffer sb = new StringBuffer();
        int start = -1;
        int level = 0;
        boolean hasSubLevel = false;
        for (int i = 0; i < template.length(); i++) {
            char ch = template.charAt(i);
            switch (ch) {
                case '{':
                    if (level == 0) {
                        start = i;
                    } else {
                        hasSubLevel = true;
                    }
                    level++;
                    break;
                case '}':
                    if (--level <= 0) {
                        String name = template.substring(start + 1, i);
                        // With nested braces only the outer pair is removed and its content is
                        // copied literally: "{a{b}c}" gives "a{b}c".
                        if (hasSubLevel) {
                            sb.append(name);
                        } else {
                            Object value = this.get(name);
                            if (value != null) {
                                sb.append(value);
                            }
                        }
                        hasSubLevel = false;
                        level = 0;
                        start = -1;
                    }
                    break;
                default:
                    if (level <= 0) {
                        sb.append(ch);
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
