package com.quabeto.bsa.fwk.tech.modeles.service;

import com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.UTLClass;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSAContexteUtilisateur;
import com.quabeto.bsa.fwk.tech.modeles.technique.BSARuntimeErreurTechnique;
import com.solvevan.qlf.saf.bam.BAMContext;
import com.solvevan.qlf.saf.bam.BAMUtils;
import com.solvevan.qlf.saf.bam.event.Event;
import com.solvevan.qlf.saf.bam.event.impl.CallEvent;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import net.sf.dozer.util.mapping.DozerBeanMapper;
import net.sf.dozer.util.mapping.MapperIF;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;
import org.apache.commons.lang.StringUtils;
import org.slf4j.LoggerFactory;

/**
 * Proxy implementant l'interface d'un service web permettant de l'invoquer de
 * maniere distante
 */
public class MTProxyServiceWeb implements InvocationHandler, Serializable {

	/**
	 * These are package prefixes matched with startsWith. A class is converted when its package
	 * name begins with one of them.
	 */
	public static final String QUABETO_COMPOSANT_PACKAGE = "com.quabeto";
	public static final String SOLVEVAN_COMPOSANT_PACKAGE = "com.solvevan";
	public static final String GENERATED_CLIENT_PACKAGE = "client";

	/**
	 * Construire le proxy
	 */
	public static Object newInstance(MTDeclarationWebService declaration) throws Exception {

		//Creation du proxy
		Class interfaceService = Class.forName(declaration.getInterfaceService());
		return Proxy.newProxyInstance(interfaceService.getClassLoader(), new Class[] { interfaceService }, new MTProxyServiceWeb(declaration));
	}

	/**
	 * Id du proxy
	 */
	private final String id;

	/**
	 * Alias des methodes implementees Key = alias de la methode (String) Value =
	 * type de la methode (Class)
	 */
	private final Map aliases = new HashMap();

	/**
	 *  Stub du service a distance
	 */
	private final Object service;

	/**
	 * Mapper Dozer partage pour la conversion des DTO
	 */
	private final static MapperIF mapper = new DozerBeanMapper();

	/** Conversion des DTO vers/depuis les classes client generees */
	private boolean mapDTO = false;

	/**
	 * Constructeur protege. Utiliser la methode newInstance() pour constuit le
	 * proxy
	 * 
	 * @param declaration
	 */
	protected MTProxyServiceWeb(MTDeclarationWebService declaration) throws Exception {
		this.id = declaration.getNomPlugin();

		// Alias de l'interface du service
		this.aliases.put(declaration.getNom(), Class.forName(declaration.getInterfaceService()));

		mapDTO = declaration.isMapDTO();

		// Stocker la valeur de mapDTO dans le contexte applicatif
		BSAContexteUtilisateur contexteApplicationCliente = BSAContexteUtilisateur.getContexte(BSAContexteUtilisateur.CTX_APPLICATION, false);
		// Stored under "<nom>.mapDTO". For a declaration named "compte" this gives the key
		// "compte.mapDTO" with the value "true" or "false".
		contexteApplicationCliente.put(declaration.getNom() + "." + "mapDTO", String.valueOf(mapDTO));

		// Preparation du stub
		Class locatorClass = Class.forName(declaration.getServiceLocator());
		Object locator = locatorClass.newInstance();

		Class[] paramTypes = { URL.class };
		// The getter name comes from the locator's simple name. "a.b.CompteServiceLocator" gives
		// "CompteServiceLocator", which split gives ["Compte"], so "getCompte". The split drops
		// the trailing empty piece.
		String[] strings = declaration.getServiceLocator().split("\\.");
		strings = strings[strings.length - 1].split("ServiceLocator");
		String nomMethode = "get" + strings[strings.length - 1];

		// getDeclaredMethod looks only at the locator class itself, not at inherited methods. The
		// getter must take a single URL.
		Method method = locatorClass.getDeclaredMethod(nomMethode, paramTypes);
		service = method.invoke(locator, new Object[] { new URL(declaration.getUrl()) });

	}

