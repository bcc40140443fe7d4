package com.solvevan.bte.portlet.common;

/**
 * Interface comportementale d'une fonction ESIC. La notion de fonction en ESIC est indépendante du modèle. On ne conserve ici qu'une notion commune a tous les types de fonction (Struts, SWT/SWING, Java simple, SQL ...
 * TODO : affiner le modèle ...</br>
 * La donnée essentielle ici se situe au niveau de l'applicatif.
 */
public interface IFonction {

    /**
     * @return L'applicatif ESIC associé à la fonction.
     */
    Applicatif getApplicatif();
    
}
