/*
 * Starts the test plugins once through the generic servlet and stops them after the class. It
 * checks lookups by id and interface, pools served in turn, a declared strategy, the circular
 * strategy past int overflow, and logged call times. It also checks per-service timeouts with
 * overlapping calls and batch services started according to their code. Each test has its own
 * StringWriter, which capturer attaches to a log4j logger.
 */
package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabeto.bsa.fwk.tech.services.invocation.MTServletGenerique;
import com.quabeto.bsa.fwk.tech.services.invocation.ServicePasserelleDeServices;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pool, stratégie, perf, timeouts et services batch des plugins de src/test/resources/plugins,
 * démarrés par la servlet générique comme dans une application web.
 */
public class ServicesDeclaresTest {

	/**
	 * Static because init and destroy run in the class-level hooks.
	 */
	private static final MTServletGenerique servlet = new MTServletGenerique();

	private final StringWriter sortie = new StringWriter();

	@BeforeClass
	public static void demarrer() throws Exception {
		servlet.init();
	}

	@AfterClass
	public static void arreter() {
		servlet.destroy();
	}

	private static ServiceEssai service(String id) {
		return (ServiceEssai) BSAManagerDeServicesImpl.getService(id);
	}

	/**
	 * Uses the class logger when a class is given, otherwise the logger of that name. INFO lets
	 * the timing and configuration lines through.
	 */
	private void capturer(Class categorie, String nom) {
		Logger logger = categorie == null ? Logger.getLogger(nom) : Logger.getLogger(categorie);
		logger.setLevel(Level.INFO);
		logger.addAppender(new WriterAppender(new PatternLayout("%m%n"), sortie));
	}

	@Test
	public void servicesDemarresUneFoisDansLeConteneur() {
		ServiceEssai echo = service("Echo");
		assertTrue(echo.estActif());
		assertSame(echo, service("Echo"));
	}

	@Test
	public void serviceEnregistreDeNouveauToujoursTrouveParSonInterface() {
		BSAInterfaceService passerelle = BSAManagerDeServicesImpl.getService("PasserelleDeServices");
		// Registering the same service again must still leave exactly one implementation found by
		// interface.
		BSAManagerDeServicesImpl.enregistrerService(passerelle);
		assertSame(passerelle, BSAManagerDeServicesImpl.getService(ServicePasserelleDeServices.class));
	}

	@Test
	public void poolServiEnTourEtStrategieDeclaree() {
		// Three lookups give three distinct instances and the fourth gives the first again, so the
		// pool serves its services in turn.
		ServiceEssai premier = service("Pool");
		ServiceEssai deuxieme = service("Pool");
		ServiceEssai troisieme = service("Pool");
		assertNotSame(premier, deuxieme);
		assertNotSame(deuxieme, troisieme);
		assertNotSame(premier, troisieme);
		assertSame(premier, service("Pool"));
		// The declared strategy of PoolStrategie returns the same instance on consecutive calls.
		assertSame(service("PoolStrategie"), service("PoolStrategie"));
	}

	@Test
	public void strategieCirculaireApresIntegerMaxValueSelections() throws Exception {
		List services = Arrays.asList(new Object[] {service("Echo"), service("Perf"), service("Lent")});
		BSAStrategieListeCirculaire strategie = new BSAStrategieListeCirculaire();
		// The pointer is forced to Integer.MAX_VALUE so the next selections overflow an int; three
		// calls must still return the three different services.
		Field pointeur = BSAStrategieListeCirculaire.class.getDeclaredField("pointeur");
		pointeur.setAccessible(true);
		pointeur.setInt(strategie, Integer.MAX_VALUE);
		Set servis = new HashSet();
		for (int i = 0; i < 3; i++) {
			servis.add(strategie.getService(services));
		}
		assertEquals(3, servis.size());
	}

	@Test
	public void tempsDExecutionJournalise() throws Exception {
		capturer(null, "Perf");
		// Perf logs each call as class.method(arguments) followed by a tab and the duration.
		assertEquals("Perf", service("Perf").attendre(1));
		assertTrue(sortie.toString(), sortie.toString().contains(ServiceEssaiImpl.class.getName() + ".attendre(1) : \t"));
	}

	@Test
	public void appelPlusLentQueSonTimeout() throws Exception {
		ServiceEssai lent = service("Lent");
		// A 10 ms call returns normally, while 2000 ms goes past the timeout and throws
		// BSAErreurTimeout.
		assertEquals("Lent", lent.attendre(10));
		try {
			lent.attendre(2000);
			fail();
		} catch (BSAErreurTimeout e) {
			// attendu : timeout de 300 ms (${TIMEOUT_LENT} de plugins.properties)
		}
	}

	@Test
	public void appelApresUnTimeoutRendSonPropreResultatMemeNull() throws Exception {
		ServiceEssai lent = service("Lent");
		try {
			lent.rendre("premier", 1500);
			fail();
		} catch (BSAErreurTimeout e) {
			// attendu : timeout de 1000 ms ; le premier appel finit pendant le suivant
		}
		// The 700 ms call must return its own value and not that of the earlier call, which
		// completes meanwhile. The null result checks that null is returned as a value.
		assertEquals("second", lent.rendre("second", 700));
		assertNull(lent.rendre(null, 10));
	}

	@Test
	public void appelsSimultanesRendentChacunLeurResultat() throws Exception {
		final ServiceEssai lent = service("Lent");
		FutureTask premier = new FutureTask(new Callable() {
			public Object call() throws Exception {
				return lent.rendre("premier", 400);
			}
		});
		// The first call runs in another thread, and the 100 ms pause makes the second call
		// overlap it; each caller must get its own value.
		new Thread(premier).start();
		Thread.sleep(100);
		assertEquals("second", lent.rendre("second", 100));
		assertEquals("premier", premier.get());
	}

	@Test
	public void serviceBatchDemarreSelonSonCodeDeDiagnostic() {
		// BatchActif is started with diagnostic code 1, while BatchArrete stays stopped.
		ServiceEssai actif = service("BatchActif");
		assertTrue(actif.estActif());
		assertEquals("1", actif.getInformationsDiagnostic()[0]);
		assertFalse(service("BatchArrete").estActif());

		// The configuration log goes to the FWK_BSAService logger and includes the code property
		// added by fwk_completerConfigurationService.
		capturer(FWK_BSAService.class, null);
		((BSAService) actif).logConfigurationService();
		assertTrue(sortie.toString(), sortie.toString().contains("*** Service BatchActif\t: Propriété code = 1"));
	}
}