	public String getId() {
		return id;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Object result = null;
		long t0 = System.currentTimeMillis();
		// supposant que le service n'a pas l'echec
		String errMess = null;
	    try {
			result = private_invoke(proxy, method, args);
	    } catch (Throwable ex) {
	    	// errMess stays null on success, which marks the BAM event as INFO. Any failure while
	    	// reading the message still yields a non-null text, so the event becomes ERROR.
	    	try {
	    		// si c'est un echec, message d'erreur utilise'
	    		errMess = StringUtils.defaultString(ex.getMessage(), ex.getClass().getName());
	    	} catch(Throwable exMessage) {
	    		errMess = "unknown";
	    	}
	    	// The exception is rethrown unchanged. The finally sends the event in both cases.
	    	throw ex;
	    } finally {
	    	// envoi des donnees d'une operation du service (Web Service)
			sendBAMEvent(method, args, t0, errMess ); 			
	    }
		return result;		
	}
	
	/** envoi des donnees d'une operation du service (Web Service) */
	private void sendBAMEvent(Method method, Object[] args, long t0, String errMess) {
		try {
			// With no BAM configured nothing is sent. Any error while sending is only printed and
			// never changes the call's outcome.
			if (!BAMUtils.hasBAM())
				return;
			Observer bam = BAMUtils.getBAM();
			if (bam == null)
				return;
			long t1 = System.currentTimeMillis();
			String m = method.getName();
			String adr = "";
			// The endpoint is read from the Axis stub property. For any other service the address
			// stays empty.
			if (service instanceof Stub) {
				Stub stub = (Stub) service;
				Object o = stub._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
				if ((o != null) && (o instanceof String)) {
					adr = o.toString();
				}
			}
			if (adr == null) {
				adr = getId(); // en secours (ne doit pas arriver)
			}
			// The source has the form "ipServeur:ipClient:login:appName".
			String src = BAMContext.getIpServeur() +
						 ':' +
						 BAMContext.getIpClient() +
						 ':' +
						 BAMContext.getLoginUtilisateur() +
						 ':' +
						 BAMContext.getAppUniqueName();
			CallEvent e = null;
			if (errMess == null) {
				e = new CallEvent(Event.Level.INFO, CallEvent.CallType.WEBSERVICE_CALL, src, m, adr, t0, (t1-t0), -1, "", "");
			} else {
				e = new CallEvent(Event.Level.ERROR, CallEvent.CallType.WEBSERVICE_CALL, src, m, adr, t0, (t1-t0), -1, "", errMess);				
			}
			bam.update(null, e);
		} catch (Throwable ex) {
			// les erreurs d'envoi bam empechent pas de faire les functions apres
			ex.printStackTrace();
		}
	}

