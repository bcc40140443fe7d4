package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires;

/** Classe cible de UTLClass, présente aussi dans le sous-package exemple. */
public class Cible {
}
