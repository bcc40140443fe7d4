/*
 * Formats log configuration for display: toStringArraySorted turns a map into sorted "key = value"
 * lines, and toString joins a string array into one brace-wrapped block indented by defautTabDeca
 * tabs.
 */
package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.impl.modeles.racine.BSAObjet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/** Classe d'aide utilisée à l'affichage des valeurs de configuration du service de log.
 */
public class UTLLogConfigurationService extends BSAObjet {
	
	/**
	 * @param s_array - an string array
	 * @return String of  values of an array of string objects
	 */
	public static final String toString(String[] s_array) 
	{
	  // For {"a","b"} the result is a newline, seven tabs, {a, a newline, seven tabs and b}. An
	  // empty array gives the newline, the tabs and {}.
	  StringBuffer buf = new StringBuffer();
	  boolean firstTime = true;
	  buf.append("\n");
	  tabDefaut(buf);
	  buf.append('{');
	
	  for (int i = 0; i < s_array.length; ++i) {
		if(firstTime == false)
			tabDefaut(buf);
		else
			firstTime = false;
		
	    buf.append(s_array[i]);
	    if (i != s_array.length - 1)
	      buf.append('\n');
	  }
	  buf.append('}');
	  return buf.toString();
	}
	
	public static final String[] toStringArray(Map m)
	{
		if(m == null){
			return new String[0];
		}
		
		String[] result = new String[m.size()];
		
		int i = 0;
		for (Iterator it = m.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String key = entry.getKey().toString();
			// Values print through toString, so a nested per-type level map appears on one line in
			// its map form.
			String value = entry.getValue().toString();
			result[i] = key +" = "+ value;
			i++;
		}
		
		return result;
	}
	
	public static final String[] toStringArraySorted(Map m)
	{
		String[] array = toStringArray(m);
		
		// Sorting uses plain string order on whole lines, and each line starts with its key.
		Arrays.sort(array);
		
		return array;
	}
	
	private static int defautTabDeca = 7;
	private static void tab(int nbTabs, StringBuffer buf){
		for (int i = 0; i < nbTabs; i++) {
			buf.append("\t");
		}
	}
	
	private static void tabDefaut(StringBuffer buf){
		tab(defautTabDeca, buf);
	}
	
}
