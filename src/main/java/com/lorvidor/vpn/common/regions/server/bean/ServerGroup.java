/*
 * Holds one server group from the server list, filled by Gson from JSON and passed between
 * components as a Parcelable. The getters sort the shared servers list in place, stamp the group's
 * isoCode and groupId onto every Profile, and then filter by VIP or auto status. The smart getters
 * build on these filtered lists and cap them by the normal or VIP show count. mode selects one of
 * the Mode constants, which getModeName and isVipOnly interpret.
 */
package com.lorvidor.vpn.common.regions.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.github.shadowsocks.MmAmpereUnexpected.AloneWeightDictionaries_2;
import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerGroup implements Parcelable {
    @SerializedName("iso_code")
    public String isoCode;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("desc")
    public String description;
    @SerializedName("normal_show_cnt")
    public int normalShowCount;
    @SerializedName("vip_show_cnt")
    public int vipShowCount;

    @SerializedName("servers")
    public ArrayList<Profile> servers;

    /**
     * mode has no SerializedName, so Gson reads it under the key "mode"; it defaults to 0, which
     * is SINGLE_SERVER.
     */
    public int mode;
    public class Mode {
        public static final int SINGLE_SERVER = 0;
        public static final int GROUP_SMART = 1;
        public static final int ALL_SMART = 2;
        public static final int TOP_GROUP = 3;

    }

    public ServerGroup() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every field after it.
     */
    protected ServerGroup(Parcel in) {
        this.isoCode = in.readString();
        this.groupId = in.readString();
        this.description = in.readString();
        this.normalShowCount = in.readInt();
        this.vipShowCount = in.readInt();
        this.servers = in.createTypedArrayList(Profile.CREATOR);
        this.mode = in.readInt();
    }

    @NonNull
    public ArrayList<Profile> getNormalProfiles() {
        ArrayList<Profile> profiles = new ArrayList<>();
        if (servers == null) {
            return profiles;
        }
        // Sorting changes the servers field itself, so every caller, and later parcels, see the
        // sorted order.
        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (!p.isVip()) {
                profiles.add(p);
            }
        }
        return profiles;
    }

    /**
     * Any value outside the four Mode constants is reported as "all-smart".
     */
    public String getModeName() {
        switch (mode) {
            case Mode.GROUP_SMART:
                return "group-smart";
            case Mode.ALL_SMART:
                return "all-smart";
            case Mode.SINGLE_SERVER:
                return "single-server";
            case Mode.TOP_GROUP:
                return "top-group";
        }
        return "all-smart";
    }

    @NonNull
    public List<Profile> getAutoProfiles() {
        List<Profile> profiles = new ArrayList<>();
        if (servers == null) {
            return profiles;
        }
        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (p.isAuto()) {
                profiles.add(p);
            }
        }
        return profiles;
    }

    @NonNull
    public List<Profile> getNormalSmartProfiles() {
        // Example: 5 normal profiles and normalShowCount 2. If 3 of them pass the
        // ListsBiggerIntersects check, the first 2 passing ones in sorted order are returned. If
        // none pass, the first 2 sources are returned. A single source is always returned as is,
        // even when normalShowCount is 0.
        List<Profile> sources = getNormalProfiles();
        if (sources.size() == 1) {
            return sources;
        }
        List<Profile> dest = new ArrayList<>();
        for (Profile p : sources){
            if (dest.size() >= normalShowCount){
                break;
            }
            if (AloneWeightDictionaries_2.ListsBiggerIntersects(p.getFormattedAddress()) > 0){
                dest.add(p);
            }
        }
        if (dest.size() > 0){
            return dest;
        }
        // subList returns a view of the new local list, so it does not reach back into servers.
        return (sources.size() > normalShowCount) ?
                sources.subList(0, normalShowCount) : sources;
    }

    @NonNull
    public List<Profile> getVipSmartProfiles() {
        // Same selection as getNormalSmartProfiles, applied to VIP profiles and capped by
        // vipShowCount.
        List<Profile> sources = getVipProfiles();
        if (sources.size() == 1) {
            return sources;
        }
        List<Profile> dest = new ArrayList<>();
        for (Profile p : sources){
            if (dest.size() >= vipShowCount){
                break;
            }
            if (AloneWeightDictionaries_2.ListsBiggerIntersects(p.getFormattedAddress()) > 0){
                dest.add(p);
            }
        }
        if (dest.size() > 0){
            return dest;
        }
        return sources.size() > vipShowCount ?
                sources.subList(0, vipShowCount) : sources;
    }

    @NonNull
    public ArrayList<Profile> getVipProfiles() {
        ArrayList<Profile> profiles = new ArrayList<>();
        if (servers == null) {
            return profiles;
        }
        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (p.isVip()) {
                profiles.add(p);
            }
        }
        return profiles;
    }

    /**
     * A group counts as VIP-only in the two smart modes when every server is VIP. An empty servers
     * list passes that loop and returns true. In SINGLE_SERVER mode the group is VIP-only only if
     * it has exactly one server and that server is VIP.
     */
    public boolean isVipOnly() {
        if (servers == null) {
            return false;
        }
        if (mode == Mode.ALL_SMART || Mode.GROUP_SMART == mode) {
            for (Profile profile : servers) {
                if (!profile.isVip()) {
                    return false;
                }
            }
            return true;
        }
        if (mode == Mode.SINGLE_SERVER && servers.size() == 1) {
            return servers.get(0).isVip();
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isoCode);
        dest.writeString(this.groupId);
        dest.writeString(this.description);
        dest.writeInt(this.normalShowCount);
        dest.writeInt(this.vipShowCount);
        // Written between the two show counts and mode to match the read order in the Parcel
        // constructor.
        dest.writeTypedList(this.servers);
        dest.writeInt(this.mode);
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel source) {
            return new ServerGroup(source);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };
}
