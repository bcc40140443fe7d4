package com.solvevan.tra.aag.organisation_groupe.axiscompat;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * BeanInfo d'un bean vu par AXIS dans une version cible : les propriétés du bean, moins celles dont le champ est
 * annoté {@link CompatVersion} avec une version plus récente que la version cible.
 */
public class CompatVersionBeanInfo extends SimpleBeanInfo {
	private final BeanDescriptor		beanDescriptor;

	private final PropertyDescriptor[]	propertyDescriptors;

	public CompatVersionBeanInfo(Class<?> beanClass, Version targetVersion) throws IntrospectionException {
		BeanInfo beanInfo = Introspector.getBeanInfo(beanClass, Introspector.IGNORE_ALL_BEANINFO);
		beanDescriptor = beanInfo.getBeanDescriptor();
		List<PropertyDescriptor> proprietes = new ArrayList<PropertyDescriptor>();
		for (PropertyDescriptor propriete : beanInfo.getPropertyDescriptors()) {
			CompatVersion compat = getCompatVersion(beanClass, propriete.getName());
			if (compat == null || new Version(compat.value()).compareTo(targetVersion) <= 0) {
				proprietes.add(propriete);
			}
		}
		propertyDescriptors = proprietes.toArray(new PropertyDescriptor[proprietes.size()]);
	}

	/**
	 * @return l'annotation du champ de même nom que la propriété dans la hiérarchie du bean, null sinon
	 */
	private static CompatVersion getCompatVersion(Class<?> beanClass, String nom) {
		for (Class<?> classe = beanClass; classe != null; classe = classe.getSuperclass()) {
			try {
				return classe.getDeclaredField(nom).getAnnotation(CompatVersion.class);
			} catch (NoSuchFieldException e) {
				// champ déclaré plus haut
			}
		}
		return null;
	}

	@Override
	public BeanDescriptor getBeanDescriptor() {
		return beanDescriptor;
	}

	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		return propertyDescriptors;
	}
}
