package com.quabeto.bsa.fwk.tech.modeles.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabeto.bsa.fwk.tech.services.invocation.MTServletGenerique;
import com.quabeto.bsa.fwk.tech.services.invocation.ServicePasserelleDeServices;

import java.io.StringWriter;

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
		BSAManagerDeServicesImpl.enregistrerService(passerelle);
		assertSame(passerelle, BSAManagerDeServicesImpl.getService(ServicePasserelleDeServices.class));
	}

	@Test
	public void poolServiEnTourEtStrategieDeclaree() {
		ServiceEssai premier = service("Pool");
		ServiceEssai deuxieme = service("Pool");
		ServiceEssai troisieme = service("Pool");
		assertNotSame(premier, deuxieme);
		assertNotSame(deuxieme, troisieme);
		assertNotSame(premier, troisieme);
		assertSame(premier, service("Pool"));
		assertSame(service("PoolStrategie"), service("PoolStrategie"));
	}

	@Test
	public void tempsDExecutionJournalise() throws Exception {
		capturer(null, "Perf");
		assertEquals("Perf", service("Perf").attendre(1));
		assertTrue(sortie.toString(), sortie.toString().contains(ServiceEssaiImpl.class.getName() + ".attendre(1) : \t"));
	}

	@Test
	public void appelPlusLentQueSonTimeout() throws Exception {
		ServiceEssai lent = service("Lent");
		assertEquals("Lent", lent.attendre(10));
		try {
			lent.attendre(2000);
			fail();
		} catch (BSAErreurTimeout e) {
			// attendu : timeout de 300 ms (${TIMEOUT_LENT} de plugins.properties)
		}
	}

	@Test
	public void serviceBatchDemarreSelonSonCodeDeDiagnostic() {
		ServiceEssai actif = service("BatchActif");
		assertTrue(actif.estActif());
		assertEquals("1", actif.getInformationsDiagnostic()[0]);
		assertFalse(service("BatchArrete").estActif());

		capturer(FWK_BSAService.class, null);
		((BSAService) actif).logConfigurationService();
		assertTrue(sortie.toString(), sortie.toString().contains("*** Service BatchActif\t: Propriété code = 1"));
	}
}
