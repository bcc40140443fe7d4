/*
 * Exercises the transport service in two ways: by handing it XML-encoded requests directly, and
 * through a remote proxy that reaches the same service over an Axis HTTP server on a free loopback
 * port. demarrer must run in a fixed order. The socket is opened first so its port is known, then
 * the server starts. Next the configuration is copied into a temporary folder beside a properties
 * file naming that port, and only then is the scheduler started on it. Helpers build and encode a
 * one-String-argument MTRequest, and decode an MTResponse, both through the XML marshalling
 * service.
 */
package com.quabeto.bsa.fwk.tech.services.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAOrdonnanceurDeServices;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Le service de transport des plugins de src/test/resources/transport.xml, appelé directement puis,
 * par le proxy du service client, au travers de son service web (provider BSA) sur un port libre.
 */
public class IMP_ServiceTransportTest {

	/**
	 * As a class rule, JUnit creates the folder before demarrer and deletes it after arreter, so
	 * the copied configuration exists while the scheduler runs.
	 */
	@ClassRule
	public static final TemporaryFolder dossier = new TemporaryFolder();

	private static final BSAOrdonnanceurDeServices ordonnanceur = new BSAOrdonnanceurDeServices();

	private static final SimpleAxisServer serveur = new SimpleAxisServer();

	private static ServiceTransport transport;

	private static ServiceDeMarshalling marshalling;

	@BeforeClass
	public static void demarrer() throws Exception {
		// Port 0 lets the system pick a free port, and the loopback address keeps the server local
		// to the machine.
		ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		// The server's deployment is read from the transport-serveur.wsdd resource on the class
		// path.
		serveur.setMyConfig(new FileProvider(IMP_ServiceTransportTest.class.getResourceAsStream("/transport-serveur.wsdd")));
		serveur.setServerSocket(socket);
		serveur.start(true);

		// L'url du service client est résolue par transport.properties, à côté de transport.xml
		File conf = new File(dossier.getRoot(), "transport.xml");
		// Files.copy fails if the target already exists; the folder is fresh for the class, so
		// this runs once against an empty folder.
		Files.copy(IMP_ServiceTransportTest.class.getResourceAsStream("/transport.xml"), conf.toPath());
		Files.write(new File(dossier.getRoot(), "transport.properties").toPath(),
				("URL_TRANSPORT=http://localhost:" + socket.getLocalPort() + "/axis/services/ServiceTransport").getBytes());
		// Must come after both writes above, since the configuration it reads is the copied file
		// and its neighbour.
		ordonnanceur.demarrer(conf.getPath());
		transport = (ServiceTransport) BSAManagerDeServicesImpl.getService("ServiceTransport");
		marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl.getService("ServiceDeMarshallingXML");
	}

	@AfterClass
	public static void arreter() {
		ordonnanceur.arreter();
		serveur.stop();
	}

	/**
	 * Builds a request for a single String parameter; only the interface, method name and argument
	 * vary between tests.
	 */
	private static String requete(Class interfaceService, String methode, String argument) {
		MTRequest requete = new MTRequest();
		requete.setInterfaceService(interfaceService);
		requete.setMethod(methode);
		requete.setMethodParameterTypes(new Class[] { String.class });
		requete.setArguments(new Object[] { argument });
		return marshalling.encoder(requete);
	}

	/**
	 * The cast assumes the text encodes an MTResponse, which is what execute returns for each
	 * request.
	 */
	private static MTResponse reponse(String xml) {
		return (MTResponse) marshalling.decoder(new BufferedReader(new StringReader(xml)));
	}

	@Test
	public void requeteEncodeeDonneLaReponseEncodee() {
		MTResponse reponse = reponse(transport.execute(requete(ServiceSalutation.class, "saluer", "Monde")));
		assertFalse(reponse.isException());
		assertEquals("Bonjour Monde", reponse.getResult());
	}

	@Test
	public void plusieursRequetesUneReponseChacuneMethodeInconnueEnException() {
		// Two requests in one batch: the answers come back in the same order, and the unknown
		// method name yields an exception response in its own slot instead of failing the whole
		// batch.
		String[] reponses = transport.executeManyCommands(new String[] {
				requete(ServiceSalutation.class, "saluer", "Monde"), requete(ServiceSalutation.class, "inconnue", "Monde") });
		assertEquals(2, reponses.length);
		assertEquals("Bonjour Monde", reponse(reponses[0]).getResult());
		assertTrue(reponse(reponses[1]).isException());
		// The response carries the exception object itself as its result, here a
		// NoSuchMethodException for the method inconnue.
		assertTrue(reponse(reponses[1]).getResult() instanceof NoSuchMethodException);
	}

	@Test
	public void methodeExclueRecoitSesArgumentsEncodes() {
		// recevoir is excluded from argument decoding, so it gets the encoded arguments and
		// returns them as its encoded result; the expected value is the argument's XML form,
		// <string>Monde</string>.
		MTResponse reponse = reponse(transport.execute(requete(ServiceSalutation.class, "recevoir", "Monde")));
		assertFalse(reponse.isException());
		assertEquals("<string>Monde</string>", reponse.getResult());
	}

	@Test
	public void methodeExclueRecoitSesArgumentsAvecAttributsEtCaracteresEchappes() {
		// The list is mutable and holds characters XML must escape; it is passed twice so the
		// encoder writes the second argument as a reference to the first.
		List liste = new ArrayList(Arrays.asList(new String[] { "a < b & c" }));
		MTRequest requete = new MTRequest();
		requete.setInterfaceService(ServiceSalutation.class);
		requete.setMethod("recevoir");
		requete.setArguments(new Object[] { liste, liste });
		String recus = (String) reponse(transport.execute(marshalling.encoder(requete))).getResult();
		// The received fragment lists the encoded arguments with no root element, so it is wrapped
		// in object-array to decode it as one Object[].
		Object[] arguments = (Object[]) marshalling.decoder(new BufferedReader(new StringReader("<object-array>" + recus + "</object-array>")));
		assertEquals(liste, arguments[0]);
		// assertSame shows the shared reference survives: the second argument decodes to the same
		// object as the first, not to a copy.
		assertSame(arguments[0], arguments[1]);
	}

	@Test(expected = BSAErreurServiceInconnu.class)
	public void interfaceHorsDesDependancesEnErreur() {
		// ServiceTransport is not among the interfaces the transport may call, so the request must
		// raise BSAErreurServiceInconnu.
		transport.execute(requete(ServiceTransport.class, "execute", "<commande/>"));
	}

	@Test
	public void appelDistantParLeServiceWebDeTransport() {
		// The proxy registered as SalutationDistante sends each call through the web service on
		// the local Axis server.
		ServiceSalutation distante = (ServiceSalutation) BSAManagerDeServicesImpl.getService("SalutationDistante");
		assertEquals("Bonjour Monde", distante.saluer("Monde"));
		try {
			// A null name makes the server-side saluer throw; the client must rethrow an
			// IllegalArgumentException whose cause carries the server's message.
			distante.saluer(null);
			fail();
		} catch (IllegalArgumentException e) {
			// Exception distante reconstruite, l'exception du serveur en cause
			assertEquals("nom absent", e.getCause().getMessage());
		}
	}
}
