/*
 * Extends CXF's JAX-WS service model building so that an operation also declares subclasses of the
 * exceptions it throws. After the standard fault setup, discoverExceptions reads @XmlSeeAlso on
 * the method's declaring interface. Each listed class that is a strict subtype of a declared
 * exception is then added as an extra fault of the operation.
 */
package com.solvevan.tra.aag.organisation_groupe.service.impl;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.cxf.jaxws.support.JaxWsServiceFactoryBean;
import org.apache.cxf.service.model.InterfaceInfo;
import org.apache.cxf.service.model.OperationInfo;

class SmogJaxWsServiceFactoryBean extends JaxWsServiceFactoryBean {
	@Override
	protected void initializeFaults(InterfaceInfo service, OperationInfo op, Method method) {
		super.initializeFaults(service, op, method);

		Collection<Class<Exception>> exceptions = discoverExceptions(method);
		if (exceptions != null) {
			for (Class<Exception> exception : exceptions) {
				try {
					addFault(service, op, exception);
				} catch (Exception e) {
					// A failure on one class is printed and skipped, so the remaining classes and
					// the service still initialise.
					e.printStackTrace();
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private Collection<Class<Exception>> discoverExceptions(Method method) {
		XmlSeeAlso seeAlso = method.getDeclaringClass().getAnnotation(XmlSeeAlso.class);
		if (seeAlso != null) {
			Set<Class<Exception>> exceptions = new HashSet<Class<Exception>>();
			Class[] classes = seeAlso.value();
			if (classes != null) {
				// For example, if the method throws E and @XmlSeeAlso lists E, F extends E and an
				// unrelated G, only F is kept. E equals the declared type and G is not assignable
				// to it. The set drops a class matched by several declared exceptions.
				for (Class<?> methodException : method.getExceptionTypes()) {
					for (Class otherException : classes) {
						if (!methodException.equals(otherException)
							&& methodException.isAssignableFrom(otherException)) {
							exceptions.add(otherException);
						}
					}
				}
			}
			return exceptions;
		} else {
			// Null means there is no @XmlSeeAlso, and the caller then adds nothing.
			return null;
		}
	}
}
