package com.quabeto.bsa.fwk.impl.modeles.racine;

/**
 * Interface de base BSA. Les interfaces métier et techniques sont composées que de méthodes abstraites, pas d'attributs. Elles définissent le
 * langage métier et technique de l'utilisateur. N'importe qui, connaissant les interfaces, doit pouvoir utiliser les fonctions métier ou
 * techniques sans se préoccuper des contraintes techniques d'implémentation.
 *
 */
public interface BSAInterface {

}
