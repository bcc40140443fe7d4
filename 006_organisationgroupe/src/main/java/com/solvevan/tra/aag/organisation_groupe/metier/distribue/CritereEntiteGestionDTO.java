package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

/**
 * DTO d'un critère d'un groupe.
 *
 */
public class CritereEntiteGestionDTO  extends AbstractDTO {
	/** Universal version identifier */
	private static final long serialVersionUID = 6462755327616743718L;

	/** Identifiant technique de l'entité de gestion */
	private Integer identifiantTechnique;
	
	/** Numéro fonctionnel de l'entité de gestion */
	private String numeroFonctionnel;
	
	/** Code du type d'entité de gestion */
	private String codeTypeEntiteGestion;
	
	/** précise si on veut récupérer les membres de l'entité de gestion */
	private Boolean retournerMembres;
			
	/**
	 * Constructeur par défaut
	 */
	public CritereEntiteGestionDTO() {
		// All four fields start null, including retournerMembres.
		super();
	}

	/**
	 * Constructeur de copie
	 * 
	 * @param o
	 */
	public CritereEntiteGestionDTO(CritereEntiteGestionDTO o) {
		// Throws NullPointerException when o is null. Each field is copied by reference, and since
		// these types are immutable, setters on the copy never affect the source.
		super();
		this.identifiantTechnique = o.getIdentifiantTechnique();
		this.numeroFonctionnel = o.getNumeroFonctionnel();
		this.codeTypeEntiteGestion = o.getCodeTypeEntiteGestion();
		this.retournerMembres = o.getRetournerMembres();
	}

	/**
	 * @return {@link #identifiantTechnique}
	 */
	public Integer getIdentifiantTechnique() {
        return identifiantTechnique;
    }

	/**
	 * @param identifiantTechnique
	 */
	public void setIdentifiantTechnique(Integer identifiantTechnique) {
        this.identifiantTechnique = identifiantTechnique;
    }

	/**
	 * @return {@link #numeroFonctionnel}
	 */
	public String getNumeroFonctionnel() {
        return numeroFonctionnel;
    }

	/**
	 * @param numeroFonctionnel
	 */
	public void setNumeroFonctionnel(String numeroFonctionnel) {
        this.numeroFonctionnel = numeroFonctionnel;
    }

	/**
	 * @return {@link #codeTypeEntiteGestion}
	 */
	public String getCodeTypeEntiteGestion() {
        return codeTypeEntiteGestion;
    }

	/**
	 * @param codeTypeEntiteGestion
	 */
	public void setCodeTypeEntiteGestion(String codeTypeEntiteGestion) {
        this.codeTypeEntiteGestion = codeTypeEntiteGestion;
    }

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CritereEntiteGestionDTO [identifiantTechnique=" + identifiantTechnique
				+ ", numeroFonctionnel=" + numeroFonctionnel + ", codeTypeEntiteGestion=" + codeTypeEntiteGestion
				+ ", retournerMembres=" + retournerMembres + "]";
	}

	/**
	 * @return {@link #retournerMembres}
	 */
	public Boolean getRetournerMembres() {
		return retournerMembres;
	}

	/**
	 * @param retournerMembres
	 */
	public void setRetournerMembres(Boolean retournerMembres) {
		// Boolean, so null is possible besides true and false. Unboxing a null throws.
		this.retournerMembres = retournerMembres;
	}

	/**
	 * @return {@code false}
	 */
	public boolean isMultiCritere() {
		// Always false here. CriteresEntiteGestionDTO overrides it to return true, which lets
		// callers tell the two apart without instanceof.
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public CritereEntiteGestionDTO clone() {
		// Built through the copy constructor, not super.clone. The result is always a plain
		// CritereEntiteGestionDTO holding these four fields, whatever the runtime class of this.
		return new CritereEntiteGestionDTO(this);
	}
	
}
