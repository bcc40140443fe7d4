package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.modeles.racine.APP_BSAObjet;
import com.quabeto.bsa.fwk.impl.modeles.racine.BSAHook;

import java.util.Map;

/**
 * Representation generique d'un service batch.
 * <p>
 * Pour reagir aux evenements de demarrage et d'arret d'un service des fonctions du Hook applicatif peuvent &ecirc;tre surcharges.
 * </p>
 *
 * @see com.quabeto.bsa.fwk.impl.modeles.racine.APP_BSAObjet APP_BSAObjet.
 */
public abstract class BSAServiceBatch extends BSAService implements BSAInterfaceServiceBatch {

    /**
     * Le hook applicatif du service de type batch.
     */
    private class BSAHookServiceBatch extends BSAHook implements BSAHookInterfaceService {

        /**
         * Permet de recuperer la vue applicative de l'objet.
         * <p>
         * Valeur(s) renvoyee(s) :
         * </p>
         * <ul>
         * <li><code>this</code> : la vue applicative de l'objet.</li></ul>
         * @return
         */
        public APP_BSAObjet getVueApplicative() {
            // The batch service itself is the application view, as in BSAService.
            return BSAServiceBatch.this;
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_arreter">hook_arreter</a>.
         * @see com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface#hook_arreter() BSAHookInterface.hook_arreter().
         */
        public void hook_arreter() {
            // Stop, configuration and diagnostic hooks forward exactly as in BSAService; only
            // startup differs.
            fwk_arreter();
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_completerConfigurationService">hook_completerConfigurationService</a>.
         * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAHookInterfaceService#hook_completerConfigurationService() BSAHookInterfaceService.hook_completerConfigurationService().
         */
        public void hook_completerConfigurationService(final Map configurationService) {
            fwk_completerConfigurationService(configurationService);
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_completerInformationsDiagnostic">hook_completerInformationsDiagnostic</a>.
         * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAHookInterfaceService#hook_completerInformationsDiagnostic() BSAHookInterfaceService.hook_completerInformationsDiagnostic().
         */
        public void hook_completerInformationsDiagnostic(final String[] informationsDiagnostic) {
            fwk_completerInformationsDiagnostic(informationsDiagnostic);
        }

        /**
         * Hook applicatif de la fonction <a href="#hook_demarrer">hook_demarrer</a>.
         * @see com.quabeto.bsa.fwk.impl.modeles.racine.BSAHookInterface#hook_demarrer() BSAHookInterface.hook_demarrer().
         */
        public void hook_demarrer() {
            // Demarrage uniquement si le code de diagnostic vaut 1 ou -1, arret sinon
            if (getInformationsDiagnostic()[0].equals("1") || getInformationsDiagnostic()[0].equals("-1")) { //$NON-NLS-1$ //$NON-NLS-2$
                // Any other code, including null, makes the service stop instead of start at
                // framework startup. The first element of the diagnostic array must not be null.
                fwk_demarrer();
            } else {
                fwk_arreter();
            }
        }
    }

    /**
     * @see com.quabeto.bsa.fwk.tech.modeles.service.BSAService#getVueFramework()
     */
    synchronized FWK_BSAService getVueFramework() {
        // A new batch hook is built on every call but used only on the first, when the view does
        // not exist yet. Both getVueFramework methods lock this service, and the nested call
        // re-enters the same monitor.
        return getVueFramework(new BSAHookServiceBatch());
    }
}
