package com.quabeto.bsa.fwk.tech.services.log;

import com.quabeto.bsa.fwk.tech.modeles.service.BSAServiceMBean;

/**
 * Interface d'administration du service de log, destinée aux outils de supervision.
 * 
 * Elle fournit en complément les informations relatives au niveau courant de trace, ainsi que l'opération de modification du niveau de trace.
 */
public interface IMP_ServiceLogMBean extends BSAServiceMBean {
	/** Cette opération permet de changer en cours d'exécution le niveau de trace des différents WS et composants.
	 *  Elle prend en paramètre le chemin dans l'arborescence de l'objet dont on veut changer le niveau de trace, ainsi
	 *  que le nouveau niveau de trace.
	 * @return Un message indiquant à l'exploitant si l'opération s'est bien déroulée ou s'il y a eu une erreur, auquel cas la nature de l'erreur est
	 *         indiquée dans ce message.
	 * @param chemin Contient le chemin dans l'arborescence de l'objet dont on veut changer le niveau de trace, les éléments étant séparés par "/".
	 * @param nouveauNiveau Contient le niveau de trace auquel on veut positionner l'objet, c'est à dire un niveau de trace parmi les noms de niveau déclarés 
	 *               dans {@link MFLogLevel}.
	 */
	String changerNiveauTraceDe(String chemin, String nouveauNiveau) ;
	
	
	/** Cette opération renvoie dans un tableau de chaînes de caractères la liste des identifiants
	 *  des objets ainsi que le niveau de trace attribué à ces objets, sous la forme "clé = niveau".
	 */ 
	public String[] getNiveauxLog() ;
}