	public Object private_invoke(Object proxy, Method method, Object[] args) throws Throwable {

		Method methodeDistante = null;

		try {
			// With mapDTO, parameter types and arguments are switched to their generated client
			// counterparts so that the stub's signature can be found. The args array is modified
			// in place.
			if (mapDTO) {
				// Prend la methode distante en proccedant au mapping des classes d'objet si elles sont solvevan en client
				Class[] parameterTypes = method.getParameterTypes();

				for (int i = 0; i < parameterTypes.length; i++) {
					Class cls = parameterTypes[i];
					if (cls.isArray()) {
						// Traitement du mapping pour les tableaux
						Class componentTypeRes = cls.getComponentType();
						if (this.estClasseSolvevan(componentTypeRes)) {
							// The cast holds because a matched component type has a package, so it
							// is never primitive.
							Object[] arraySource = (Object[]) args[i];
							componentTypeRes = UTLClass.appendPackageToClassPackage(componentTypeRes,GENERATED_CLIENT_PACKAGE);
							Object arrayRes = null;
							if (arraySource != null) {
								arrayRes = Array.newInstance(componentTypeRes, arraySource.length);
								for (int j = 0; j < arraySource.length; j++) {
									// A null element stays null in the converted array.
									if (arraySource[j] == null) {
										continue;
									}
									Class elementCls = arraySource[j].getClass();
									if (this.estClasseSolvevan(elementCls)) {
										Class elementClsConverted = UTLClass.appendPackageToClassPackage(elementCls,GENERATED_CLIENT_PACKAGE);
										Object convRes = null;
										if (arraySource[j] != null) {
											convRes = mapper.map(arraySource[j],elementClsConverted);
										}
										Array.set(arrayRes, j, convRes);
									}
								}
								Array.set(args, i, arrayRes);
							} else {
								// A null array argument stays null. An empty array is built only
								// to get the client array class for the method lookup.
								arrayRes = Array.newInstance(componentTypeRes, 0);
							}
							parameterTypes[i] = arrayRes.getClass();
						}
					} else if (this.estClasseSolvevan(cls)) {
						// Pas besoin de creer un tableau, prend le format client
						Class clientCls = UTLClass.appendPackageToClassPackage(cls,GENERATED_CLIENT_PACKAGE);
						parameterTypes[i] = clientCls;
						if (args[i] != null) {
							args[i] = mapper.map(args[i], clientCls);
						}
					}
				}
				// getDeclaredMethod sees only methods declared directly on the stub class.
				methodeDistante = service.getClass().getDeclaredMethod(method.getName(), parameterTypes);
			} else {
				// Sinon utilisation de la methode distante reçue normalement, et sans mapping
				methodeDistante = service.getClass().getDeclaredMethod(method.getName(), method.getParameterTypes());
			}
		} catch (java.lang.ClassNotFoundException ex) {
			throw ex;
		} catch (NoSuchMethodException ex) {
			// getId and aliases exist on the interface but not on the stub, so a failed lookup for
			// them is answered locally.
			if (method.getName().equals("getId")) {
				return this.getId();
			} else if (method.getName().equals("aliases")) {
				return this.aliases();
			} else {
				throw ex;
			}
		}

		try {
			Object result = methodeDistante.invoke(service, args);
			// Conversion du resultat envoyé par le Web service
			// --------------------------------------------
			if (mapDTO && result != null) {
				// The conversion back to the interface's classes mirrors the argument mapping.
				// Null elements stay null.
				if (result.getClass().isArray()) {
					Class arrayClass = result.getClass().getComponentType();
					if(estClasseSolvevan(arrayClass)){
						Class originalClass = UTLClass.removePackageToClassPackage(arrayClass, GENERATED_CLIENT_PACKAGE);
						Object[] resultArray = (Object[]) result;
						result = Array.newInstance(originalClass,resultArray.length);
						for (int j=0;j<resultArray.length;j++){
							if(resultArray[j] != null)
								((Object[]) result)[j] = mapper.map(resultArray[j],originalClass);
						}
					}
				} else if (this.estClasseSolvevan(result.getClass())) {
					Class originalCls = UTLClass.removePackageToClassPackage(result.getClass(), GENERATED_CLIENT_PACKAGE);
					result = mapper.map(result, originalCls);
				}
			}
			return result;
		} catch (ClassNotFoundException ex) {
			throw ex;

		} catch (InvocationTargetException ex) {
			// Logger de l'exception
			LoggerFactory.getLogger(service.getClass()).error("Problème lors de l'invocation de "+ method.getName(), ex);

			if (this.estExceptionTechnique(ex.getCause())) {
				// Exception technique -> retourne l'erreur
				throw new BSARuntimeErreurTechnique(ex);
			} else if (ex.getCause().getClass() == AxisFault.class) {

				// The AxisFault message is read as "ClassName: message". For
				// "java.lang.IllegalStateException: bad: value" the exception rebuilt is
				// IllegalStateException("bad: value"): the parts after the first colon are joined
				// again and trimmed. Only the exact AxisFault class is handled here, not its
				// subclasses.
				String s = ex.getCause().getMessage();
				if (s == null)
					throw ex;

				String[] array;
				array = s.split(":");
				// si le debut du message est un nom de classe, re-construire l'exception
				try {
					Class exceptionClass = Class.forName(array[0].trim());
					if (array.length >= 2) {
						String message = array[1] ;
						for (int i = 2 ; i < array.length ; i++){
							message = message + ':' + array[i];
						}
						// A class without a public (String) constructor makes this lookup throw
						// NoSuchMethodException, which propagates instead.
						Constructor constructeur = exceptionClass.getConstructor(new Class[] {String.class});
						throw (Throwable)constructeur.newInstance(new Object[] {message.trim()});

					} else {
						throw (Throwable)exceptionClass.newInstance();
					}
				} catch (ClassNotFoundException exNotFound) {
					// If the first segment is not a loadable class, the AxisFault itself is
					// thrown.
					throw ex.getCause();
				}
			} else {
				throw ex.getCause();
			}
		}
	}

