/*
 * Switches bean introspection to compatibility mode. It appends this package to the Introspector
 * search path, so the BeanInfo classes here are found for their beans. It then sets the shared
 * target version to 15 and reports where it was called from.
 */
package com.solvevan.tra.aag.organisation_groupe.axiscompat.beaninfo;

import com.solvevan.tra.aag.organisation_groupe.axiscompat.TargetVersion;
import com.solvevan.tra.aag.organisation_groupe.axiscompat.Version;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitCompat {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InitCompat.class);

	public static final Version	TARGET_VERSION_COMPAT = new Version("15");

	public static void init() {
		List<String>	paths = new ArrayList<String>();
		// Keeps the existing search path entries and appends this package, so each call adds it
		// once more.
		paths.addAll(Arrays.asList(Introspector.getBeanInfoSearchPath()));
		paths.add(InitCompat.class.getPackage().getName());
		Introspector.setBeanInfoSearchPath(paths.toArray(new String[paths.size()]));
		// Runs before any BeanInfo here is created, because their default constructors read this
		// value.
		TargetVersion.setTargetVersion(TARGET_VERSION_COMPAT);

		// exception levée uniquement pour récupérer l'emplacement de l'appel dans la pile
		try {
			throw new OuSuisJe();
		}
		catch (OuSuisJe e) {
			// Index 0 is init itself, so index 1 is the method that called init.
			StackTraceElement ste = e.getStackTrace()[1];
			String msg = String.format("Compat SMOG AXIS avec la version anterieure %s : %s, %s:%d", TARGET_VERSION_COMPAT, ste.getClassName(), ste.getFileName(), ste.getLineNumber());
			LOGGER.warn(msg);
			System.out.println(msg);
			System.err.println(msg);
		}
	}
	
	private static class OuSuisJe extends Exception {
	}
}
