/**
 * Sets the default XML namespace for the schema types bound in this package.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://pad2pvs.padline.de/ws/")
package de.lorvetro.padline.wsclient.transfer;
