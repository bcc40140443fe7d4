package com.solvevan.bte.portlet.common;

import java.awt.Container;

/**
 * Implémenté des applicatifs Swing. 
 */
public interface ApplicatifSwing extends Applicatif {    
    /**
     * Returns the Swing container that holds this applicatif's components.
     */
    Container getContentPane();
}
