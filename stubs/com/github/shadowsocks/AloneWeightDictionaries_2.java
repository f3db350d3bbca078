// Stand-in for the engine's notification settings holder (part of the engine's service side):
// what Core.AliveZoomingInteract was given, read by the idle and disconnect notifications.
package com.github.shadowsocks;

public class AloneWeightDictionaries_2 {

    private static int colorRes;
    private static int smallIconRes;
    private static int largeIconRes;
    private static String launchAction;
    private static String launchSrcKey;

    static void set(int color, int smallIcon, int largeIcon, String action, String srcKey) {
        colorRes = color;
        smallIconRes = smallIcon;
        largeIconRes = largeIcon;
        launchAction = action;
        launchSrcKey = srcKey;
    }

    /** the action that opens the app's home screen */
    public static String ColsSoccerChromatic() {
        return launchAction;
    }

    /** the extra key that tells home where it was launched from */
    public static String AloneWeightDictionaries() {
        return launchSrcKey;
    }

    /** notification colour resource */
    public static int ListsBiggerIntersects() {
        return colorRes;
    }

    /** small icon resource */
    public static int PsGallonHorizontal() {
        return smallIconRes;
    }

    /** large icon resource */
    public static int SdItalianRemoving() {
        return largeIconRes;
    }
}
