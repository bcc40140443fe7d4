package com.quabeto.bsa.fwk.tech.modeles.api;

/**
 * CommunicationDTO mélange de communications
 */
@SuppressWarnings("serial")
public class CommunicationComplexeDTO extends CommunicationDTO {

	/**
	 * Tableau de communications
	 */
	protected CommunicationDTO[] communications;

	/**
	 * @return Tableau de communications
	 */
	public final CommunicationDTO[] getCommunications() {
		// Returns the stored array itself, so changes made through it show in this object.
		return communications;
	}

	/**
	 * Initialise le tableau de communications
	 * @param communications le tableau a initialiser
	 */
	public final void setCommunications(CommunicationDTO[] communications) {
		// The caller's array is kept as is, and a null or empty array is accepted without check.
		this.communications = communications;
	}
}
