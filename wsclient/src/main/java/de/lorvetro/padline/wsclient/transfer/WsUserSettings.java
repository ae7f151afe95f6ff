package de.lorvetro.padline.wsclient.transfer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wsUserSettings complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsUserSettings", propOrder = {
    "settings"
})
public class WsUserSettings
    extends AbstractWSResult
{

    protected List<Setting> settings;

    /**
     * Gets the value of the settings property (live list, never null).
     * 
     */
    public List<Setting> getSettings() {
        if (settings == null) {
            settings = new ArrayList<Setting>();
        }
        return this.settings;
    }

}
