package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wstanValidationResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="wstanValidationResult">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pad2pvs.padline.de/ws/}abstractWSResult">
 *       &lt;sequence>
 *         &lt;element name="tanValidationResult" type="{http://pad2pvs.padline.de/ws/}tanValidationResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wstanValidationResult", propOrder = {
    "tanValidationResult"
})
public class WstanValidationResult
    extends AbstractWSResult
{

    // This is the only element added to the inherited AbstractWSResult content, and it is written
    // after the inherited elements. It is optional (minOccurs 0), so a null value is left out of
    // the XML.
    protected TanValidationResult tanValidationResult;

    /**
     * Gets the value of the tanValidationResult property.
     * 
     * @return
     *     possible object is
     *     {@link TanValidationResult }
     *     
     */
    public TanValidationResult getTanValidationResult() {
        return tanValidationResult;
    }

    /**
     * Sets the value of the tanValidationResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link TanValidationResult }
     *     
     */
    public void setTanValidationResult(TanValidationResult value) {
        this.tanValidationResult = value;
    }

}
