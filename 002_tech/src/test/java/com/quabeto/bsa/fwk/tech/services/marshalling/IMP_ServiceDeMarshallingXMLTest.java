/*
 * Starts the service scheduler once for the class, fetches the XML marshalling service by name
 * from the service manager, and checks that encoding then decoding gives back an equal service
 * request and an equal exception chain. The scheduler must be started before the lookup in
 * demarrer, and it is stopped once after all tests. The decoder helper wraps the XML text in a
 * BufferedReader, the form the service's decoder takes.
 */
package com.quabeto.bsa.fwk.tech.services.marshalling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAOrdonnanceurDeServices;
import com.quabeto.bsa.fwk.tech.services.invocation.MFDemandeDeService;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Le service de marshalling xml des plugins de src/test/resources/plugins (alias "demande" configuré).
 */
public class IMP_ServiceDeMarshallingXMLTest {

	/**
	 * Shared by both class-level hooks, so the instance that was started is the one that gets
	 * stopped.
	 */
	private static final BSAOrdonnanceurDeServices ordonnanceur = new BSAOrdonnanceurDeServices();

	private static ServiceDeMarshalling marshalling;

	@BeforeClass
	public static void demarrer() throws Exception {
		ordonnanceur.demarrer();
		// The lookup works only after the scheduler has been started on the line above; the cast
		// assumes the service registered under this name implements ServiceDeMarshalling.
		marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl.getService("ServiceDeMarshallingXML");
	}

	@AfterClass
	public static void arreter() {
		ordonnanceur.arreter();
	}

	private static Object decoder(String xml) {
		return marshalling.decoder(new BufferedReader(new StringReader(xml)));
	}

	@Test
	public void encoderPuisDecoderRendLObjet() {
		// The parameter types mix a primitive name, long, with a class name, so the round trip
		// must keep both the boxed value and the declared type strings.
		MFDemandeDeService demande = new MFDemandeDeService("Echo", "attendre", new Object[] { Long.valueOf(5), "x" },
				Arrays.asList(new String[] { "long", "java.lang.String" }));
		String xml = marshalling.encoder(demande);
		// The encoded form must open with the configured demande alias and an id attribute of 1,
		// so the alias names the root element.
		assertTrue(xml, xml.startsWith("<demande id=\"1\">"));

		MFDemandeDeService copie = (MFDemandeDeService) decoder(xml);
		assertEquals("Echo", copie.getIdService());
		assertEquals("attendre", copie.getMessage());
		// The arrays are compared element by element: 5L and x must come back with the same types
		// and values.
		assertArrayEquals(demande.getParametres(), copie.getParametres());
		assertEquals(demande.getTypesParametres(), copie.getTypesParametres());
	}

	@Test
	public void encoderPuisDecoderRendLException() {
		// The cause is a framework error type, so decoding must rebuild the nested cause with its
		// own class, not only the outer exception.
		IllegalStateException erreur = new IllegalStateException("panne", new BSAErreurServiceInconnu("Absent"));

		Throwable copie = (Throwable) decoder(marshalling.encoder(erreur));
		assertEquals(IllegalStateException.class, copie.getClass());
		assertEquals("panne", copie.getMessage());
		assertEquals(BSAErreurServiceInconnu.class, copie.getCause().getClass());
		assertEquals("Absent", copie.getCause().getMessage());
		// Comparing the string forms checks that each frame's class, method, file and line number
		// survives the round trip.
		assertEquals(Arrays.toString(erreur.getStackTrace()), Arrays.toString(copie.getStackTrace()));
	}
}
