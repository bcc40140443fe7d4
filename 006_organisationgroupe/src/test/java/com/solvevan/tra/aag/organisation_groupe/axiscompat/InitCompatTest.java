/*
 * Checks that after InitCompat.init, the introspected properties of two DTOs leave out the fields
 * reserved for version 16 while keeping the others. Switching the target version to 16 then brings
 * those fields back.
 */
package com.solvevan.tra.aag.organisation_groupe.axiscompat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvevan.tra.aag.organisation_groupe.axiscompat.beaninfo.InitCompat;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.InformationsResponsablePortefeuilleDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.SyntheseEntiteGestionDTO;

import java.beans.Introspector;

import org.junit.Test;

public class InitCompatTest {

	@Test
	public void proprietesVersion16MasqueesEnVersion15() throws Exception {
		InitCompat.init();
		// The bean info is rendered as text and checked by substring for each property name.
		String synthese = BeanInfoUtils.toStringDebug(Introspector.getBeanInfo(SyntheseEntiteGestionDTO.class));
		assertFalse(synthese.contains("libelleEG"));
		// A property with no newer version attached stays visible under the same target.
		assertTrue(synthese.contains("numeroFonctionnelle"));
		assertFalse(BeanInfoUtils.toStringDebug(Introspector.getBeanInfo(InformationsResponsablePortefeuilleDTO.class)).contains("libelleEntiteGestion"));

		TargetVersion.setTargetVersion(new Version("16"));
		// Introspector caches the BeanInfo of each class, so without this flush the filtered
		// result from before the switch would be returned again.
		Introspector.flushCaches();
		assertTrue(BeanInfoUtils.toStringDebug(Introspector.getBeanInfo(SyntheseEntiteGestionDTO.class)).contains("libelleEG"));
		assertTrue(BeanInfoUtils.toStringDebug(Introspector.getBeanInfo(InformationsResponsablePortefeuilleDTO.class)).contains("libelleEntiteGestion"));
	}
}
