/*
 * A campaign button parsed from JSON, where missing keys give empty strings and false.
 * executeAction handles deep links and app rating itself, ignores dismiss, and routes every other
 * action to the campaigns core singleton. Equality compares all five fields.
 */
package com.helpshift.campaigns.models;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.helpshift.campaigns.core.Core;
import com.helpshift.enums.ACTION_TYPE;

import org.json.JSONObject;

/**
 * A campaign's button: its title ("t"), action ("a") with data ("d"), text colour ("c") and
 * whether pressing it completes the campaign's goal ("g").
 */
public class ActionModel {

    public final ACTION_TYPE actionType;
    public final String title;
    public final String actionData;
    public final String textColor;
    public final boolean isGoalCompletion;

    public ActionModel(JSONObject json) {
        title = json.optString("t", "");
        actionType = ACTION_TYPE.fromCode(json.optString("a", ""));
        actionData = json.optString("d", "");
        textColor = json.optString("c", "");
        isGoalCompletion = json.optBoolean("g", false);
    }

    /**
     * Opens a deep link (or the store page, to rate the app) from the activity; the SDK's own
     * screens are left to the campaigns core's action handler.
     */
    public void executeAction(Activity activity) {
        // Deep links and app rating both open actionData as a URI. DISMISS does nothing. Every
        // other type goes to Core's handler, which drops the action when no handler is set.
        switch (actionType) {
            case OPEN_DEEP_LINK:
            case SHOW_ALERT_TO_RATE_APP:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionData)));
                } catch (ActivityNotFoundException e) {
                    com.helpshift.util.Logger.error("Helpshift_ActionModel", "No app opens " + actionData, e);
                }
                break;
            case DISMISS:
                break;
            default:
                Core.getInstance().onAction(this, activity);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ActionModel)) {
            return false;
        }
        ActionModel other = (ActionModel) obj;
        return actionType == other.actionType && title.equals(other.title) && actionData.equals(other.actionData)
                && textColor.equals(other.textColor) && isGoalCompletion == other.isGoalCompletion;
    }

    @Override
    public int hashCode() {
        // Uses only title and actionData. This is consistent with equals, because equal objects
        // always share those two fields.
        return title.hashCode() * 31 + actionData.hashCode();
    }
}
