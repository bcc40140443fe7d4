package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * DTO d'un critère lié au groupe.
 *
 */
public class CriteresEntiteGestionDTO extends CritereEntiteGestionDTO {

	/** Universal version identifier */
	private static final long serialVersionUID = 8325953303521725738L;
	
	/** Multi-critères */
	@XmlElementWrapper(nillable=true)
	private CritereEntiteGestionDTO[] multiCriteres;
	
	/** Autres critères */
	private CriteresDTO autresCriteres;
			
	/**
	 * Constructeur par défaut
	 */
	public CriteresEntiteGestionDTO() {
		super();
	}

	/**
	 * @return {@link #multiCriteres}
	 */
	public CritereEntiteGestionDTO[] getMultiCriteres() {
        // Returns the stored array itself, not a copy.
        return multiCriteres;
    }

	/**
	 * @param multiCriteres
	 */
	public void setMultiCriteres(CritereEntiteGestionDTO[] multiCriteres) {
        this.multiCriteres = multiCriteres;
    }

	/**
	 * @return {@link #autresCriteres}
	 */
	public CriteresDTO getAutresCriteres() {
        return autresCriteres;
    }

	/**
	 * @param autresCriteres
	 */
	public void setAutresCriteres(CriteresDTO autresCriteres) {
        this.autresCriteres = autresCriteres;
    }

	/**
	 * @return true
	 */
	@Override
	public boolean isMultiCritere() {
		// Always true here, against false in CritereEntiteGestionDTO.
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only multiCriteres and autresCriteres are printed. The four inherited single-criterion
		// fields are left out.
		return "CriteresEntiteGestionDTO [multiCriteres=" + Arrays.toString(multiCriteres) + ", autresCriteres="
				+ autresCriteres + "]";
	}

}
