/*
 * Adapts a JAX-RPC remote stub to the local ServiceMetierOrganisationGroupe interface through a
 * JDK dynamic proxy. The stub either comes from the service locator for a URL in the constructor
 * or is injected with setSmoAxis. getSMOGroupe then hands out a proxy, and each call on it lands
 * in invoke. invoke finds the stub method with the same signature, calls it reflectively, turns
 * remote failures into the module's business exception and rethrows other failures unwrapped.
 */
package com.solvevan.tra.aag.organisation_groupe.service.impl;

import com.solvevan.tra.aag.organisation_groupe.distribue.exception.ErreurServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.service.distant.ServiceMetierOrganisationGroupe;
import com.solvevan.tra.aag.organisation_groupe.service.distant.ServiceMetierOrganisationGroupeServiceLocator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class ProxyServiceSMO implements InvocationHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(ProxyServiceSMO.class);

	/**
	 * This is the stub that each proxied call is forwarded to. It stays null after the no-argument
	 * constructor until setSmoAxis is called, so it must be set before any call reaches invoke.
	 */
	private ServiceMetierOrganisationGroupe smoAxis;

	public ProxyServiceSMO() {

	}

	public ProxyServiceSMO(URL url) {
		try {
			ServiceMetierOrganisationGroupeServiceLocator locator = new ServiceMetierOrganisationGroupeServiceLocator();

			ServiceMetierOrganisationGroupe smoAxis = locator.getServiceMetierOrganisationGroupe(url);
			setSmoAxis(smoAxis);
		} catch (ServiceException ex) {
			// The locator's checked ServiceException is wrapped unchecked, so the constructor
			// declares no throws clause.
			throw new RuntimeException(ex);
		}
	}

	public com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe getSMOGroupe() {
		// Each call builds a new proxy, but every proxy shares this handler and therefore the same
		// stub.
		return (com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe) Proxy.newProxyInstance(
			com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe.class.getClassLoader(),
			new Class[] {com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe.class},
			this
		);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		LOGGER.debug("Appel à {}({})", method.getName(), args);

		// The lookup uses the name and parameter types, so the stub must expose a public method
		// with the same signature. If none matches, NoSuchMethodException is raised outside the
		// try below.
		Method methodAxis = smoAxis.getClass().getMethod(method.getName(), method.getParameterTypes());
		try {
			return methodAxis.invoke(smoAxis, args);
		} catch (InvocationTargetException ite) {
			// Reflection wraps whatever the stub threw. A RemoteException becomes
			// ErreurServiceMetierOrganisationGroupe, keeping its message and cause.
			if (ite.getCause() != null && ite.getCause() instanceof RemoteException) {
				throw new ErreurServiceMetierOrganisationGroupe(ite.getCause().getMessage(), ite.getCause());
			} else {
				// Any other cause is rethrown as it is, so callers see the stub's own exception
				// rather than the reflection wrapper.
				throw ite.getCause();
			}
		}
	}

	public void setSmoAxis(ServiceMetierOrganisationGroupe smoAxis) {
		this.smoAxis = smoAxis;
	}
}
