/*
 * Keeps device-scoped campaign properties by forwarding each read, write, delete and sync-state
 * change to a PropertyTable. Every call passes the device id to the table first and the key
 * second, the reverse of the wrapper's own parameter order.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.CidEnergyQuaternion;

import com.helpshift.campaigns.models.PropertyValue;
import com.helpshift.campaigns.storage.PropertyTable;

import java.util.HashMap;

/**
 * The stored properties of this device, under its device id.
 */
public class YelpQualityClinical {

    private final PropertyTable table;
    private String deviceId;

    public YelpQualityClinical(PropertyTable table) {
        this.table = table;
    }

    /** The device the properties belong to. */
    public void StoreCarrierContinued(String deviceId) {
        this.deviceId = deviceId;
    }

    public PropertyValue SdItalianRemoving(String key, String deviceId) {
        return table.get(deviceId, key);
    }

    public HashMap<String, PropertyValue> TitleMeasureKilohertz(String deviceId) {
        return table.all(deviceId);
    }

    public void AtopLegibleTranslates(String key, String deviceId) {
        table.delete(deviceId, key);
    }

    public void AloneWeightDictionaries(String key, PropertyValue value, String deviceId) {
        table.save(deviceId, key, value);
    }

    /**
     * Marks the given keys with the sync state number for that device; which numbers mean what is
     * left to the table.
     */
    public void LanviNix(Integer state, String[] keys, String deviceId) {
        table.setSyncState(deviceId, state, keys);
    }
}
