/*
 * Checks that MFTraceLevel.toLevel matches level names regardless of case, returns one shared
 * instance per name, and falls back to the given default for an unknown or null name.
 */
package com.quabeto.bsa.fwk.tech.services.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.apache.log4j.Level;
import org.junit.Test;

public class MFTraceLevelTest {

	@Test
	public void niveauDepuisSonNom() {
		Level actif = MFTraceLevel.toLevel("ACTIFsql", Level.WARN);
		assertEquals("Trace sql", actif.toString());
		assertSame(actif, MFTraceLevel.toLevel("actifsql", Level.WARN));
		assertSame(MFTraceLevel.INACTIF, MFTraceLevel.toLevel("Inactif", Level.WARN));
		assertSame(Level.WARN, MFTraceLevel.toLevel("autre", Level.WARN));
		assertSame(Level.WARN, MFTraceLevel.toLevel(null, Level.WARN));
	}
}
