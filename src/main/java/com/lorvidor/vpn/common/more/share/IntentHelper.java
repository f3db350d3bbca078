/*
 * Static helpers for finding and launching activities. queryActivities lists the handlers for an
 * intent. withComponent copies an intent and pins it to one resolved activity. tryStartActivity
 * launches an intent and catches any Throwable.
 */
package com.lorvidor.vpn.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class IntentHelper {

	public static void startWithResolveInfo(Context context, Intent intent, ResolveInfo info) {
		Intent fixedIntent = withComponent(intent, info);
		tryStartActivity(context, fixedIntent);
	}

	/**
	 * Returns false instead of throwing when the launch fails, for example when no activity
	 * matches.
	 */
	public static boolean tryStartActivity(Context context, Intent intent) {
		try {
			context.startActivity(intent);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	public static List<ResolveInfo> queryActivities(Context context, Intent intent, int flags) {
		PackageManager pm = context.getPackageManager();

		try {
			return pm.queryIntentActivities(intent, flags);
		} catch (RuntimeException e) {
		}

		return new ArrayList<>();
	}

	/**
	 * The source intent is copied, so the caller's intent is not changed. A null ResolveInfo
	 * leaves the component unset, and only the two flags are added.
	 */
	public static Intent withComponent(Intent src, ResolveInfo resInfo) {
		Intent intent = new Intent(src);
		if (resInfo != null) {
			intent.setComponent(new ComponentName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.name));
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
		return intent;
	}

}
