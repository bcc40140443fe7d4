/*
 * Checks the per-thread current user context. The application context serves as the default, and
 * named session contexts can be set for one thread. Child contexts read through to their parent
 * and can be restored, and values can be stacked per key and expanded into templates. Each test
 * changes the current context of the test thread, so liberer releases it after every test to keep
 * the tests independent.
 */
package com.quabeto.bsa.fwk.tech.modeles.technique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

public class BSAContexteUtilisateurTest {

	@After
	public void liberer() {
		BSAContexteUtilisateur.releaseContexteCourant();
	}

	@Test
	public void contexteCourantParThread() throws InterruptedException {
		// With no session set on this thread, the application context is the current one.
		BSAContexteUtilisateur application = BSAContexteUtilisateur.getContexte(BSAContexteUtilisateur.CTX_APPLICATION, true);
		assertSame(application, BSAContexteUtilisateur.getContexteCourant());
		BSAContexteUtilisateur session = BSAContexteUtilisateur.setContexteCourant("session-1");
		assertSame(session, BSAContexteUtilisateur.getContexteCourant());
		final BSAContexteUtilisateur[] vuDAutreThread = new BSAContexteUtilisateur[1];
		// A thread that set nothing sees the application context, not the session set on the test
		// thread.
		Thread autre = new Thread() {
			public void run() {
				vuDAutreThread[0] = BSAContexteUtilisateur.getContexteCourant();
			}
		};
		autre.start();
		// join makes the other thread's write to the array visible before the assertion reads it.
		autre.join();
		assertSame(application, vuDAutreThread[0]);
	}

	@Test
	public void nouveauContexteLitSonParentEtSeRestaure() {
		BSAContexteUtilisateur parent = BSAContexteUtilisateur.setContexteCourant("session-parent");
		parent.setCodeUtilisateur("dupont");
		// Creates a child of the current context and makes it current; reads fall back to the
		// parent while writes stay local, as the asserts below check.
		BSAContexteUtilisateur enfant = BSAContexteUtilisateur.creerNouveauContexteCourant();
		assertNotSame(parent, enfant);
		assertSame(parent, enfant.getParent());
		assertEquals("dupont", enfant.getCodeUtilisateur());
		enfant.setCodeUtilisateur("martin");
		assertEquals("dupont", parent.getCodeUtilisateur());
		BSAContexteUtilisateur.restaurerContexteCourant();
		assertSame(parent, BSAContexteUtilisateur.getContexteCourant());
	}

	@Test
	public void repositionnerUneSessionNeLaRendPasSonPropreAncetre() {
		BSAContexteUtilisateur session = BSAContexteUtilisateur.setContexteCourant("session-repositionnee");
		// Positioning the already current session by its own name returns the same object, and a
		// missing key on it must still give null.
		assertSame(session, BSAContexteUtilisateur.positionnerCommeContexteCourant("session-repositionnee"));
		assertNull(session.get("absente"));
		// Positioning a new session name makes the previously current session its parent.
		BSAContexteUtilisateur autre = BSAContexteUtilisateur.positionnerCommeContexteCourant("session-autre");
		assertSame(session, autre.getParent());
		// Switching back to the first session must not tie the two into a loop: the missing-key
		// lookup on the other session still returns null.
		BSAContexteUtilisateur.positionnerCommeContexteCourant("session-repositionnee");
		assertNull(autre.get("absente"));
	}

	@Test
	public void empilerDepilerEtExpansion() {
		BSAContexteUtilisateur ctx = BSAContexteUtilisateur.setContexteCourant("session-pile");
		ctx.put("nom", "a");
		// push saves a and sets b; put then replaces only the top value, so pop returns c and
		// restores a. A last pop with nothing stacked returns a and leaves the key empty.
		ctx.push("nom", "b");
		assertEquals("b", ctx.get("nom"));
		ctx.put("nom", "c");
		assertEquals("c", ctx.pop("nom"));
		assertEquals("a", ctx.get("nom"));
		assertEquals("a", ctx.pop("nom"));
		assertNull(ctx.get("nom"));
		ctx.put("prenom", "Jean");
		ctx.put("ville", "Lyon");
		// Known keys in braces are replaced, doubled braces give literal braces, and an unknown
		// key expands to nothing.
		assertEquals("Jean habite Lyon {x}.", ctx.expand("{prenom} habite {ville} {{x}}{inconnu}."));
	}

	@Test
	public void depilerUneCleSansValeurLocaleRendCelleDuParent() {
		BSAContexteUtilisateur parent = BSAContexteUtilisateur.setContexteCourant("session-pile-parent");
		parent.put("nom", "parent");
		BSAContexteUtilisateur enfant = BSAContexteUtilisateur.creerNouveauContexteCourant();
		// The child has no local value; pop removes the value the child pushed, so reads fall back
		// to the parent's value.
		enfant.push("nom", "enfant");
		assertEquals("enfant", enfant.pop("nom"));
		assertEquals("parent", enfant.get("nom"));
	}
}
