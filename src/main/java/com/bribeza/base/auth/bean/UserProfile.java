/*
 * Profile data for a user, mapped to and from JSON by Gson through the SerializedName keys. Field
 * initializers supply the defaults: empty strings, an empty platform list and visitor set to true,
 * while email and channel start null. When Gson builds the object through the no-argument
 * constructor, keys absent from the JSON keep these defaults. Accessors are plain reads and writes
 * with no checks.
 */
package com.bribeza.base.auth.bean;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 用户信息
 */

public class UserProfile implements Serializable {
    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String nickname = "";

    /**
     * 头像地址
     */
    @SerializedName("avatar")
    private String avatar = "";

    /**
     * 邀请码
     */
    @SerializedName("invite_code")
    private String code = "";

    /**
     * 电话号码
     */
    @SerializedName("phone")
    private String phone = "";

    /**
     * 当前绑定的平台列表
     */
    @SerializedName("plat")
    private List<String> plat = new ArrayList<>();

    /**
     * Starts true, so a profile that never received is_visitor counts as a visitor.
     */
    @SerializedName("is_visitor")
    private boolean isVisitor = true;

    /**
     * 登录邮箱
     */
    @SerializedName("mail")
    private String mEmail;

    /**
     * 设置密码的标识
     */
    @SerializedName("has_pwd")
    private boolean hasPwd;

    /**
     * 渠道
     */
    @SerializedName("cnl")
    private String mChannel;

    /**
     * 推荐奖励是否对用户可见
     */
    @SerializedName("visible_reward_invite")
    private boolean mVisibleRewardInvite = false;

    /**
     * Registration date kept as the raw string under key ct, with no parsing; it starts empty to
     * suit the NonNull getter.
     */
    @SerializedName("ct")
    private String mRegisterDate = "";

    /**
     * 猫名
     */
    @SerializedName("cat_name")
    private String mCatName = "";

    /**
     * Nullable because the setter or a JSON null can replace the empty default.
     */
    @Nullable
    public String getAvatar() {
        return avatar;
    }

    @Nullable
    public String getCatName() {
        return mCatName;
    }

    @Nullable
    public String getChannel() {
        return mChannel;
    }

    @Nullable
    public String getCode() {
        return code;
    }

    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getNickname() {
        return nickname;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this profile.
     */
    @Nullable
    public List<String> getPlat() {
        return plat;
    }

    @NonNull
    public String getRegisterDate() {
        return mRegisterDate;
    }

    /**
     * Reads has_pwd; the field has no initializer, so this is false unless the JSON or setHasPwd
     * supplied true.
     */
    public boolean hasPwd() {
        return hasPwd;
    }

    public boolean isVisibleRewardInvite() {
        return mVisibleRewardInvite;
    }

    public boolean isVisitor() {
        return isVisitor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCatName(String catName) {
        mCatName = catName;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the given reference as is, so the caller's list and this profile share one object.
     */
    public void setPlat(List<String> plat) {
        this.plat = plat;
    }

    public void setRegisterDate(String registerDate) {
        mRegisterDate = registerDate;
    }

    public void setVisibleRewardInvite(boolean visibleRewardInvite) {
        mVisibleRewardInvite = visibleRewardInvite;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }
}
