/*
 * HTTP entry point of the framework. init creates and starts the service orchestrator, and destroy
 * stops it. Each request body is handed to the service registered as PasserelleDeServices, whose
 * encoded reply is written back as the response.
 */
package com.quabeto.bsa.fwk.tech.services.invocation;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurService;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAErreurServiceInconnu;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAManagerDeServicesImpl;
import com.quabeto.bsa.fwk.tech.modeles.service.BSAOrdonnanceurDeServices;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAInterfaceTechnique;

import java.io.BufferedReader;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

/**
 * Servlet générique du framework B(u|en)sAccéder.<br>
 */
public class MTServletGenerique extends HttpServlet implements
		BSAInterfaceTechnique {

	private final static String PASSERELLE_DE_SERVICES = "PasserelleDeServices";

	private static final long serialVersionUID = 3618422631020114487L;

	/**
	 * Created in init and stopped in destroy; it is used only to drive that lifecycle.
	 */
	private BSAOrdonnanceurDeServices conteneurDeServices;

	public void destroy() {
		conteneurDeServices.arreter();
	}

	public void init() throws ServletException {
		conteneurDeServices = new BSAOrdonnanceurDeServices();
		try {
			conteneurDeServices.demarrer();
		} catch (BSAErreurService e) {
			// Startup failure is rethrown as ServletException, so the container does not put the
			// servlet into service.
			throw new ServletException(e);
		}

	}

	/**
	 * Réceptionne une demande encodée et via la passerelle de services
	 * ({@link ServicePasserelleDeServices}) injecte la demande en entrée de
	 * B(u|en)sAccéder. La réponse est ensuite traitée par le service de
	 * marshalling.
	 */
	public void service(ServletRequest requete, ServletResponse reponse)
			throws ServletException, IOException {

		// Overriding the generic service method routes every HTTP method here, bypassing
		// HttpServlet's doGet/doPost dispatch.
		BufferedReader in = requete.getReader();

		// Set before the writer is first obtained, so the type applies to it.
		reponse.setContentType("text/html");
		try {
			ServicePasserelleDeServices passerelle = (ServicePasserelleDeServices) BSAManagerDeServicesImpl
					.getService(PASSERELLE_DE_SERVICES);
			reponse.getWriter().write(passerelle.executerServiceEncode(in));
		} catch (BSAErreurServiceInconnu e) {
			throw new ServletException(e);
		}
		reponse.getWriter().close();
	}

}
