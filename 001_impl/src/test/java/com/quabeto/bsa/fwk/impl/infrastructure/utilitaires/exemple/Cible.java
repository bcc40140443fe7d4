package com.quabeto.bsa.fwk.impl.infrastructure.utilitaires.exemple;

/** Classe cible de UTLClass, présente aussi dans le package parent. */
public class Cible {
}
