/*
 * Stand-in for the SMOG server: publishes ServiceMetierOrganisationGroupe with CXF on a port of localhost,
 * served by ServiceMetierOrganisationGroupeRemplacement from the users of utilisateurs-smog.txt.
 */
package com.solvevan.tra.aag.organisation_groupe.service.impl;

import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.Properties;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * SMOG de remplacement : le service d'organisation de GROUPE publié sur un port de la machine locale.
 * 
 * Réglages (serveur-smog.properties, remplaçables par propriétés système) : smog.port, smog.chemin.
 */
public class ServeurSMOG {

	private final Bus		bus;

	private final Server	serveur;

	private final String	adresse;

	private ServeurSMOG(int port) throws IOException {
		adresse = "http://localhost:" + port + reglage("smog.chemin");
		ServiceMetierOrganisationGroupeRemplacement remplacement = new ServiceMetierOrganisationGroupeRemplacement(
			ServeurSMOG.class.getResource("/utilisateurs-smog.txt"));

		bus = BusFactory.newInstance().createBus();
		// l'enregistrement des fautes de SmogJaxWsServiceFactoryBean permet de les écrire côté serveur
		JaxWsServerFactoryBean fabrique = new JaxWsServerFactoryBean(new SmogJaxWsServiceFactoryBean());
		fabrique.setBus(bus);
		fabrique.setServiceClass(ServiceMetierOrganisationGroupe.class);
		fabrique.setServiceBean(Proxy.newProxyInstance(ServiceMetierOrganisationGroupe.class.getClassLoader(),
			new Class[] {ServiceMetierOrganisationGroupe.class}, remplacement));
		fabrique.setAddress(adresse);
		serveur = fabrique.create();
	}

	/**
	 * Démarre le SMOG de remplacement.
	 * 
	 * @param port Port de la machine locale
	 * @return Le serveur démarré
	 * @throws IOException Lecture des réglages ou des utilisateurs impossible
	 */
	public static ServeurSMOG demarrer(int port) throws IOException {
		return new ServeurSMOG(port);
	}

	/**
	 * @return Adresse du service (http://localhost:port/chemin)
	 */
	public String getAdresse() {
		return adresse;
	}

	/**
	 * Arrête le service et libère le port.
	 */
	public void arreter() {
		serveur.destroy();
		bus.shutdown(true);
	}

	/**
	 * @return La valeur du réglage : propriété système, sinon serveur-smog.properties
	 */
	static String reglage(String nom) throws IOException {
		Properties reglages = new Properties();
		InputStream in = ServeurSMOG.class.getResourceAsStream("/serveur-smog.properties");
		try {
			reglages.load(in);
		} finally {
			in.close();
		}
		return System.getProperty(nom, reglages.getProperty(nom));
	}

	/**
	 * Démarre le SMOG de remplacement sur le port du réglage smog.port, jusqu'à l'arrêt du programme.
	 */
	public static void main(String[] args) throws Exception {
		ServeurSMOG serveur = demarrer(Integer.parseInt(reglage("smog.port")));
		System.out.println("SMOG de remplacement : " + serveur.getAdresse());
		Thread.currentThread().join();
	}
}
