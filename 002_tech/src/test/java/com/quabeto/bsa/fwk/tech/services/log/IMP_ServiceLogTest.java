/*
 * Captures the message text of the Echo log4j logger and checks that each log method of the Echo
 * service writes one line. The line must match the IMP_ServiceLog regex for its level, followed by
 * the message. An error with an exception must be followed by its dump, and log_estActif must
 * follow the logger level. Timed traces and named traces must carry their markers. The appender is
 * added before each test and removed after it, so lines from one test never reach another test's
 * writer.
 */
package com.quabeto.bsa.fwk.tech.services.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAService;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Log du service Echo des plugins de test au travers d'IMP_ServiceLog : lignes au format des REGEX_*.
 */
public class IMP_ServiceLogTest {

	private final StringWriter sortie = new StringWriter();

	/**
	 * The Echo service writes through the log4j logger of the same name.
	 */
	private final Logger logger = Logger.getLogger("Echo");

	private BSAService echo;

	@Before
	public void capturer() {
		echo = (BSAService) BSAManagerDeServicesImpl.getService("Echo");
		// At DEBUG every level passes, so each call gives exactly one line, in call order.
		logger.setLevel(Level.DEBUG);
		logger.addAppender(new WriterAppender(new PatternLayout("%m%n"), sortie));
	}

	@After
	public void liberer() {
		logger.removeAllAppenders();
	}

	private String[] lignes() {
		return sortie.toString().split("\r?\n");
	}

	private static void verifier(String regex, String ligne) {
		assertTrue(ligne + " ~ " + regex, ligne.matches(regex));
	}

	@Test
	public void lignesAuFormatDesRegex() {
		echo.log_Debug("d");
		echo.log_Information("i");
		echo.log_Avertissement("a");
		echo.log_Erreur("e");
		echo.log_Fatal("f");
		// With a trace type, lines match the _AVEC_TRACE_ patterns.
		echo.log_Information("sql", "is");
		echo.log_Fatal("sql", "fs");
		String[] lignes = lignes();
		verifier(IMP_ServiceLog.REGEX_DEBUG_LOG + "d", lignes[0]);
		verifier(IMP_ServiceLog.REGEX_INFORMATION_LOG + "i", lignes[1]);
		verifier(IMP_ServiceLog.REGEX_AVERTISSEMENT_LOG + "a", lignes[2]);
		verifier(IMP_ServiceLog.REGEX_ERREUR_LOG + "e", lignes[3]);
		verifier(IMP_ServiceLog.REGEX_FATAL_LOG + "f", lignes[4]);
		verifier(IMP_ServiceLog.REGEX_INFORMATION_AVEC_TRACE_LOG + "is", lignes[5]);
		verifier(IMP_ServiceLog.REGEX_FATAL_AVEC_TRACE_LOG + "fs", lignes[6]);
	}

	@Test
	public void erreurAvecExceptionSuivieDeSonDump() {
		echo.log_Erreur("e", new IllegalStateException("panne"));
		String[] lignes = lignes();
		verifier(IMP_ServiceLog.REGEX_ERREUR_LOG + "e" + IMP_ServiceLog.REGEX_ERREUR_LOG_FIN, lignes[0]);
		// The line ends with " : DUMP " followed by its own first six characters, which tie it to
		// the dump that follows.
		assertTrue(lignes[0].endsWith(" : DUMP " + lignes[0].substring(0, 6)));
		// The dump starts on the next line with the exception's toString.
		assertEquals("java.lang.IllegalStateException: panne", lignes[1]);
	}

	@Test
	public void estActifSuitLeNiveau() {
		// At WARN, INFORMATION is off and AVERTISSEMENT on; the sql trace type follows the same
		// logger level.
		logger.setLevel(Level.WARN);
		assertFalse(echo.log_estActif(MFLogLevel.INFORMATION));
		assertTrue(echo.log_estActif(MFLogLevel.AVERTISSEMENT));
		assertFalse(echo.log_estActif(MFLogLevel.INFORMATION, "sql"));
	}

	@Test
	public void traceDeTempsEtTraceParIdentifiant() {
		ServiceLog serviceLog = (ServiceLog) BSAManagerDeServicesImpl.getService("ServiceLog");
		Loggable appelant = new Loggable() {
			public String getCategorie() {
				return "Echo";
			}
		};
		long debut = serviceLog.debutTraceTime(appelant, MFLogLevel.INFORMATION);
		// finTraceTime logs the label followed by the milliseconds elapsed since debut.
		serviceLog.finTraceTime(appelant, MFLogLevel.INFORMATION, debut, "calcul");
		verifier(IMP_ServiceLog.REGEX_INFORMATION_LOG + "calcul : [0-9]+ ms", lignes()[0]);

		Logger requetes = Logger.getLogger("requetes");
		requetes.setLevel(Level.WARN);
		Trace trace = serviceLog.getTrace("requetes");
		assertFalse(trace.estActive());
		// MFTraceLevel parses ACTIF followed by the trace name, with WARN as the default; once the
		// logger has that level, the trace is active.
		requetes.setLevel(MFTraceLevel.toLevel("ACTIFrequetes", Level.WARN));
		requetes.addAppender(new WriterAppender(new PatternLayout("%m%n"), sortie));
		assertTrue(trace.estActive());
		trace.trace("select");
		// The traced line names the trace both in its header and in a braced marker before the
		// message.
		assertTrue(sortie.toString(), sortie.toString().contains("[Trace requetes\t"));
		assertTrue(sortie.toString(), sortie.toString().contains("{requetes\t-}\tselect"));
	}
}
