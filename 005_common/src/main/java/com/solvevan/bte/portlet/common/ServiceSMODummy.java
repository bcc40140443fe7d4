/*
 * Answers every IServiceSMO call locally without contacting a remote service. Functions pass
 * through unfiltered, the name is a fixed string, and group identifiers are the login tagged
 * "BDORG_CVG".
 */
package com.solvevan.bte.portlet.common;

import com.solvevan.bte.esic.fonctions.Fonction;
import com.solvevan.bte.portlet.common.smog.IdentifiantSysteme;
import com.solvevan.tra.aag.organisation_groupe.service.ServiceMetierOrganisationGroupe;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Service d'accès au SMO d'identité version Dummy (pour test)
 */
public class ServiceSMODummy implements IServiceSMO {

	
	/**
	 * Returned by getSMOG. No other method here uses it.
	 */
	private ServiceMetierOrganisationGroupe smog = new ServiceMetierOrganisationGroupeDummy();
	
	@Override
	public List<Fonction> getFonctionsHabilitees(String login,
			List<Fonction> fonctionsFiltrees) {
		// Returns the same list instance, so no filtering happens.
		return fonctionsFiltrees;
	}

	@Override
	public String getPrenomNom(String login) {
		return "Lucien Marchand";
	}

	@Override
	public IdentifiantSysteme getIdentifiantGroupeUtilisateur(String login) {
		return new IdentifiantSysteme("BDORG_CVG", login);
	}

	@Override
	public ServiceMetierOrganisationGroupe getSMOG() {
		return this.smog;
	}

    @Override
    public IdentifiantSysteme getIdentifiantUtilisateur(IdentifiantSysteme identifiant, String idSysteme) {
        // The text before the first "@" becomes the identifier. For example, "user@DOM" with
        // system "X" gives X/"user". Input without "@" is kept whole.
        return new IdentifiantSysteme(idSysteme, StringUtils.substringBefore(identifiant.getIdentifiant(), "@"));
    }
}
