/*
 * Serializable holder for a signed-in user's id, session token, SIP password, login method and two
 * profile objects. Strings start empty rather than null. Neither profile getter returns null, but
 * they differ: getProfile creates a ProfileDO on the first call and keeps it, while getUserProfile
 * hands back a throwaway instance when none was set.
 */
package com.bribeza.base.auth.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * <p>
 * 用户
 */

public class User implements Serializable {

    /**
     * 用户ID
     */
    private String uid = "";

    /**
     * 会话的token，这个只是作为区分用户的临时token
     */
    private String token = "";

    private ProfileDO profile = null;

    private String mSipPwd = "";

    /**
     * 记录登录方式：email or phone
     */
    private String mLoginWith = "";

    private UserProfile mUserProfile = null;

    public String getLoginWith() {
        return mLoginWith;
    }

    @NonNull
    public ProfileDO getProfile() {
        if (null == profile) {
            profile = new ProfileDO();
        }
        return profile;
    }

    public String getSipPwd() {
        return mSipPwd;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    @NonNull
    public UserProfile getUserProfile() {
        if (mUserProfile == null) {
            // The new instance is not stored, so edits to it are lost, and each call returns a
            // different object until setUserProfile runs.
            return new UserProfile();
        }
        return mUserProfile;
    }

    public void setLoginWith(String way) {
        this.mLoginWith = way;
    }

    public void setProfile(ProfileDO profile) {
        this.profile = profile;
    }

    public void setSipPwd(String sipPwd) {
        mSipPwd = sipPwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserProfile(UserProfile userProfile) {
        mUserProfile = userProfile;
    }
}
