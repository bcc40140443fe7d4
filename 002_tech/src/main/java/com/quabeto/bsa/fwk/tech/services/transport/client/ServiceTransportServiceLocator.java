package com.quabeto.bsa.fwk.tech.services.transport.client;

import com.quabeto.bsa.fwk.tech.modeles.technique.BSARuntimeErreurTechnique;
import com.quabeto.bsa.fwk.tech.services.transport.ServiceTransport;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.wsdl.fromJava.Namespaces;

/**
 * Localisateur Axis du service web de transport (ServiceTransport, servi par
 * le provider BSA).
 */
public class ServiceTransportServiceLocator extends Service {

	private static final long serialVersionUID = -3094361927410584127L;

	/** Nom du port : celui du service web */
	static final String PORT = "ServiceTransport";

	/** Espace de nommage qu'Axis donne aux opérations de l'interface publiée */
	static final String NAMESPACE = Namespaces.makeNamespace(ServiceTransport.class.getName());

	/**
	 * Retourner le stub du service web de transport à l'adresse donnée.
	 */
	public ServiceTransport getServiceTransport(URL adresse) throws ServiceException {
		return new ServiceTransportStub(adresse, this);
	}

	/**
	 * Stub du service web de transport : il ne déclare que les opérations du
	 * service web, chacune un appel Axis (MTProxyServiceWeb cherche les
	 * opérations parmi les méthodes déclarées par le stub et répond lui-même à
	 * getId).
	 */
	public static class ServiceTransportStub extends StubBSA {

		ServiceTransportStub(URL adresse, Service service) {
			this.service = service;
			this.cachedEndpoint = adresse;
		}

		public String execute(String in_command) {
			return (String) appeler("execute", XMLType.XSD_STRING, in_command);
		}

		public String[] executeManyCommands(String[] in_strings) {
			return (String[]) JavaUtils.convert(appeler("executeManyCommands", XMLType.SOAP_ARRAY, in_strings),
					String[].class);
		}

		/**
		 * Appeler une opération du service web : un argument et un résultat du
		 * même type xml.
		 */
		private Object appeler(String operation, QName type, Object argument) {
			try {
				Call call = _createCall();
				call.setTargetEndpointAddress(cachedEndpoint);
				if (cachedTimeout != null) {
					call.setTimeout(cachedTimeout);
				}
				call.setOperationName(new QName(NAMESPACE, operation));
				call.addParameter("in0", type, ParameterMode.IN);
				call.setReturnType(type);
				return call.invoke(new Object[] { argument });
			} catch (AxisFault e) {
				// Levée telle quelle, comme par un stub Axis : MTProxyServiceWeb reconstruit l'exception qu'elle nomme
				throw ServiceTransportStub.<RuntimeException> lever(e);
			} catch (Exception e) {
				throw new BSARuntimeErreurTechnique("Echec de l'appel " + operation + " du service web " + cachedEndpoint, e);
			}
		}

		/** Lever une exception sans la déclarer */
		private static <E extends Throwable> E lever(Throwable e) throws E {
			throw (E) e;
		}
	}

	/**
	 * Membres de BSAInterfaceService du stub, hors des opérations du service web.
	 */
	public abstract static class StubBSA extends Stub implements ServiceTransport {

		public String getId() {
			return PORT;
		}

		public String[] getInformationsDiagnostic() {
			return new String[] { ETAT_FONCTIONNEMENT_INCONNU, "", "Service distant " + cachedEndpoint };
		}
	}
}
