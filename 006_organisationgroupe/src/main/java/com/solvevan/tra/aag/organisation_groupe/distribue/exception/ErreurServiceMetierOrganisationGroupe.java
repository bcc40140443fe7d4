/*
 * Base checked exception of the service. Constructors that take a message copy it into the fault
 * bean that @WebFault names faultInfo, and codeErreur and libelleErreur split a message of the
 * form code//label.
 */
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

import javax.xml.ws.WebFault;

@WebFault(faultBean = "faultInfo")
public class ErreurServiceMetierOrganisationGroupe extends Exception {
	private static final long serialVersionUID = -6632514442177637392L;

	public static String CODE_ERR_BDACT_KO = "KO-BDACT";

	/**
	 * Constructors with no message, or with only a cause, leave the bean's message unset.
	 */
	protected CheckFaultBean faultInfo = new CheckFaultBean();

	public ErreurServiceMetierOrganisationGroupe() {
		super();
	}

	public ErreurServiceMetierOrganisationGroupe(String message) {
		super(message);
		faultInfo.setMessage(message);
	}

	public ErreurServiceMetierOrganisationGroupe(String message, Object... args) {
		// Formats first, so the formatted text reaches both getMessage and faultInfo.
		this(String.format(message, args));
	}

	public ErreurServiceMetierOrganisationGroupe(Throwable cause) {
		super(cause);
	}

	public ErreurServiceMetierOrganisationGroupe(String message, Throwable cause) {
		super(message, cause);
		faultInfo.setMessage(message);
	}

	public String codeErreur() {
		if (getMessage() == null) {
			return null;
		}

		// For example, "KO-BDACT//base down" gives the code KO-BDACT and the label "base down"; a
		// message without // yields null for both.
		int index = getMessage().indexOf("//");
		if (index == -1) {
			return null;
		}

		return getMessage().substring(0, index);
	}

	public String libelleErreur() {
		if (getMessage() == null) {
			return null;
		}

		int index = getMessage().indexOf("//");
		if (index == -1) {
			return null;
		}

		return getMessage().substring(index + 2);
	}
}
