package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Classe contenant la description des populations à associer à un pool, ceci construit un Criteres.
 */
public class TypePopulationPool {

	/**
	 * Insertion order is kept, and toCriteresDTO numbers the entries in that order.
	 */
	private List<TPP> types = new ArrayList<TypePopulationPool.TPP>();

	/**
	 * Constructeur.
	 */
	public TypePopulationPool() {
	}

	/**
	 * Rajoute un type de population. Une population est définie par son type et son identifiant.
	 * @param type type de population
	 * @param identifiant identifiant de la population
	 */
	public void ajouterTypePopulation(final String type, final String identifiant) {
		ajouterTypePopulation(type, identifiant, null);
	}

	/**
	 * Rajoute un type de population. Une population est définie par son type et son identifiant plus les éventuels
	 * paramètres.
	 * @param type type de population
	 * @param identifiant identifiant de la population
	 * @param parametres paramètres facultatifs
	 */
	public void ajouterTypePopulation(final String type, final String identifiant,
			final Map<String, String> parametres) {
		types.add(new TPP().setType(type).setIdentifiant(identifiant).setParametres(parametres));
	}

	/**
	 * Converti un objet TypePopulationPool en CriteresDTO.
	 * @return un CriteresDTO
	 */
	public CriteresDTO toCriteresDTO() {
		final CriteresDTO res = new CriteresDTO();
		// Keys are tpp[0] to tpp[n-1] in list order; fromCriteres reads back only keys of this
		// form.
		final Map<String, String> map = new java.util.HashMap<String, String>(types.size());
		for (int i = 0; i < types.size(); i++) {
			final TPP tpp = types.get(i);
			final String s = tpp.serialize();
			map.put("tpp[" + i + "]", s);
		}
		res.setMapCriteres(map);
		return res;
	}

	public List<TPP> getTypes() {
		return types;
	}

	/**
	 * Indique si la liste des types de population est vide ou non.
	 * @return true si vide false sinon
	 */
	public boolean isEmpty() {
		return types.isEmpty();
	}

	private boolean add(final TPP o) {
		return types.add(o);
	}

	@Override
	public String toString() {
		return String.format("TypePopulationPool [types=%s]", types);
	}

	/**
	 * Recontruit un objet TypePopulationPool à partir d'un critères.
	 * @param criteres criteres, critères source
	 * @return un TypePopulationPool
	 */
	public static TypePopulationPool fromCriteres(final CriteresDTO criteres) {
		final TypePopulationPool res = new TypePopulationPool();
		// A null criteres, or a null or empty map, gives an empty pool rather than an error.
		if (criteres == null) {
			return res;
		}
		final Map<String, String> map = criteres.getMapCriteres();
		if (map != null && !map.isEmpty()) {
			final List<String> keys = new ArrayList<String>(2);
			for (final String key : map.keySet()) {
				// Keys that do not match this pattern are ignored.
				if (key.matches("tpp\\[\\d+\\]")) {
					keys.add(key);
				}
			}
			// tri selon l'index numérique : une clé plus courte a moins de chiffres
			Collections.sort(keys, new Comparator<String>() {
				@Override
				public int compare(final String k1, final String k2) {
					// Comparing lengths first puts tpp[9] (6 characters) before tpp[10] (7
					// characters), whereas compareTo alone would put tpp[10] first.
					if (k1.length() != k2.length()) {
						return k1.length() - k2.length();
					}
					return k1.compareTo(k2);
				}
			});
			for (final String key : keys) {
				final String value = map.get(key);
				final TPP tpp = TPP.deserialize(value);
				res.add(tpp);
			}
		}
		return res;
	}

	/**
	 * Un TPP est composé d'un type, d'un identifiant et de paramètres facultatifs.
	 */
	public static class TPP {
		private String type;

		private String identifiant;

		private Map<String, String> parametres;

		public String getType() {
			return type;
		}

		public TPP setType(final String type) {
			this.type = type;
			return this;
		}

		public String getIdentifiant() {
			return identifiant;
		}

		public TPP setIdentifiant(final String identifiant) {
			this.identifiant = identifiant;
			return this;
		}

		public Map<String, String> getParametres() {
			// Created on first read so callers can add parameters directly. serialize reads the
			// field itself, so an untouched getter leaves it null.
			if (parametres == null) {
				parametres = new HashMap<String, String>(2);
			}
			return parametres;
		}

		public TPP setParametres(final Map<String, String> parametres) {
			this.parametres = parametres;
			return this;
		}

		/**
		 * Sérialise un TPP en String.
		 * @return une chaîne contenant le type, l'identifiant et les paramètres
		 */
		public String serialize() {
			final StringBuilder buf = new StringBuilder();
			// Example: type A, identifiant B and parameter k=v give "A;B;k:v". A null type or
			// identifiant is written as "null".
			buf.append(type).append(";").append(identifiant);
			// With a null or empty map, no trailing ";" is written, giving "type;identifiant".
			if (parametres != null && !parametres.isEmpty()) {
				buf.append(";");
				final Iterator<Map.Entry<String, String>> iter = parametres.entrySet().iterator();
				// Parameters appear in the map's iteration order, separated by "," with no
				// trailing comma.
				while (iter.hasNext()) {
					final Map.Entry<String, String> entry = iter.next();
					buf.append(entry.getKey()).append(":").append(entry.getValue());
					if (iter.hasNext()) {
						buf.append(",");
					}
				}
			}
			return buf.toString();
		}

		/**
		 * Desérialise un chaîne en un TPP.
		 * @param string chaîne contenant le type, l'identifiant et les paramètres
		 * @return un objet TPP
		 */
		public static TPP deserialize(final String string) {
			final TPP res = new TPP();
			final StringWay way = new StringWay(string);
			final String type = way.toSeparator(";", false).trim();
			final String identifiant = way.toSeparator(";", true).trim();
			res.setType(type);
			res.setIdentifiant(identifiant);
			// Parameters are read only when text remains after the identifiant.
			if (!way.atEnd()) {
				final List<String> parametres = way.split(",");
				final Map<String, String> map = new HashMap<String, String>(parametres.size());
				for (final String param : parametres) {
					final List<String> keyval = new StringWay(param).split(":");
					// Each parameter is read as key:value; a repeated key keeps its last value.
					map.put(keyval.get(0), keyval.get(1));
				}
				res.setParametres(map);
			}
			return res;
		}

		@Override
		public String toString() {
			return String.format("TPP [type=%s, identifiant=%s, parametres=%s]", type, identifiant, parametres);
		}
	}

}
