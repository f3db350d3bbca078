/*
 * Storage for the app's breadcrumb list and custom metadata map. The conversation metadata builder
 * reads both, and clears breadcrumbs by passing null to LastPanningGateways.
 */
package LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.ColsSoccerChromatic;

import com.helpshift.meta.dto.BreadCrumbDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the app's breadcrumbs and custom metadata.
 */
public interface SdItalianRemoving {

    void AloneWeightDictionaries(HashMap<String, Serializable> customMetaData);

    ArrayList<BreadCrumbDTO> ColsSoccerChromatic();

    void LastPanningGateways(ArrayList<BreadCrumbDTO> breadCrumbs);

    HashMap<String, Serializable> SdItalianRemoving();
}
