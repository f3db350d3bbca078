/*
 * Records sync-completion flags in a key-value store. There is one global first-device flag and
 * one flag per user, whose key is "switchUserCompleteFor" followed by the user id. The marking
 * methods write true and then notify the optional listener. The per-user queries need both flags
 * to be true.
 */
package LanviNix.MmAmpereUnexpected.SwipeSigningRestores;

public class AloneWeightDictionaries_2 implements ColsSoccerChromatic_2 {
    public static final String SdItalianRemoving = "firstDeviceSyncComplete";
    private LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2 database;
    private LastPanningGateways_2 listener;

    protected AloneWeightDictionaries_2(LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2 database) {
        this.database = database;
    }

    protected AloneWeightDictionaries_2(LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2 database, LastPanningGateways_2 listener) {
        this(database);
        this.listener = listener;
    }

    /**
     * A null value means the key was never written, so it reads as false instead of failing on
     * unboxing.
     */
    private static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /**
     * Example: if the global flag is true but nothing is stored under "switchUserCompleteFor" plus
     * "u1", both flags must hold, so this returns false.
     */
    private boolean isSyncComplete(String userId) {
        boolean firstDeviceSyncCompleteFlag = isTrue((Boolean) database.get(SdItalianRemoving));
        boolean isSwitchUserCompleteFlag = isTrue((Boolean) database.get("switchUserCompleteFor" + userId));
        return firstDeviceSyncCompleteFlag && isSwitchUserCompleteFlag;
    }

    @Override
    public void AloneWeightDictionaries(String userId) {
        database.LastPanningGateways("switchUserCompleteFor" + userId, true);
        // The one-argument constructor leaves the listener null, so notification is skipped in
        // that case.
        if (listener != null) {
            listener.AloneWeightDictionaries(userId);
        }
    }

    @Override
    public boolean ColsSoccerChromatic(String userId) {
        return isSyncComplete(userId);
    }


    @Override
    public boolean LastPanningGateways(String userId) {
        return isSyncComplete(userId);
    }

    @Override
    public void ListsBiggerIntersects(String userId) {
        // Clears only this user's flag and leaves the global flag set. Queries for this user then
        // return false until the user is marked again.
        database.LastPanningGateways("switchUserCompleteFor" + userId, false);
    }

    @Override
    public void SdItalianRemoving() {
        database.LastPanningGateways(SdItalianRemoving, true);
        if (listener != null) {
            listener.SdItalianRemoving();
        }
    }

    @Override
    public boolean LanviNix() {
        Boolean firstDSyncCompleteFlag = (Boolean) database.get(SdItalianRemoving);
        return isTrue(firstDSyncCompleteFlag);
    }
}
