/*
 * Checks that the servlet-context loader, given a Jetty servlet context whose resource base is the
 * test webapp folder, finds resources under WEB-INF/classes, both as a stream and as a URL to the
 * file itself.
 */
package com.quabeto.bsa.fwk.tech.modeles.technique;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Properties;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

public class IMP_MTLoaderContextTest {

	@Test
	public void litUneRessourceDeWebInfClasses() throws Exception {
		ServletContextHandler web = new ServletContextHandler();
		web.setResourceBase(getClass().getResource("/webapp").toString());
		MTLoader loader = new IMP_MTLoaderContext(web.getServletContext());
		Properties lues = new Properties();
		lues.load(loader.getResourceAsStream("MFNommageFactory.properties"));
		assertEquals("com.quabeto.bsa.fwk.tech.services.nommage.IMP_MFNommageJNDI", lues.getProperty("implementation"));
		File attendu = new File(getClass().getResource("/webapp/WEB-INF/classes/MFNommageFactory.properties").toURI());
		// Compared as canonical files, so relative segments or links in either path do not change
		// the result.
		assertEquals(attendu.getCanonicalFile(), new File(loader.getResource("MFNommageFactory.properties").getPath()));
	}
}
