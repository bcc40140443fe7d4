/*
 * Checks that, with no webapp configuration, the factory returns the in-memory naming service as
 * one shared instance. It rejects a second bind of the same name with a message naming it, and
 * overwrite, lookup and removal work on it.
 */
package com.quabeto.bsa.fwk.tech.services.nommage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MFNommageFactoryTest {

	@Test
	public void nommageEnMemoire() throws MTErreurServiceDeNom {
		MFNommage nommage = MFNommageFactory.getNommage();
		assertTrue(nommage instanceof IMP_MFNommageMemoire);
		assertSame(nommage, MFNommageFactory.getNommage());
		nommage.lier("conteneur", "premier");
		assertEquals("premier", nommage.recuperer("conteneur"));
		try {
			nommage.lier("conteneur", "second");
			fail("nom lié deux fois");
		} catch (MTErreurServiceDeNom e) {
			assertEquals("Le nom conteneur est déjà lié.", e.getMessage());
		}
		nommage.ecraser("conteneur", "second");
		assertEquals("second", nommage.recuperer("conteneur"));
		nommage.supprimer("conteneur");
		assertNull(nommage.recuperer("conteneur"));
	}
}