	/**
	 * Definir le port du service invoque
	 * 
	 * @param port
	 *            Port du service
	 */
	public void setServicePort(int port) {
		String address = (String) ((Stub) this.service).
			_getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
		if (StringUtils.split(address, ":").length < 3) {
			// Adresse sans port explicite : port ajoute apres l'hote, remplace ci-dessous
			String hote = StringUtils.substringBefore(StringUtils.substringAfter(address, "//"), "/");
			address = StringUtils.replaceOnce(address, "//" + hote, "//" + hote + ":0");
		}
		// Remplacer le port dans l'adresse du service
		String[] addresMod = StringUtils.split(address, ":");
		addresMod[2] = Integer.toString(port) + '/'+ StringUtils.substringAfter(addresMod[2], "/");
		((Stub) this.service)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
				StringUtils.join(addresMod, ':'));
	}

	/**
	 * Definir le timeout du service invoque
	 * 
	 * @param milliseconds
	 *            Timeout du service (en millisecondes)
	 */
	public void setTimeout(int milliseconds) {
		((Stub) this.service).setTimeout(milliseconds);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append(this.getClass()).append("[");
		buffer.append("id=").append(this.getId()).append(", ");
		buffer.append("Service=").append(this.service.getClass()).append("]");

		return buffer.toString();
	}

	private boolean estExceptionTechnique(Throwable ex) {
		return false;
	}

	/**
	 * Retourner les alias des methodes implementees
	 */
	Collection aliases() {
		return this.aliases.keySet();
	}

	/**
	 * Retourner la classe qui implemente la methode d'alias donne
	 * 
	 * @param alias
	 *            Alias de la methode recherchee
	 */
	Class typePourAlias(String alias) {
		return (Class) this.aliases.get(alias);
	}
	
	/**
	 * Renvoie true si la classe est d'un package com.solvevan ou com.quabeto et doit donc
	 * subir la transformation de classe vers le format client
	 * @param cls
	 * @return
	 */
	private boolean estClasseSolvevan(Class cls){
		// Pas de package pour un type primitif ou un tableau
		return cls.getPackage() != null && (cls.getPackage().getName().startsWith(SOLVEVAN_COMPOSANT_PACKAGE) || cls.getPackage().getName().startsWith(QUABETO_COMPOSANT_PACKAGE)) ;
	}
	
	/**
	 * Construire le nom de la classe client correspondant a une classe, ou inversement,
	 * en deplacant le premier segment du package et en ajoutant ou retirant le package client
	 * @param cls
	 * @return
	 * @throws ClassNotFoundException
	 */
	private Class reverseClassName(Class cls) throws ClassNotFoundException{
		String[] split = cls.getName().split("\\.");
		StringBuffer clientClsName = new StringBuffer();
// Doit etre en premier
if (!GENERATED_CLIENT_PACKAGE.equals(split[0]))
		clientClsName.append(GENERATED_CLIENT_PACKAGE + '.');
		for(int j=split.length-2; j>0;j--){
			clientClsName.append(split[j]);
			clientClsName.append('.');
		}
// Doit etre a la fin
if (!GENERATED_CLIENT_PACKAGE.equals(split[0]))
		clientClsName.append(split[0] + '.');
		clientClsName.append(split[split.length-1]);
		return Class.forName(clientClsName.toString());
	}
	
}
