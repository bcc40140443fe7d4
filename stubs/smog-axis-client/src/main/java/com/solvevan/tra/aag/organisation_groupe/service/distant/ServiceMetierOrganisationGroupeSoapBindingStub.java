/*
 * Stand-in for the SMOG's generated Axis client (service.distant.ServiceMetierOrganisationGroupeSoapBindingStub):
 * calls the SMOG over SOAP (document/literal wrapped) with an Axis Call, the DTOs being written and read with JAXB.
 */
package com.solvevan.tra.aag.organisation_groupe.service.distant;

import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ContexteAppelServiceGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereConversionIdentifiantDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.CritereUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.EnveloppeSignaletiqueUtilisateurDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantExterneDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.IdentifiantGroupeDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatControleHabilitationDTO;
import com.solvevan.tra.aag.organisation_groupe.metier.distribue.ResultatConversionIdentifiantDTO;

import java.lang.reflect.Array;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.message.SOAPBodyElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Client AXIS du service d'organisation de GROUPE.
 */
public class ServiceMetierOrganisationGroupeSoapBindingStub extends Stub implements ServiceMetierOrganisationGroupe {

	private static final String NAMESPACE = "urn:com.solvevan.tra.aag.organisation_groupe.service";

	private static JAXBContext jaxbContext;

	public ServiceMetierOrganisationGroupeSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	@Override
	public EnveloppeSignaletiqueUtilisateurDTO[] rechercherSignaletiquesUtilisateurs(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur) throws RemoteException {
		return invoquer("rechercherSignaletiquesUtilisateurs", EnveloppeSignaletiqueUtilisateurDTO.class, contexte, critereUtilisateur);
	}

	@Override
	public ResultatControleHabilitationDTO[] controlerHabilitationsGroupesUtilisateur(ContexteAppelServiceGroupeDTO contexte, CritereUtilisateurDTO critereUtilisateur, CritereHabilitationDTO[] criteresHabilitation) throws RemoteException {
		return invoquer("controlerHabilitationsGroupesUtilisateur", ResultatControleHabilitationDTO.class, contexte, critereUtilisateur, criteresHabilitation);
	}

	@Override
	public ResultatConversionIdentifiantDTO[] recupererIdentifiantsGroupe(ContexteAppelServiceGroupeDTO contexte, IdentifiantExterneDTO[] identifiantsExternes) throws RemoteException {
		return invoquer("recupererIdentifiantsGroupe", ResultatConversionIdentifiantDTO.class, contexte, identifiantsExternes);
	}

	@Override
	public ResultatConversionIdentifiantDTO[] recupererIdentifiantsExterne(ContexteAppelServiceGroupeDTO contexte, IdentifiantGroupeDTO[] identifiantsGroupe, CritereConversionIdentifiantDTO critereConversionIdentifiant) throws RemoteException {
		return invoquer("recupererIdentifiantsExterne", ResultatConversionIdentifiantDTO.class, contexte, identifiantsGroupe, critereConversionIdentifiant);
	}

	/**
	 * Appelle une opération : chaque argument est un élément argN de l'élément de l'opération (un par case pour un
	 * tableau), le retour est la liste des éléments "return" de l'élément "_return" de la réponse.
	 */
	@SuppressWarnings("unchecked")
	private <T> T[] invoquer(String operation, Class<T> typeRetour, Object... arguments) throws RemoteException {
		// Unlike a wsdl2java-generated Axis stub, which hands typed parameters to Call.invoke and
		// relies on Axis bean serializers and an operation descriptor, this stub builds the
		// wrapped request element itself with JAXB and sends it as a message-style SOAP body. It
		// sets nothing on the call but the endpoint.
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element requete = document.createElementNS(NAMESPACE, "smog:" + operation);
			document.appendChild(requete);
			Marshaller marshaller = getJaxbContext().createMarshaller();
			for (int i = 0; i < arguments.length; i++) {
				Object argument = arguments[i];
				Object[] valeurs = argument == null ? new Object[0] : argument.getClass().isArray() ? (Object[]) argument : new Object[] {argument};
				for (Object valeur : valeurs) {
					marshaller.marshal(new JAXBElement<Object>(new QName("arg" + i), (Class<Object>) valeur.getClass(), valeur), requete);
				}
			}

			Call call = _createCall();
			call.setTargetEndpointAddress(cachedEndpoint);
			Vector<?> reponse = (Vector<?>) call.invoke(new Object[] {new SOAPBodyElement(requete)});

			Unmarshaller unmarshaller = getJaxbContext().createUnmarshaller();
			Element retour = enfant(((SOAPBodyElement) reponse.get(0)).getAsDOM(), "_return");
			if (retour == null) {
				return null;
			}
			List<T> resultats = new ArrayList<T>();
			for (Node noeud = retour.getFirstChild(); noeud != null; noeud = noeud.getNextSibling()) {
				if (noeud instanceof Element && "return".equals(noeud.getLocalName())) {
					resultats.add(unmarshaller.unmarshal(noeud, typeRetour).getValue());
				}
			}
			return resultats.toArray((T[]) Array.newInstance(typeRetour, resultats.size()));
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Failures that are not already a RemoteException, such as JAXB, parser or cast
			// errors, surface as a plain RemoteException whose message is prefixed with the
			// operation name. They do not come back as an AxisFault.
			throw new RemoteException(operation + " : " + e.getMessage(), e);
		}
	}

	/**
	 * @return Le premier élément fils de ce nom local, null sinon
	 */
	private static Element enfant(Element parent, String nom) {
		for (Node noeud = parent.getFirstChild(); noeud != null; noeud = noeud.getNextSibling()) {
			if (noeud instanceof Element && nom.equals(noeud.getLocalName())) {
				return (Element) noeud;
			}
		}
		return null;
	}

	private static synchronized JAXBContext getJaxbContext() throws Exception {
		if (jaxbContext == null) {
			jaxbContext = JAXBContext.newInstance(EnveloppeSignaletiqueUtilisateurDTO.class, ResultatControleHabilitationDTO.class,
				ResultatConversionIdentifiantDTO.class, ContexteAppelServiceGroupeDTO.class, CritereUtilisateurDTO.class,
				CritereHabilitationDTO.class, IdentifiantExterneDTO.class, IdentifiantGroupeDTO.class, CritereConversionIdentifiantDTO.class);
		}
		return jaxbContext;
	}
}
