package de.lorvetro.padline.wsclient.transfer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setSettings complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setSettings", propOrder = {
    "arg0"
})
public class SetSettings {

    protected List<Setting> arg0;

    /**
     * Gets the value of the arg0 property (live list, never null).
     * 
     */
    public List<Setting> getArg0() {
        if (arg0 == null) {
            arg0 = new ArrayList<Setting>();
        }
        return this.arg0;
    }

}
