/*
 * Starts the BSA web application once in an embedded Jetty on a free port. It points the client's
 * service container at a copy of the example plugins that names this port and a 1000 ms transport
 * timeout, and records every log4j message into BAM. The tests ask BSAManagerDeServicesImpl for
 * the declared services and check remote results and exceptions, BAM log lines, the timeout and
 * the user context seen by the server. Requests are encoded and responses decoded through the XML
 * marshalling service.
 */
package com.quabeto.bsa.exemples.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAConteneurDeServices;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.MTProxyServiceClient;
import com.quabeto.bsa.fwk.tech.modeles.service.MTProxyServiceWeb;
import com.quabeto.bsa.fwk.tech.modeles.service.MTProxyTimeoutService;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.services.invocation.MFDemandeDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.MFResultatDeService;
import com.quabeto.bsa.fwk.tech.services.invocation.ServicePasserelleDeServices;
import com.quabeto.bsa.fwk.tech.services.log.ServiceLog;
import com.quabeto.bsa.fwk.tech.services.marshalling.ServiceDeMarshalling;
import com.quabeto.bsa.fwk.tech.services.transport.MTRequest;
import com.quabeto.bsa.fwk.tech.services.transport.MTResponse;
import com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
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

import org.apache.axis.AxisFault;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Les déclarations client et webservice des plugins de l'exemple, contre l'application web dans un Jetty embarqué.
 */
public class ExempleClientBSATest {

	/**
	 * Appender calls can come from any thread that logs through the root logger, hence a
	 * synchronized list.
	 */
	private static final List<String> BAM = Collections.synchronizedList(new ArrayList<String>());

	private static Server serveur;

