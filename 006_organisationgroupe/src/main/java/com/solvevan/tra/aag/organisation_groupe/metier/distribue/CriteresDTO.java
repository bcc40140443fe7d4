package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Arrays;
import java.util.Map;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * CriteresDTO
 * 
 *
 */
public class CriteresDTO extends AbstractDTO {
	
	private static final long serialVersionUID = 4940888101472665927L;

	/** Tableau des critères */
	@XmlElementWrapper(nillable=true)
	private String[] criteres;
		
	/**
	 * Constructeur par défaut
	 */
	public CriteresDTO() {
	}

	/**
	 * Constructeur 
	 * 
	 * @param criteres
	 */
	public CriteresDTO(String[] criteres) {
		super();
		this.criteres = criteres;
	}
	
	/**
	 * @return {@link #criteres}
	 */
	public String[] getCriteres() {
		// Returns the stored array itself, so writing into it changes this object.
		return criteres;
	}

	/**
	 * @param criteres
	 */
	public void setCriteres(String[] criteres) {
		this.criteres = criteres;
	}
	
	/**
	 * @return Map de critères
	 */
	public Map<String, String> getMapCriteres() {
		return createMap(criteres);
	}
	
	/**
	 * @param map
	 */
	public void setMapCriteres(Map<String, String> map) {
		setCriteres(createMapDTO(map));
	}
	
	/**
	 * Ajout de critères
	 * 
	 * @param criteres
	 * @return instance courante
	 */
	public CriteresDTO append(CriteresDTO criteres) {
		
		// Returning this keeps chained calls working when there is nothing to add.
		if (criteres == null || criteres.getCriteres() == null || criteres.getCriteres().length == 0) {
			// pas critères à ajouter
			return this;
		}
		
		Map<String, String> map = getMapCriteres();
		
		// A null map is taken to mean this instance has no criteres yet.
		if (map == null) {
			// instance courante sans critères
			setCriteres(cloneArray(criteres.getCriteres()));
			return this;
		}
			
		Map<String, String> other = criteres.getMapCriteres();
	    
	    if (other != null) {
			// On duplicate keys the argument wins, because putAll overwrites. Example: {a=1, b=2}
			// appended with {b=3} gives {a=1, b=3}.
			map.putAll(other);
	    }

		// The change is written back through setMapCriteres, replacing the array reference.
		setMapCriteres(map);
		
		return this;
	}
	
	/**
	 * Retourne la fusion de critères
	 * 
	 * @param criteres
	 * @return Fusion
	 */
	public CriteresDTO merge(CriteresDTO criteres) {
		CriteresDTO res = new CriteresDTO();
		
		// Neither operand is modified. Entries from criteres override those of this on equal keys,
		// and the result is a plain CriteresDTO.
		res.append(this).append(criteres);
		
		return res;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uses the runtime class name, so subclasses that keep this toString print their own name.
		// A null array prints as "null".
		return String.format("%s [criteres=%s]", getClass().getSimpleName(), Arrays.toString(criteres));
	}
	
}
