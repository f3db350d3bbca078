/*
 * Keeps custom issue fields. updateFields turns a map of key to [type, values...] arrays into
 * CustomIssueFieldDTO objects and stores them in a CustomFieldsHolder. serialize reads them back
 * through the platform serializer. The holder and the serializer both come from the same core API
 * contract, and the rebuild runs inside a callback handed to databases.
 */
package LanviNix.MmAmpereUnexpected.CidEnergyQuaternion;

import com.helpshift.cif.dto.CustomIssueFieldDTO;
import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.domain.ListsBiggerIntersects_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.CidEnergyQuaternion;
import com.helpshift.util.SeedEquallyReversing;
import LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways.CustomFieldsHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class CifDataManager {

    private static final String TAG = "Helpshift_CIF_DM";

    private LanviNix_2 databases;
    private CidEnergyQuaternion serializer;
    private CustomFieldsHolder holder;

    public CifDataManager(LanviNix_2 databases, AboveRepeatVersions coreApiContract) {
        this.databases = databases;
        this.holder = coreApiContract.LanviNix();
        this.serializer = coreApiContract.AboveRepeatVersions();
    }

    /**
     * Index 0 of each array is the field type and the remaining entries are its values; for
     * example "level" -> ["number","5","7"] yields a DTO with type "number" and values ["5","7"].
     * A null map returns null rather than an empty list.
     */
    private ArrayList<CustomIssueFieldDTO> buildFields(Map<String, String[]> fields) {

        if (fields == null) return null;
        ArrayList<CustomIssueFieldDTO> customIssueFieldDTOs = new ArrayList<>();
        for (String key : fields.keySet()) {

            if (AloneWeightDictionaries_2.LastPanningGateways(key)) continue;

            String[] values = fields.get(key);
            // A null array, or one holding only a type with no values, is dropped.
            if (values == null || values.length < 2) continue;

            String fieldType = values[0];
            if (AloneWeightDictionaries_2.LastPanningGateways(fieldType)) continue;

            String[] fieldValues = Arrays.copyOfRange(values, 1, values.length);
            CustomIssueFieldDTO customIssueFieldDTO = new CustomIssueFieldDTO(key, fieldType, fieldValues);
            customIssueFieldDTOs.add(customIssueFieldDTO);

        }

        return customIssueFieldDTOs;
    }

    /**
     * Returns null when the holder has no fields, and also when the serializer throws
     * RootAPIException, whose message is logged under TAG.
     */
    public Object serialize() {

        ArrayList<CustomIssueFieldDTO> customIssueFieldDTOS = holder.getFields();
        if (customIssueFieldDTOS == null || customIssueFieldDTOS.size() == 0) return null;

        try {
            return serializer.PsGallonHorizontal(customIssueFieldDTOS);
        } catch (RootAPIException e) {
            SeedEquallyReversing.ListsBiggerIntersects(TAG, "Exception when jsonify data : " + e.getMessage());
        }

        return null;
    }

    public void updateFields(final Map<String, String[]> fields) {

        // Building and storing happen only when databases invokes SdItalianRemoving on this
        // callback; a null map leaves the holder set to null.
        databases.DiscRotorsDesignated(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                ArrayList<CustomIssueFieldDTO> customIssueFieldDTOS = buildFields(fields);
                holder.setFields(customIssueFieldDTOS);
            }
        });

    }
}
