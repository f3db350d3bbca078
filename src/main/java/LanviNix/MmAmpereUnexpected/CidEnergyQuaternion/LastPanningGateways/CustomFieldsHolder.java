/*
 * Holds the current list of custom issue field DTOs, written by setFields and read back by
 * getFields.
 */
package LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways;

import com.helpshift.cif.dto.CustomIssueFieldDTO;

import java.util.ArrayList;

public interface CustomFieldsHolder {

    void setFields(ArrayList<CustomIssueFieldDTO> customFields);

    ArrayList<CustomIssueFieldDTO> getFields();

}
