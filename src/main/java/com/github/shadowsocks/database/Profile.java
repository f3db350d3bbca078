/*
 * Holds one server's connection settings, filled by Gson through the SerializedName fields or
 * rebuilt from a Parcel, plus transient per-app proxy settings added later. compareTo reads the
 * static score map through getFormattedAddress, so the order can change whenever new scores are
 * cached. equals and hashCode use only name, host and port.
 */
package com.github.shadowsocks.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.github.shadowsocks.MmAmpereUnexpected.AloneWeightDictionaries_2;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One server of the server list, built by Gson from a group's "servers" array and passed between
 * screens as a Parcelable. The group's iso code and id are set on it by ServerGroup. Profiles sort
 * by their cached ping score, best first, then by name.
 */
public class Profile implements Parcelable, Comparable<Profile> {
    @SerializedName("name")
    private String name;
    @SerializedName("host")
    private String host;
    @SerializedName("port")
    private int port;
    @SerializedName("password")
    private String password;
    @SerializedName("method")
    private String method;
    @SerializedName("is_vip")
    private boolean vip;
    @SerializedName("is_auto")
    private boolean auto;
    @SerializedName("iso_code")
    private String isoCode;
    @SerializedName("group_id")
    private String groupId;
    /** Set when the profile is started: true when only the apps in individual (one package a line) use the VPN. */
    private transient boolean proxyApps;
    /**
     * Transient, so Gson skips it and it is not written to the parcel; a rebuilt profile has false
     * and null here.
     */
    private transient String individual;

    /**
     * Kept empty for Gson, which creates the object with it and then sets the private fields
     * directly.
     */
    public Profile() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both.
     */
    protected Profile(Parcel in) {
        name = in.readString();
        host = in.readString();
        port = in.readInt();
        password = in.readString();
        method = in.readString();
        // Booleans travel as ints: 1 for true, 0 for false.
        vip = in.readInt() != 0;
        auto = in.readInt() != 0;
        isoCode = in.readString();
        groupId = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getPassword() {
        return password;
    }

    public String getMethod() {
        return method;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isAuto() {
        return auto;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean getProxyApps() {
        return proxyApps;
    }

    public String getIndividual() {
        return individual;
    }

    /**
     * Takes the flag and its package list together, so they are set in one step.
     */
    public void setProxyApps(boolean proxyApps, String individual) {
        this.proxyApps = proxyApps;
        this.individual = individual;
    }

    /** "host:port", with an IPv6 host in brackets; the key of the ping-score cache. */
    public String getFormattedAddress() {
        return (host != null && host.contains(":") ? "[" + host + "]" : host) + ":" + port;
    }

    @Override
    public int compareTo(@NonNull Profile other) {
        // The arguments are other, then this, so a higher score sorts first: this 4880 and other
        // 3000 give Long.compare(3000, 4880) = -1, which puts this first. An unscored server
        // counts as 0 and sorts after every scored one.
        int byScore = Long.compare(AloneWeightDictionaries_2.ListsBiggerIntersects(other.getFormattedAddress()),
                AloneWeightDictionaries_2.ListsBiggerIntersects(getFormattedAddress()));
        if (byScore != 0) {
            return byScore;
        }
        // Ties, including two unscored servers, fall back to names; String.valueOf turns a null
        // name into "null", which sorts as that text instead of throwing.
        return String.valueOf(name).compareTo(String.valueOf(other.name));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile p = (Profile) o;
        // Password, method, flags and group are not compared, so profiles that differ only in
        // these are equal.
        return port == p.port && Objects.equals(host, p.host) && Objects.equals(name, p.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal profiles get equal hash codes.
        return Objects.hash(name, host, port);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(host);
        dest.writeInt(port);
        dest.writeString(password);
        dest.writeString(method);
        dest.writeInt(vip ? 1 : 0);
        dest.writeInt(auto ? 1 : 0);
        dest.writeString(isoCode);
        dest.writeString(groupId);
    }

    /**
     * Lets Parcelable readers, such as Intent extras, rebuild a Profile through the Parcel
     * constructor.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
