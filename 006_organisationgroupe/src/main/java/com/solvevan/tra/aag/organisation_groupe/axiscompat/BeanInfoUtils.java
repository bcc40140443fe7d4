/*
 * Renders a BeanInfo as debug text: the bean class, then one line per property with its read and
 * write methods, then each additional BeanInfo, dumped recursively with a leading dash.
 */
package com.solvevan.tra.aag.organisation_groupe.axiscompat;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;

public class BeanInfoUtils {

	public static String toStringDebug(BeanInfo beanInfo) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		// Writes straight into the StringWriter, whose buffer then holds the whole dump.
		toStringDebug(beanInfo, out);
		return stringWriter.getBuffer().toString();
	}

	public static void toStringDebug(BeanInfo beanInfo, PrintWriter out) {
		out.println(beanInfo.getBeanDescriptor().getBeanClass());
		PropertyDescriptor[]		propsDesc = beanInfo.getPropertyDescriptors();
		for (int i=0 ; i<propsDesc.length ; i++) {
			PropertyDescriptor propertyDescriptor = propsDesc[i];
			out.println(propertyDescriptor.getName()
					+ ", r: " + propertyDescriptor.getReadMethod()
					+ ", w: " + propertyDescriptor.getWriteMethod());
		}
		
		// récursivité
		out.println("Additionnals");
		BeanInfo[] adds = beanInfo.getAdditionalBeanInfo();
		// A null array means there are no additional BeanInfos, so the recursion stops here.
		if (adds != null) {
			for (int i=0 ; i<adds.length ; i++) {
				BeanInfo add = adds[i];
				out.print("-");
				toStringDebug(add, out);
			}
		}
		
		// Prints a blank line after each block, keeping nested dumps apart.
		out.println("\n");
	}
}
