package com.quabeto.bsa.fwk.tech.modeles.service;

import org.junit.Test;

/**
 * Le manager de services sans son implémentation (BSAManagerDeServicesImpl, absente de ce module).
 */
public class BSAManagerDeServicesTest {

	/**
	 * Any lookup of an unknown service must end in the declared unknown-service error.
	 */
	@Test(expected = BSAErreurServiceInconnu.class)
	public void serviceIntrouvableSignaleParLErreurDeclaree() {
		BSAManagerDeServices.getService("Inconnu");
	}
}
