/*
 * Checks rules of several DTO helpers. It covers how criteria merge and append, and the round trip
 * of a TypePopulationPool through CriteresDTO. It also covers the split of an error message into
 * code and label, the StringWay reader, iteration over one criterion or several, and the equality
 * of IdentifiantGroupeDTO.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ReglesDTOTest {

	/**
	 * The separator that joins key and value inside each criteria entry, for example "a¥1".
	 */
	private static final char Y = ConstantsParametreFiltresGroupe.YEN;

	@Test
	public void criteresAppendEtMerge() {
		CriteresDTO a = new CriteresDTO(new String[] {"a" + Y + "1", "b" + Y + "2"});
		CriteresDTO b = new CriteresDTO(new String[] {"b" + Y + "3", "c" + Y + "4"});

		// For the shared key b, the value from the argument wins (2 becomes 3), and key order
		// stays a, b, c. The receiver a keeps its own entries unchanged.
		CriteresDTO fusion = a.merge(b);
		assertEquals("{a=1, b=3, c=4}", fusion.getMapCriteres().toString());
		assertEquals("{a=1, b=2}", a.getMapCriteres().toString());

		// Appending to an empty instance gives an array equal to b's but not the same array.
		// Appending null leaves the criteria null.
		CriteresDTO vide = new CriteresDTO().append(b);
		assertArrayEquals(b.getCriteres(), vide.getCriteres());
		assertNotSame(b.getCriteres(), vide.getCriteres());
		assertNull(new CriteresDTO().append(null).getCriteres());
	}

	@Test
	public void typePopulationPoolAllerRetour() {
		TypePopulationPool pool = new TypePopulationPool();
		pool.ajouterTypePopulation("POOL", "P1", Collections.singletonMap("CRITERE_TPF", "T1"));
		// The pool entry plus ten users U2 to U11 make 11 types. Index i above 0 holds U(i+1), so
		// index 9 is U10, which checks that the order survives with two-digit identifiers.
		for (int i = 2; i <= 11; i++) {
			pool.ajouterTypePopulation("UTILISATEUR", "U" + i);
		}

		List<TypePopulationPool.TPP> types = TypePopulationPool.fromCriteres(pool.toCriteresDTO()).getTypes();
		assertEquals(11, types.size());
		assertEquals("POOL", types.get(0).getType());
		assertEquals("P1", types.get(0).getIdentifiant());
		assertEquals("{CRITERE_TPF=T1}", types.get(0).getParametres().toString());
		assertEquals("U10", types.get(9).getIdentifiant());
		assertEquals("U11", types.get(10).getIdentifiant());
		// A type added without parameters comes back with an empty map that can be queried, not a
		// null one.
		assertTrue(types.get(10).getParametres().isEmpty());
	}

	@Test
	public void erreurCodeEtLibelle() {
		// Text before "//" is the code. The rest is the format for the label: "Base %s
		// indisponible" with "ACT" gives "Base ACT indisponible".
		ErreurServiceMetierOrganisationGroupe erreur = new ErreurServiceMetierOrganisationGroupe("KO-BDACT//Base %s indisponible", "ACT");
		assertEquals("KO-BDACT", erreur.codeErreur());
		assertEquals("Base ACT indisponible", erreur.libelleErreur());

		// Without "//", neither a code nor a label is extracted, and both are null.
		ErreurServiceMetierOrganisationGroupe sansCode = new ErreurServiceMetierOrganisationGroupe("Base indisponible");
		assertNull(sansCode.codeErreur());
		assertNull(sansCode.libelleErreur());
	}

	@Test
	public void stringWay() {
		// Each read consumes text up to the next ";": first "type", then "id". split takes the
		// remainder "k:v,x:y". After that the reader is at its end and a further read gives null.
		// A text with no separator also gives null.
		StringWay way = new StringWay("type;id;k:v,x:y");
		assertEquals("type", way.toSeparator(";", false));
		assertNull(new StringWay("sans separateur").toSeparator(";", false));
		assertEquals("id", way.toSeparator(";", true));
		assertEquals(Arrays.asList("k:v", "x:y"), way.split(","));
		assertTrue(way.atEnd());
		assertNull(way.toSeparator(";", true));
	}

	@Test
	public void iterableCritereSimpleEtMultiple() {
		CritereEntiteGestionDTO simple = new CritereEntiteGestionDTO();
		// A single criterion is iterated as one element. A multiple criterion yields its array
		// elements in order.
		assertEquals(Arrays.asList(simple), liste(new IterableCritereEntiteGestionDTO(simple)));

		CritereEntiteGestionDTO autre = new CritereEntiteGestionDTO();
		CriteresEntiteGestionDTO multiple = new CriteresEntiteGestionDTO();
		multiple.setMultiCriteres(new CritereEntiteGestionDTO[] {simple, autre});
		assertEquals(Arrays.asList(simple, autre), liste(new IterableCritereEntiteGestionDTO(multiple)));
	}

	/**
	 * Copies an iterable into a list so that its elements and order can be compared with equals.
	 */
	private static List<CritereEntiteGestionDTO> liste(Iterable<CritereEntiteGestionDTO> iterable) {
		List<CritereEntiteGestionDTO> liste = new ArrayList<CritereEntiteGestionDTO>();
		for (CritereEntiteGestionDTO critere : iterable) {
			liste.add(critere);
		}
		return liste;
	}

	@Test
	public void identifiantGroupeEqualsEtClone() {
		IdentifiantGroupeDTO id = new IdentifiantGroupeDTO("UTILISATEUR", 101, "U000101", "Jean Dupont");
		IdentifiantGroupeDTO clone = id.clone();
		assertEquals(id, clone);
		assertEquals(id.hashCode(), clone.hashCode());
		assertEquals("Jean Dupont", clone.getLibelle());
		// The label plays no part in equality, since an id with another label is still equal.
		assertEquals(id, new IdentifiantGroupeDTO("UTILISATEUR", 101, "U000101", "autre libellé"));
		// The factory cellule, given the same number and code, builds an id that is not equal to
		// the user id.
		assertFalse(id.equals(IdentifiantGroupeDTO.cellule(101, "U000101")));

		// Two default-built ids with no fields set are equal and share a hash code.
		assertEquals(new IdentifiantGroupeDTO(), new IdentifiantGroupeDTO());
		assertEquals(new IdentifiantGroupeDTO().hashCode(), new IdentifiantGroupeDTO().hashCode());
		// A null code is not equal to "U000101", so the code takes part in equality.
		assertFalse(IdentifiantGroupeDTO.utilisateur(101, null).equals(id));
	}
}