	@BeforeClass
	public static void demarrer() throws Exception {
		// L'application web et le service témoin, chargés par le loader de l'application web (WEB-INF/lib) :
		// le serveur n'a pas les états statiques (services, contextes) du client
		Path application = Paths.get("target/bsa-webapp");
		// Puts the witness plugin into the web application's plugins so the server can serve
		// Temoin. copier skips files that already exist, so a previous run's copy does not make
		// this fail.
		copier(Paths.get("target/test-classes/temoin"), application.resolve("WEB-INF/classes/plugins"));
		WebAppContext contexte = new WebAppContext(application.toString(), "/bsa");
		// Lets the web application load the test classes, including the witness service, with its
		// own class loader.
		contexte.setExtraClasspath("target/test-classes");
		// Port 0 lets the system pick a free port, read back from the connector once the server
		// has started.
		serveur = new Server(new InetSocketAddress("localhost", 0));
		serveur.setHandler(contexte);
		serveur.start();
		int port = ((ServerConnector) serveur.getConnectors()[0]).getLocalPort();

		// Les plugins de l'exemple, sur le port du serveur, avec un délai d'une seconde pour execute
		Path plugins = Files.createTempDirectory("client").resolve("plugins");
		// The properties file goes next to the plugins directory, not inside it. It is written in
		// ISO-8859-1, the encoding of Java properties files.
		copier(Paths.get("target/classes/plugins"), plugins);
		Files.write(plugins.resolveSibling("plugins.properties"), Arrays.asList(
				"URL_TRANSPORT=http://localhost:" + port + "/bsa/services/ServiceTransport", "TIMEOUT_TRANSPORT=1000"),
				StandardCharsets.ISO_8859_1);
		// Points the client's service container at the copied plugins. This is set before any test
		// asks for a service.
		System.setProperty(BSAConteneurDeServices.ORDONNANCEUR, plugins.toString());
		// Keeps the rendered text of each root-logger event so tests can search it with bam. No
		// layout is needed because the raw message is used.
		Logger.getRootLogger().addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent evenement) {
				BAM.add(evenement.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
	}

	@AfterClass
	public static void arreter() throws Exception {
		serveur.stop();
	}

	@Test
	public void serviceClientRendLeResultatOuLExceptionDistante() {
		ServicePasserelleDeServices passerelle = (ServicePasserelleDeServices) BSAManagerDeServicesImpl.getService("PasserelleDistante");
		// The gateway is a dynamic proxy whose handler is MTProxyServiceClient, as declared by the
		// client plugin.
		assertTrue(Proxy.getInvocationHandler(passerelle) instanceof MTProxyServiceClient);
		// The remote gateway runs the XML encoder on "abc", and the encoded text is returned as
		// the result.
		assertEquals("<string>abc</string>", passerelle.executerService(demande("ServiceDeMarshallingXML", "encoder", "abc", "java.lang.Object")).getResultat());
		try {
			// A null demand fails on the remote side, and its NullPointerException is thrown again
			// here on the client.
			passerelle.executerService(null);
			fail();
		} catch (NullPointerException e) {
			// L'exception de la passerelle distante, décodée de la réponse
		}
	}

	@Test
	public void serviceWebAppelleLeTransportEtInformeLeBAM() {
		ServiceTransport transport = (ServiceTransport) BSAManagerDeServicesImpl.getService("ServiceTransport");
		// The transport is wrapped twice: the timeout proxy outside, and the web-service proxy
		// inside it.
		MTProxyTimeoutService delais = (MTProxyTimeoutService) Proxy.getInvocationHandler(transport);
		assertTrue(Proxy.getInvocationHandler(delais.getService()) instanceof MTProxyServiceWeb);
		MTResponse reponse = reponse(transport.execute(requete(ServicePasserelleDeServices.class,
				demande("ServiceDeMarshallingXML", "encoder", "abc", "java.lang.Object"))));
		assertEquals("<string>abc</string>", ((MFResultatDeService) reponse.getResult()).getResultat());
		// A successful call logs a tab-separated line: BAM, INFO, WEBSERVICE_CALL, other fields,
		// the method execute, then the URL with the actual port.
		assertTrue(BAM.toString(), bam("^BAM\tINFO\tWEBSERVICE_CALL\t.*\texecute\thttp://localhost:\\d+/bsa/services/ServiceTransport\t"));

		// Une interface que le transport ne sert pas : l'AxisFault "classe: message" redevient l'exception
		try {
			// ServiceLog is an interface the transport does not serve. The failure comes back as
			// BSAErreurServiceInconnu, and an ERROR line ends with its message, quoted so regex
			// characters match literally.
			transport.execute(requete(ServiceLog.class, null));
			fail();
		} catch (BSAErreurServiceInconnu e) {
			assertTrue(BAM.toString(), bam("^BAM\tERROR\tWEBSERVICE_CALL\t.*\texecute\t.*\t" + Pattern.quote(e.getMessage()) + "$"));
		}
	}

	@Test
	public void delaiDuServiceWebInterromptUnAppelPlusLong() {
		ServiceTransport transport = (ServiceTransport) BSAManagerDeServicesImpl.getService("ServiceTransport");
		long debut = System.currentTimeMillis();
		try {
			// The witness sleeps 4000 ms, well beyond the 1000 ms timeout. The AxisFault is a
			// checked exception that execute does not declare, so the proxy wraps it in
			// UndeclaredThrowableException. The 3000 ms bound shows the call was cut before the
			// sleep ended.
			transport.execute(requete(ServicePasserelleDeServices.class, demande("Temoin", "attendre", Long.valueOf(4000), "java.lang.Long")));
			fail();
		} catch (UndeclaredThrowableException e) {
			assertTrue(((AxisFault) e.getCause()).detail instanceof SocketTimeoutException);
			assertTrue(System.currentTimeMillis() - debut < 3000);
		}
	}

	@Test
	public void contexteDuClientVuParLeServiceDistant() {
		// A fresh current context for this test only. The finally block restores the previous one
		// so other tests do not run as U1.
		BSAContexteUtilisateur contexte = BSAContexteUtilisateur.creerNouveauContexteCourant();
		contexte.setApplication("EXEMPLE");
		contexte.setCodeUtilisateur("U1");
		try {
			ServicePasserelleDeServices passerelle = (ServicePasserelleDeServices) BSAManagerDeServicesImpl.getService("PasserelleDistante");
			// The witness reads the server-side context. ApplicationCliente gives the client's
			// application "EXEMPLE" and codeUtilisateur gives "U1", so both travelled with the
			// call.
			assertEquals("EXEMPLE", passerelle.executerService(demande("Temoin", "lire", "ApplicationCliente", "java.lang.String")).getResultat());
			assertEquals("U1", passerelle.executerService(demande("Temoin", "lire", "codeUtilisateur", "java.lang.String")).getResultat());
		} finally {
			BSAContexteUtilisateur.restaurerContexteCourant();
		}
	}

	private static MFDemandeDeService demande(String idService, String methode, Object argument, String type) {
		// A demand with one argument and the name of its declared type.
		return new MFDemandeDeService(idService, methode, new Object[] { argument }, Arrays.asList(type));
	}

	private static ServiceDeMarshalling marshalling() {
		return (ServiceDeMarshalling) BSAManagerDeServicesImpl.getService("ServiceDeMarshallingXML");
	}

	/** Requête d'exécution d'une demande par la passerelle de services (ou par une autre interface) */
	private static String requete(Class interfaceService, MFDemandeDeService demande) {
		// The request always targets executerService with one MFDemandeDeService parameter. Only
		// the interface varies, so a test can send one the transport does not serve.
		MTRequest requete = new MTRequest();
		requete.setInterfaceService(interfaceService);
		requete.setMethod("executerService");
		requete.setMethodParameterTypes(new Class[] { MFDemandeDeService.class });
		requete.setArguments(new Object[] { demande });
		return marshalling().encoder(requete);
	}

	private static MTResponse reponse(String reponse) {
		// The decoder reads from a Reader, so the response text is wrapped in one.
		return (MTResponse) marshalling().decoder(new BufferedReader(new StringReader(reponse)));
	}

	private static boolean bam(String motif) {
		Pattern pattern = Pattern.compile(motif);
		// Iterating a synchronized list requires holding its lock by hand, otherwise the appender
		// could add an entry mid-loop.
		synchronized (BAM) {
			for (Iterator<String> i = BAM.iterator(); i.hasNext();) {
				// find searches anywhere in the message, so the anchors inside each motif decide
				// how much must match.
				if (pattern.matcher(i.next()).find()) {
					return true;
				}
			}
		}
		return false;
	}

	private static void copier(Path source, Path cible) throws IOException {
		// Files.walk yields each directory before its contents, so a directory copy exists before
		// the files inside it are copied. Closing the stream releases the open directories.
		try (Stream<Path> chemins = Files.walk(source)) {
			for (Iterator<Path> i = chemins.iterator(); i.hasNext();) {
				Path chemin = i.next();
				// Maps each path to the same relative place under the target; the source root
				// itself maps to the target.
				Path copie = cible.resolve(source.relativize(chemin).toString());
				// Files.copy fails on an existing target, so existing entries are skipped. This
				// covers the target directory itself and files left by an earlier run.
				if (!Files.exists(copie)) {
					Files.copy(chemin, copie);
				}
			}
		}
	}
}
