/**
 * Package-wide JAXB settings: types bind through their fields, and their schema namespace matches
 * the web service's target namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSchema(namespace = "urn:com.solvevan.tra.aag.organisation_groupe.service")
package com.solvevan.tra.aag.organisation_groupe.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchema;
