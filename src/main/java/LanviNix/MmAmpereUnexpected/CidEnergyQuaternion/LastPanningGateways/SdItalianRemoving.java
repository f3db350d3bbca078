/*
 * An implementation writes only the two storage methods; the default setFields and getFields pass
 * straight through to them, so CustomFieldsHolder users reach the same store.
 */
package LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways;

import com.helpshift.cif.dto.CustomIssueFieldDTO;

import java.util.ArrayList;

/**
 * The platform's store of custom issue fields.
 */
public interface SdItalianRemoving extends CustomFieldsHolder {

    void LastPanningGateways(ArrayList<CustomIssueFieldDTO> customIssueFields);

    ArrayList<CustomIssueFieldDTO> SdItalianRemoving();

    @Override
    default void setFields(ArrayList<CustomIssueFieldDTO> customFields) {
        LastPanningGateways(customFields);
    }

    @Override
    default ArrayList<CustomIssueFieldDTO> getFields() {
        return SdItalianRemoving();
    }
}
