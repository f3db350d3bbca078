/*
 * Converts lists, maps and collections into Object or String forms. Inputs include search actions,
 * aggregations, breadcrumbs, crash tags, custom issue fields, parameter maps, view maps, keys and
 * analytics events. A final method takes a pair of conversation ids.
 */
package com.helpshift.common.platform;

import com.helpshift.cif.dto.CustomIssueFieldDTO;
import com.helpshift.meta.dto.BreadCrumbDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface CidEnergyQuaternion {

    Object AloneWeightDictionaries(List<String> advanceSearchActions);

    Object ColsSoccerChromatic(List<com.helpshift.meta.dto.SdItalianRemoving> advanceSearchAgg);

    Object LastPanningGateways(List<BreadCrumbDTO> breadCrumbDTOList);

    Object MmAmpereUnexpected(Map<String, Serializable> crashTags);

    Object PsGallonHorizontal(List<CustomIssueFieldDTO> customIssueFields);

    Object SdItalianRemoving(Map<String, Object> params);

    String AtopLegibleTranslates(Map<String, Object> view);

    String ListsBiggerIntersects(Collection keys);

    String LanviNix(List<com.helpshift.analytics.AloneWeightDictionaries.AnalyticsEvent> faqResultViews);

    String YelpQualityClinical(String conversationId1, String conversationId2);

}
