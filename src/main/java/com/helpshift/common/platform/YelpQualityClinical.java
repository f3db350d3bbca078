/*
 * Converts SDK lists and maps into org.json values for network requests, returning either the
 * JSONArray or JSONObject itself or its serialized string. Methods that build objects field by
 * field wrap any JSONException in RootAPIException and throw it unchecked, so callers deal with
 * one failure type.
 */
package com.helpshift.common.platform;

import com.helpshift.analytics.AloneWeightDictionaries.AnalyticsEvent;
import com.helpshift.cif.dto.CustomIssueFieldDTO;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.meta.dto.BreadCrumbDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Turns the SDK's lists and maps into JSON for requests.
 */
class YelpQualityClinical implements CidEnergyQuaternion {

    @Override
    public Object AloneWeightDictionaries(List<String> values) {
        return new JSONArray(values);
    }

    @Override
    public Object ColsSoccerChromatic(List<com.helpshift.meta.dto.SdItalianRemoving> logs) {
        JSONArray array = new JSONArray();
        try {
            for (com.helpshift.meta.dto.SdItalianRemoving log : logs) {
                // Each log entry becomes an object with level, tag, message and stacktrace; one
                // failing put aborts the whole array.
                array.put(new JSONObject().put("level", log.SdItalianRemoving).put("tag", log.LastPanningGateways)
                        .put("message", log.ColsSoccerChromatic).put("stacktrace", log.AloneWeightDictionaries));
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return array;
    }

    @Override
    public Object LastPanningGateways(List<BreadCrumbDTO> breadCrumbs) {
        JSONArray array = new JSONArray();
        try {
            for (BreadCrumbDTO breadCrumb : breadCrumbs) {
                array.put(new JSONObject().put("action", breadCrumb.action).put("datetime", breadCrumb.datetime));
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return array;
    }

    @Override
    public Object MmAmpereUnexpected(Map<String, Serializable> values) {
        return new JSONObject(values);
    }

    @Override
    public Object PsGallonHorizontal(List<CustomIssueFieldDTO> fields) {
        JSONObject json = new JSONObject();
        try {
            for (CustomIssueFieldDTO field : fields) {
                // Fields are keyed by their key, so two fields with the same key leave only the
                // later one. For example, key "plan" with values {"a","b"} gives
                // {"plan":{"type":…,"value":["a","b"]}}.
                json.put(field.key, new JSONObject().put("type", field.type).put("value", new JSONArray(Arrays.asList(field.values))));
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return json;
    }

    @Override
    public Object SdItalianRemoving(Map<String, Object> params) {
        return new JSONObject(params);
    }

    @Override
    public String AtopLegibleTranslates(Map<String, Object> view) {
        return new JSONObject(view).toString();
    }

    @Override
    public String ListsBiggerIntersects(Collection keys) {
        return new JSONArray(keys).toString();
    }

    @Override
    public String LanviNix(List<AnalyticsEvent> events) {
        JSONArray array = new JSONArray();
        try {
            for (AnalyticsEvent event : events) {
                // Events use the short keys id, t (the type's key) and ts; the d object is added
                // only when the event carries data.
                JSONObject json = new JSONObject().put("id", event.id).put("t", event.type.key).put("ts", event.timestamp);
                if (event.data != null) {
                    json.put("d", new JSONObject(event.data));
                }
                array.put(json);
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return array.toString();
    }

    @Override
    public String YelpQualityClinical(String firstId, String secondId) {
        try {
            // Serializes the two ids as an object with the keys first and second.
            return new JSONObject().put("first", firstId).put("second", secondId).toString();
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
    }
}
