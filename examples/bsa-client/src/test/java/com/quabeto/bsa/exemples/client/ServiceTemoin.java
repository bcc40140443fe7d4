package com.quabeto.bsa.exemples.client;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAInterfaceService;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;

/**
 * Service témoin servi par l'application web des tests : lit le contexte BSA courant, ou fait attendre.
 */
public interface ServiceTemoin extends BSAInterfaceService {

	Object lire(String cle);

	void attendre(Long millisecondes) throws InterruptedException;

	/** Implémentation du service témoin */
	class IMP extends BSAService implements ServiceTemoin {

		/**
		 * Value the current BSA context holds under this key, which shows the test what reached
		 * the service.
		 */
		public Object lire(String cle) {
			return BSAContexteUtilisateur.getContexteCourant().get(cle);
		}

		public void attendre(Long millisecondes) throws InterruptedException {
			// A null argument fails with NullPointerException on unboxing, and a negative one
			// makes Thread.sleep throw IllegalArgumentException.
			Thread.sleep(millisecondes.longValue());
		}
	}
}
