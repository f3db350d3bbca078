/*
 * Builds the store link that share messages carry. buildPlayStoreLink joins channel name and
 * campaign, so "mail" and "spring" give "mail_spring". It returns the store details URL followed
 * by the app's package name. The two-argument form passes no campaign.
 */
package com.lorvidor.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ShareLinks {

	public static String HOST = "share.app.example";
	public static final String PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
	private static final boolean ENABLED = true;

	public ShareLinks() {
	}

	public static
	@NonNull
	String buildPlayStoreLink(
			@NonNull Context context,
			@NonNull String channelName,
			@Nullable  String utmCampaign) {

		StringBuilder link = new StringBuilder();
		StringBuilder subChannelNamesb = new StringBuilder();
		subChannelNamesb.append(channelName);
		subChannelNamesb.append(TextUtils.isEmpty(utmCampaign) ? "" : "_" + utmCampaign);
	
		String subChannelName = subChannelNamesb.toString();
		link.append("https://play.google.com/store/apps/details?id=");
		// If appending the package name throws, the stack trace is printed and the link is rebuilt
		// from the same prefix and package name.
		try {
			link.append(context.getPackageName());
			return link.toString();
		} catch (Exception e) {
			e.printStackTrace();
			link = new StringBuilder();
			link.append("https://play.google.com/store/apps/details?id=");
			link.append(context.getPackageName());
		}
		return link.toString();
	}
 
	public static
	@NonNull
	String buildPlayStoreLink(
			@NonNull Context context,
			@NonNull String channelName) {
		return buildPlayStoreLink(context, channelName, null);
	}
}
