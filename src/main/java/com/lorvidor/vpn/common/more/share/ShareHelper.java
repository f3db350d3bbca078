/*
 * Builds the list of share channels offered to the user and launches a share through the one the
 * user picks. loadShareItemsAsync runs buildShareItems on a worker thread. That fills the static
 * shareItems and channelKeys from the invite_friends_channel_order resource array, matches each
 * item to an installed ACTION_SEND handler by activity name, and passes the items that ended up
 * with an icon to every listener registered through addListener. shareByChannel then turns the
 * chosen item's key into a clipboard copy, an SMS draft, a system chooser, a share aimed at one
 * package, or a direct launch of the matched activity. Only listeners added before a load finishes
 * receive its result.
 */
package com.lorvidor.vpn.common.more.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lorvidor.vpn.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {
	/**
	 * Field counts a channel entry must reach. Indices 0 to 3 hold key, channel name, flag and
	 * description, index 4 holds the enable flag, and index 5 holds the icon resource.
	 */
	private static final int MIN_FIELDS = 4;
	private static final int MIN_FIELDS_WITH_FLAG = 5;
	private static final int MIN_FIELDS_WITH_ICON = 6;
	/**
	 * Set while a load runs on a worker thread. A thread started during that time returns without
	 * loading.
	 */
	private static boolean loading = false;
	/**
	 * Set during shareWithChooser, so a re-entrant call returns at once.
	 */
	private static boolean isSharing = false;
	/**
	 * Package-name fragments that mark an app as a mail client for the CHANNEL_MAIL item. They are
	 * matched by substring, not equality.
	 */
	private static final ArrayList<String> MAIL_PACKAGES = new ArrayList<String>();	

	public static final String RESOURCE_URI_PREFIX = "android.resource://";
	public static final String PATH_SEPARATOR = "/";

	static {
		MAIL_PACKAGES.add("com.android.mail");
		MAIL_PACKAGES.add("com.android.email");
		MAIL_PACKAGES.add("com.google.android.gm");
	}

	public static final String FACEBOOK_COMPOSER_ACTIVITY = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
	public static final String FACEBOOK_MESSENGER_ACTIVITY = "com.facebook.messenger.intents.ShareIntentHandler";
	public static final String TWITTER_DM_ACTIVITY = "com.twitter.android.DMActivity";
	public static final String CHANNEL_MAIL = "mail";
	public static final String CHANNEL_SMS = "sms";
	public static final String CHANNEL_MMS = "com.android.mms";
	public static final String CHANNEL_COPY = "copy";
	public static final String CHANNEL_MORE = "more";
	public static final String PACKAGE_WHATSAPP_CONTACT_PICKER = "com.whatsapp.ContactPicker";
	public static final String PACKAGE_LINE = "jp.naver.line.android";
	public static final String HIKE_COMPOSE_ACTIVITY = "com.bsb.hike.ui.ComposeChatActivity";
	public static final String IMO_SHARING_ACTIVITY = "com.imo.android.imoim.activities.SharingActivity";
	public static final String PACKAGE_TELEGRAM = "org.telegram.messenger";
	public static final String PACKAGE_TWITTER = "com.twitter.android";

	/**
	 * Channel items parsed from resources. They are filled once and reused until clearShareItems
	 * empties the list.
	 */
	private static List<ShareItem> shareItems = new ArrayList<>();
	/**
	 * Keys of every enabled channel, appended on each parse. shareWithChooser uses them to leave
	 * out activities that already have their own entry.
	 */
	private static final List<String> channelKeys = new ArrayList<>();
	/**
	 * Created lazily by addListener. While it is null, removeListener and notifyListeners do
	 * nothing.
	 */
	private static List<ResultCallback<List<ShareItem>>> listeners = null;

	/**
	 * An empty list makes the next loadShareItems parse the resources again.
	 */
	public static void clearShareItems() {
		shareItems.clear();
	}

	/**
	 * Targets the chat-selection activity inside PACKAGE_LINE directly. A non-null bitmap is
	 * inserted into the media store and sent as an image. If the insert returns an empty URL, the
	 * share falls back to plain text.
	 */
	public static void shareToLine(Activity activity, Bitmap shareBitmap, String subject, String text) {
		ComponentName component = new ComponentName(PACKAGE_LINE, PACKAGE_LINE + ".activity.selectchat.SelectChatActivity");
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		if (shareBitmap != null) {
			String bitmapURL = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareBitmap, null, null);
			if (!TextUtils.isEmpty(bitmapURL)) {
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapURL));
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setType("image/*");
			} else {
				intent.setType("text/plain");
			}
		} else {
			intent.setType("text/plain");
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setComponent(component);
		activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
	}

	/**
	 * Formats the string resource with the share link as its only argument. A template ending in
	 * %1$s gets the store link at that spot.
	 */
	private static String getShareText(Context context, @StringRes int textId, String shareLink) {
		Resources res = context.getResources();
		return res.getString(textId, shareLink);
	}

	/**
	 * Builds the share text from the string resource and a store link for the channel name and
	 * campaign, then dispatches on the item key. Keys not named here fall through to launching the
	 * item's resolved activity. Only the chooser path uses bitmapUri, and only the three
	 * package-specific paths use bitmap.
	 */
	public static void shareByChannel(
			@NonNull final Activity activity,
			@NonNull final ShareItem channel,
			final Uri bitmapUri,
			final Bitmap bitmap,
			@StringRes final int shareTextStringId,
			final String shareUtmCampaign) {

		String shareText = getShareText(activity, shareTextStringId, getShareLink(activity, channel.getChannelName(), shareUtmCampaign));

		if (CHANNEL_COPY.equals(channel.getKey())) {
			copyToClipboard(activity, shareText);
			Toast.makeText(activity, R.string.share_copy_link_tips, Toast.LENGTH_SHORT).show();
		} else if (CHANNEL_MORE.equals(channel.getKey())) {
			Resources res = activity.getResources();
			shareWithChooser(activity, res.getString(R.string.share_invite_more_title), bitmapUri, shareText);
		} else if (CHANNEL_MMS.equals(channel.getKey())) {
			// The MMS item is sent as an SMS draft, so CHANNEL_SMS is passed as the marker sendSms
			// expects.
			sendSms(activity, CHANNEL_SMS, shareText);
		} else if (PACKAGE_WHATSAPP_CONTACT_PICKER.equals(channel.getKey())) {
			// The share text is used as both subject and body.
			shareToWhatsApp(activity, bitmap, shareText, shareText);
		} else if (PACKAGE_LINE.equals(channel.getKey())) {
			shareToLine(activity, bitmap, shareText, shareText);
		} else if (PACKAGE_TELEGRAM.equals(channel.getKey())) {
			shareToTelegram(activity, bitmap, shareText, shareText);
		} else {
			// Mail and every other matched app land here. bitmapUri is passed as null, so this
			// path shares plain text.
			shareWithResolved(activity, channel, null, shareText);
		}
	}

	public static void removeListener(ResultCallback<List<ShareItem>> listener) {
		if (listeners == null)
			return;
		listeners.remove(listener);
	}

	/**
	 * Runs on the loading thread, so callbacks run off the main thread. items is null when no
	 * channel is configured.
	 */
	private static void notifyListeners(List<ShareItem> items) {
		if (listeners == null)
			return;
		for (ResultCallback<List<ShareItem>> listener : listeners) {
			listener.onResult(items);
		}
	}

	/**
	 * Does nothing unless to is CHANNEL_SMS. Opens an empty smsto: draft with the text in the
	 * sms_body extra. From KitKat on, the draft is pinned to the default SMS app when one is set.
	 * A missing handler shows a toast instead of throwing.
	 */
	private static void sendSms(@NonNull final Context context, String to, String shareText) {

		if (CHANNEL_SMS.equals(to)) {

			Uri uri = Uri.parse("smsto:");
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					String packageName = Telephony.Sms.getDefaultSmsPackage(context);
					if (packageName != null) {
						intent.setPackage(packageName);
					}

					intent.putExtra("sms_body", shareText);
					context.startActivity(intent);
				} else {
					intent.putExtra("sms_body", shareText);
					context.startActivity(intent);
				}
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, R.string.invite_no_sms_client, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Shared ACTION_SEND base. It uses an image type with bitmapUri as the stream when a URI is
	 * given, and plain text otherwise. The subject is always the feedback mail title.
	 * FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
	 */
	private static Intent createShareIntent(Context context, Uri bitmapUri, String text) {

		Intent intent = new Intent(Intent.ACTION_SEND);

		if (bitmapUri != null) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setType("text/plain");
		}

		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_mail_title));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/**
	 * Same image-or-text logic as shareToLine. It is limited to the PACKAGE_TELEGRAM package
	 * instead of a fixed activity, so that app picks its own entry screen.
	 */
	public static void shareToTelegram(Activity activity, Bitmap shareBitmap, String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage(PACKAGE_TELEGRAM);
		if (shareBitmap != null) {
			String bitmapURL = MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareBitmap, null, null);
			if (!TextUtils.isEmpty(bitmapURL)) {
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapURL));
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setType("image/*");
			} else {
				intent.setType("text/plain");
			}
		} else {
			intent.setType("text/plain");
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
	}

	/**
	 * Puts the text on the clipboard as plain text under the label "Label".
	 */
	private static void copyToClipboard(@NonNull Context context, String shareText) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Label", shareText);
		clipboardManager.setPrimaryClip(clip);
	}

	/**
	 * Joins text and URL with one space, so "Join" and "u" give "Join u". A null or empty URL
	 * returns the text unchanged.
	 */
	private static String appendUrl(String text, String shareUrl) {
		if (TextUtils.isEmpty(shareUrl)) {
			return text;
		} else {
			return text + " " + shareUrl;
		}
	}

	/**
	 * Writes the drawable resId once as img_credit_share.png in the public Pictures directory and
	 * returns a file URI to it. An existing file is reused without rewriting, so a different resId
	 * in a later call still returns the first image. Returns null when an exception occurs before
	 * the output stream is opened.
	 */
	public static Uri getImageUri(Context c, int resId) {
		String imageName = "img_credit_share";
		String fileName = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES)
				+ "/" + imageName + ".png";

		File sdImageMainDirectory = new File(fileName);
		if (!sdImageMainDirectory.exists()) {
			OutputStream fileOutputStream = null;
			try {
				Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(), resId);

				fileOutputStream = new FileOutputStream(
						sdImageMainDirectory);

				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
				fileOutputStream.flush();
				bitmap.recycle();
			} catch (Exception e) {
				// The file could not even be opened
				if (fileOutputStream == null) {
					return null;
				}
			} finally {
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close();
					} catch (Exception e) {
						fileOutputStream = null;
					}

				}
			}
		}
		return Uri.fromFile(sdImageMainDirectory);
	}

	/**
	 * Launches the item's matched activity with a share intent. For CHANNEL_MAIL the package is
	 * first checked against MAIL_PACKAGES, and a mail match or any other match launches resInfo
	 * with the same intent. An item with no ResolveInfo does nothing.
	 */
	private static void shareWithResolved(@NonNull Context context, ShareItem item, Uri bitmapUri, String shareText) {
		String text = shareText;
		Intent intent = createShareIntent(context, bitmapUri, text);
		ResolveInfo resInfo = item.getResolveInfo();

		if (item.getKey().equals(CHANNEL_MAIL) && resInfo != null) {
			for (String mailPackage : MAIL_PACKAGES) {
				if (resInfo.activityInfo.packageName.contains(mailPackage)) {
					IntentHelper.startWithResolveInfo(context, intent, resInfo);
					return;
				}
			}
		}

		if (resInfo != null) {
			IntentHelper.startWithResolveInfo(context, intent, resInfo);
		}
	}

	/**
	 * Builds a system chooser over the ACTION_SEND handlers, leaving out those whose activity name
	 * contains a configured channel key. Apps already offered as their own item are therefore not
	 * listed twice.
	 */
	private static void shareWithChooser(@NonNull Context context, String title, Uri bitmapUri, String text) {

		if (isSharing)
			return;
		isSharing = true;
		Intent request = createShareIntent(context, bitmapUri, text);
		PackageManager pm = context.getPackageManager();

		List<ResolveInfo> resInfos = pm.queryIntentActivities(request, 0);
		if (!resInfos.isEmpty()) {
			List<Intent> favorites = new ArrayList<>();
			List<LabeledIntent> intents = new ArrayList<>();
			boolean hasDefault = false;
			for (ResolveInfo ri : resInfos) {
				Intent intentToFriend = new Intent(Intent.ACTION_SEND);
				intentToFriend.setType(request.getType());
				String pkgName = ri.activityInfo.packageName;
				String activityName = getActivityName(ri);
				// Channels that have their own entry are left out of the chooser
				if (matchesKnownKey(activityName)) {
					continue;
				}
				// The first kept handler becomes the package of the base request. The chooser's
				// own list narrows to that app, and the rest are offered through
				// EXTRA_INITIAL_INTENTS.
				if (!hasDefault) {
					request.setPackage(pkgName);
					hasDefault = true;
				}
				intentToFriend.setPackage(pkgName);
				favorites.add(intentToFriend);

				Intent extra = new Intent();
				extra.setComponent(new ComponentName(pkgName, ri.activityInfo.name));
				extra.setAction(Intent.ACTION_SEND);
				extra.setType(request.getType());
				extra.putExtra(Intent.EXTRA_TEXT, text);
				// Each extra entry pins the exact activity and carries the app's label and icon
				// for display in the chooser.
				LabeledIntent intent = new LabeledIntent(extra, pkgName, ri.loadLabel(pm), ri.icon);
				intents.add(intent);
			}

			LabeledIntent[] extraIntents = new LabeledIntent[intents.size()];
			extraIntents = intents.toArray(extraIntents);
			Intent chooserIntent = Intent.createChooser(request, title);
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
			context.startActivity(chooserIntent);

		}
		// Also reached when no handler exists, so the next call is not blocked.
		isSharing = false;
	}

	/**
	 * Prefers targetActivity, so an activity alias is matched by the activity it points to.
	 */
	private static String getActivityName(ResolveInfo ri) {
		return ri.activityInfo.targetActivity == null ? ri.activityInfo.name : ri.activityInfo.targetActivity;
	}

	/**
	 * True when any ACTION_SEND handler's activity name contains "com.facebook". A failing query
	 * gives an empty list and therefore false.
	 */
	public static boolean isFacebookInstalled(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		List<ResolveInfo> resInfos = IntentHelper.queryActivities(context, intent, 0);
		for (ResolveInfo info : resInfos) {
			String activityName = getActivityName(info);
			if (activityName.contains("com.facebook")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each call starts a new thread. The thread returns early while loading is set and otherwise
	 * passes the built list to notifyListeners.
	 */
	public static void loadShareItemsAsync(@NonNull final Context context) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				if (loading)
					return;
				loading = true;
				List<ShareItem> items = buildShareItems(context);
				notifyListeners(items);
				loading = false;
			}
		});
		thread.start();
	}

	/**
	 * Runs only while shareItems is empty. Each entry of invite_friends_channel_order is itself a
	 * typed array: [0] key, [1] channel name, [2] flag stored as a byte, [3] description, [4]
	 * enable flag, [5] optional icon. An entry with five fields and 1 at index 4 is kept without
	 * an icon. An entry with four fields, or with 0 at index 4, is skipped.
	 */
	@SuppressLint("ResourceType")
	private static synchronized void loadShareItems(@NonNull Context context) {
		if (shareItems != null && shareItems.size() > 0)
			return;

		TypedArray channelArray = context.getResources().obtainTypedArray(R.array.invite_friends_channel_order);
		int count = channelArray.length();

		for (int index = 0; index < count; index++) {
			int itemId = channelArray.getResourceId(index, 0);
			TypedArray typedArray = context.getResources().obtainTypedArray(itemId);
			int fields = typedArray.length();
			// Only entries with a non-zero enable flag at index 4 are used
			if (fields >= MIN_FIELDS && fields >= MIN_FIELDS_WITH_FLAG && typedArray.getInt(4, 0) != 0) {
				ShareItem shareItem = new ShareItem();
				String key = typedArray.getString(0);
				channelKeys.add(key);
				shareItem.setKey(key);
				shareItem.setChannelName(typedArray.getString(1));
				shareItem.setFlag( (byte) typedArray.getInt(2, 0));
				shareItem.setDescription(typedArray.getString(3));

				if (fields >= MIN_FIELDS_WITH_ICON) {
					int iconId = typedArray.getResourceId(5, 0);
					// A resource icon lets an item pass buildShareItems even when no installed app
					// matches its key.
					shareItem.setIcon(androidx.core.content.ContextCompat.getDrawable(context, iconId));
				}

				shareItems.add(shareItem);
			}
		}
	}

	/**
	 * Same image-or-text build as shareToLine, limited to the package set on the intent. Any
	 * exception, such as a missing handler, is printed and swallowed.
	 */
	private static void shareToWhatsApp(Activity ctx, Bitmap shareBitmap, String subject, String text) {
		Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
		whatsappIntent.setPackage("com.whatsapp");
		try {
			if (shareBitmap != null) {
				String bitmapURL = MediaStore.Images.Media.insertImage(ctx.getContentResolver(), shareBitmap, null, null);
				if (!TextUtils.isEmpty(bitmapURL)) {
					whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapURL));
					whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					whatsappIntent.setType("image/*");
				} else {
					whatsappIntent.setType("text/plain");
				}
			} else {
				whatsappIntent.setType("text/plain");
			}

			whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
			ctx.startActivity(Intent.createChooser(whatsappIntent, ctx.getTitle()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ignores a listener that is already registered, so each listener is notified once per load.
	 */
	public static void addListener(ResultCallback<List<ShareItem>> listener) {
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Substring test, so a key matches any activity name that contains it anywhere.
	 */
	private static boolean matchesKnownKey(@NonNull String name) {
		for (String key : channelKeys) {
			if (name.contains(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when no channel is configured. Otherwise it returns, in resource order, the
	 * configured items that ended up with an icon.
	 */
	private static synchronized List<ShareItem> buildShareItems(Context context) {
		loadShareItems(context);
		if (shareItems == null || shareItems.size() == 0)
			return null;
		// Queries with a plain-text share intent, so matches cover apps that accept text.
		List<ResolveInfo> infos = IntentHelper.queryActivities(context, createShareIntent(context, null, ""), 0);
		List<ShareItem> validShareItems = new ArrayList<>();

		// Each item takes icon, title and ResolveInfo from the first handler whose activity name
		// contains its key. In the mail branch the break only leaves the MAIL_PACKAGES loop, so a
		// later matching handler overwrites an earlier one.
		for (ShareItem item : shareItems) {
			for (ResolveInfo info : infos) {
				String activityName = getActivityName(info);

				if (CHANNEL_MAIL.equals(item.getKey())) {
					for (String mailPackage : MAIL_PACKAGES) {
						if (activityName.contains(mailPackage)) {
							item.setIcon(info.loadIcon(context.getPackageManager()));
							item.setTitle(info.loadLabel(context.getPackageManager()).toString());
							item.setResolveInfo(info);
							break;
						}
					}
				} else if (activityName.contains(item.getKey())) {
					item.setIcon(info.loadIcon(context.getPackageManager()));
					item.setTitle(info.loadLabel(context.getPackageManager()).toString());
					item.setResolveInfo(info);
					break;
				}
			}

			// Fixed titles for the built-in channels replace any label taken from a matched app.
			switch (item.getKey()) {
				case CHANNEL_MORE:
					item.setTitle(context.getResources().getString(R.string.invite_friends_via_more));
					break;
				case CHANNEL_COPY:
					item.setTitle(context.getResources().getString(R.string.invite_friends_via_copy));
					break;
				case CHANNEL_MMS:
					item.setTitle(context.getResources().getString(R.string.invite_friends_via_mms_1));
					break;
			}

			// Drops items that have neither a matched handler nor a resource icon.
			if (item.getIcon() != null) {
				validShareItems.add(item);
			}
		}

		return validShareItems;
	}

	public static Uri getResourceUri(Context context, int resId) {
		Uri imageUri = Uri.parse(RESOURCE_URI_PREFIX + context.getPackageName() + PATH_SEPARATOR + resId);
		return imageUri;
	}

	/**
	 * Passes utmSource to ShareLinks.buildPlayStoreLink as its campaign argument.
	 */
	public static String getShareLink(Context context, String channelName, String utmSource) {
		return ShareLinks.buildPlayStoreLink(context, channelName, utmSource);
	}




}
