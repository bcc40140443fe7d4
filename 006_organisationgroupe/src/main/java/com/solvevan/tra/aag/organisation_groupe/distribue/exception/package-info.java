/**
 * Binds the JAXB-mapped types of this package to the XML namespace given here.
 */
@XmlSchema(namespace = "urn:com.solvevan.tra.aag.organisation_groupe.distribue.exception")
package com.solvevan.tra.aag.organisation_groupe.distribue.exception;

import javax.xml.bind.annotation.XmlSchema;
