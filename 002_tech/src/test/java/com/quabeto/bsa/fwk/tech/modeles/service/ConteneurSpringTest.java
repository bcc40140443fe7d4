/*
 * Names the Spring container class and its bean file in system properties. It then checks that the
 * manager finds the Marshalling bean by id and by interface, and that the static
 * BSAManagerDeServices returns the same instance. An unknown id must throw
 * BSAErreurServiceInconnu.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.quabeto.bsa.fwk.tech.services.marshalling.IMP_ServiceDeMarshallingXML;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshallingXML;

/**
 * Le manager de services avec le conteneur Spring nommé par la propriété système ManagerDeServices.
 */
public class ConteneurSpringTest {

	@Test
	public void servicesDesBeansDuFichierSpring() {
		// Both properties are set before any lookup, since the manager uses them to choose and
		// configure its container.
		System.setProperty("ManagerDeServices", BSAConteneurDeServicesSpring.class.getName());
		System.setProperty("ConfSpring", "conteneurs/spring.xml");

		BSAInterfaceService marshalling = BSAManagerDeServicesImpl.getService("Marshalling");
		assertTrue(marshalling instanceof IMP_ServiceDeMarshallingXML);
		assertSame(marshalling, BSAManagerDeServicesImpl.getService(ServiceDeMarshallingXML.class));
		assertSame(marshalling, BSAManagerDeServices.getService("Marshalling"));
		try {
			BSAManagerDeServicesImpl.getService("Inconnu");
			fail("bean inconnu");
		} catch (BSAErreurServiceInconnu e) {
			// attendu
		}
	}
}
