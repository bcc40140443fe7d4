package com.quabeto.bsa.webapp;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

/**
 * Service témoin des tests : lit le contexte BSA courant pendant un appel.
 */
public interface ServiceTemoin extends BSAInterfaceService {

	Object lire(String cle);

	/** Implémentation du service témoin */
	class IMP extends BSAService implements ServiceTemoin {

		public Object lire(String cle) {
			// Reads the context of the call in progress, so a test can check what the server put
			// into it.
			return BSAContexteUtilisateur.getContexteCourant().get(cle);
		}
	}
}
