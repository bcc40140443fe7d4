/*
 * Runs the web application from src/main/webapp in an embedded Jetty on a free localhost port,
 * then drives it over plain HTTP and over SOAP with requests encoded by the XML marshalling
 * service. demarrer copies the plugins and the test service into a temporary directory that
 * becomes the application loader, and adds a log4j appender that keeps every rendered message in
 * TRACES for t3 and t4 to search. Tests run in name order: t3 checks the executeManyCommands trace
 * left by t2, and t4 stops the shared server, so it must come last.
 */
package com.quabeto.bsa.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.IMP_MTLoaderClass;
import com.quabeto.bsa.fwk.tech.services.invocation.MFDemandeDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.MFResultatDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.ServicePasserelleDeServices;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;
import com.quabeto.bsa.fwk.tech.services.transport.MTRequest;
import com.quabeto.bsa.fwk.tech.services.transport.MTResponse;
import com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport;
import com.quabeto.bsa.fwk.tech.services.transport.client.ServiceTransportServiceLocator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * L'application web (web.xml, server-config.wsdd, plugins livrés et le service témoin) dans un Jetty embarqué.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ApplicationWebTest {

	/**
	 * Synchronized because log events may come from Jetty request threads while tests read the
	 * list; iteration still needs the lock taken in trace.
	 */
	private static final List<String> TRACES = Collections.synchronizedList(new ArrayList<String>());

	private static Server serveur;

	private static String url;

	private static ServiceDeMarshalling marshalling;

	@BeforeClass
	public static void demarrer() throws Exception {
		// Les plugins livrés et le service témoin, trouvés par le loader de l'application
		Path plugins = Files.createTempDirectory("bsa").resolve("plugins");
		// The walk starts with the source directory itself, so the first copy also creates
		// plugins. The second merges the test service into it, keeping any file already copied
		// under the same name.
		copier(Paths.get("target/classes/plugins"), plugins);
		copier(Paths.get("target/test-classes/temoin"), plugins);
		// The loader sees the temporary directory, so plugin entries resolve under plugins/. Its
		// null parent makes it delegate only to the bootstrap loader, not to the test class path.
		BSAContexteUtilisateur.getContexteCourant().setApplicationLoader(
				new IMP_MTLoaderClass(new URLClassLoader(new URL[] { plugins.getParent().toUri().toURL() }, null)));
		// Only the rendered message is kept, with no level or layout, so trace patterns match the
		// message text alone.
		Logger.getRootLogger().addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent evenement) {
				TRACES.add(evenement.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		// Port 0 lets the system choose a free port; the real one is read back from the first
		// connector to build url.
		serveur = new Server(new InetSocketAddress("localhost", 0));
		serveur.setHandler(new WebAppContext("src/main/webapp", "/bsa"));
		serveur.start();
		url = "http://localhost:" + ((ServerConnector) serveur.getConnectors()[0]).getLocalPort() + "/bsa";
		// Requests and expected values are both built with this service, so assertions compare
		// against encoder output rather than fixed XML.
		marshalling = (ServiceDeMarshalling) BSAManagerDeServicesImpl.getService("ServiceDeMarshallingXML");
	}

	@Test
	public void t1_servletGeneriqueExecuteLaDemandeEncodee() throws Exception {
		MFResultatDeService resultat = poster(demande("ServiceDeMarshallingXML", "encoder", "abc", "java.lang.Object"));
		assertEquals(marshalling.encoder("abc"), resultat.getResultat());

		// No method named coder exists, so the gateway servlet reports the failure as the result's
		// exception rather than as an HTTP error.
		resultat = poster(demande("ServiceDeMarshallingXML", "coder", "abc", "java.lang.Object"));
		assertTrue(resultat.getException() instanceof NoSuchMethodException);
	}

	@Test
	public void t2_transportSoapRepondAuxRequetesEncodees() throws Exception {
		ServiceTransport transport = new ServiceTransportServiceLocator()
				.getServiceTransport(new URL(url + "/services/ServiceTransport"));
		// The request asks the gateway's executerService to run the demand, so the transport's
		// result is the gateway's MFResultatDeService.
		MTResponse reponse = reponse(transport.execute(requete(demande("ServiceDeMarshallingXML", "encoder", "abc", "java.lang.Object"))));
		assertEquals(marshalling.encoder("abc"), ((MFResultatDeService) reponse.getResult()).getResultat());

		// Responses come back in request order: index 0 answers "a" and index 1 answers "b".
		String[] reponses = transport.executeManyCommands(new String[] {
				requete(demande("ServiceDeMarshallingXML", "encoder", "a", "java.lang.Object")),
				requete(demande("ServiceDeMarshallingXML", "encoder", "b", "java.lang.Object")) });
		assertEquals(2, reponses.length);
		assertEquals(marshalling.encoder("a"), ((MFResultatDeService) reponse(reponses[0]).getResult()).getResultat());
		assertEquals(marshalling.encoder("b"), ((MFResultatDeService) reponse(reponses[1]).getResult()).getResultat());
	}

	@Test
	public void t3_enTetesContexteBSAEtTraceDesAppels() throws Exception {
		// Each pair holds the context key read by the test service and the value expected from the
		// SOAP headers. For example, ApplicationCliente should yield APPLI, which was sent in the
		// header contexteBSA.Application.
		String[][] attendus = { { "codeUtilisateur", "U1" }, { "ApplicationCliente", "APPLI" } };
		for (int i = 0; i < attendus.length; i++) {
			// A raw Axis call is used so that both context headers can be added by hand on every
			// call.
			Call appel = (Call) new Service().createCall();
			appel.setTargetEndpointAddress(url + "/services/ServiceTransport");
			appel.setOperationName(new QName("urn:bsa", "execute"));
			appel.addHeader(new SOAPHeaderElement("urn:contexte", "contexteBSA.codeUtilisateur", "U1"));
			appel.addHeader(new SOAPHeaderElement("urn:contexte", "contexteBSA.Application", "APPLI"));
			String reponse = (String) appel.invoke(new Object[] { requete(demande("Temoin", "lire", attendus[i][0], "java.lang.String")) });
			assertEquals(attendus[i][1], ((MFResultatDeService) reponse(reponse).getResult()).getResultat());
		}
		// The whole TRACES list is the failure message. The pattern expects (IN), a tab, a
		// bracketed part, service >> method, a tab, and a duration in ms.
		assertTrue(TRACES.toString(), trace("\\(IN\\) \t\\[.+\\] \tServiceTransport >> execute \t\\d+ ms"));
		assertTrue(trace("\\(IN\\) \t\\[.+\\] \tServiceTransport >> executeManyCommands \t\\d+ ms"));
	}

	@Test
	public void t4_arretDeLApplicationArreteLesServices() throws Exception {
		// Stopping the shared server leaves no server for later tests, which the name order avoids
		// by running this one last.
		serveur.stop();
		for (String id : new String[] { "ServiceLog", "ServiceDeMarshallingXML", "PasserelleDeServices", "ServiceTransport", "Temoin" }) {
			// The anchors require the whole message to be exactly "Arrêt du service" followed by
			// the identifier.
			assertTrue(id, trace("^Arrêt du service " + id + "$"));
		}
	}

	private static MFDemandeDeService demande(String idService, String methode, String argument, String type) {
		// The single argument is paired with a one-element list naming its declared type.
		return new MFDemandeDeService(idService, methode, new Object[] { argument }, Arrays.asList(type));
	}

	private static MFResultatDeService poster(MFDemandeDeService demande) throws IOException {
		HttpURLConnection connexion = (HttpURLConnection) new URL(url + "/passerelle").openConnection();
		// Writing a body makes HttpURLConnection send a POST; the raw encoded XML is the whole
		// body.
		connexion.setDoOutput(true);
		connexion.getOutputStream().write(marshalling.encoder(demande).getBytes("UTF-8"));
		return (MFResultatDeService) marshalling.decoder(new BufferedReader(new InputStreamReader(connexion.getInputStream(), "UTF-8")));
	}

	/** Requête d'exécution d'une demande par la passerelle de services, servie par le transport */
	private static String requete(MFDemandeDeService demande) {
		MTRequest requete = new MTRequest();
		requete.setInterfaceService(ServicePasserelleDeServices.class);
		requete.setMethod("executerService");
		requete.setMethodParameterTypes(new Class[] { MFDemandeDeService.class });
		requete.setArguments(new Object[] { demande });
		return marshalling.encoder(requete);
	}

	private static MTResponse reponse(String reponse) {
		return (MTResponse) marshalling.decoder(new BufferedReader(new StringReader(reponse)));
	}

	private static boolean trace(String motif) {
		Pattern pattern = Pattern.compile(motif);
		// find() matches anywhere in a message unless the pattern is anchored, as it is in t4.
		synchronized (TRACES) {
			for (Iterator<String> i = TRACES.iterator(); i.hasNext();) {
				if (pattern.matcher(i.next()).find()) {
					return true;
				}
			}
		}
		return false;
	}

	private static void copier(Path source, Path cible) throws IOException {
		try (Stream<Path> chemins = Files.walk(source)) {
			for (Iterator<Path> i = chemins.iterator(); i.hasNext();) {
				Path chemin = i.next();
				Path copie = cible.resolve(source.relativize(chemin).toString());
				// Skipping existing targets avoids FileAlreadyExistsException for the root on the
				// second copy. Because Files.walk visits a directory before its contents, each
				// directory exists before its files are copied into it.
				if (!Files.exists(copie)) {
					Files.copy(chemin, copie);
				}
			}
		}
	}
}
