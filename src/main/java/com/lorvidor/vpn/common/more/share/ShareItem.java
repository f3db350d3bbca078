package com.lorvidor.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * One share target. Every field has a plain setter and getter with no checks, so any field may be
 * null or default.
 */
public class ShareItem {
    private boolean available;
    private String text;
    private Drawable icon;
    private String id;
    private String label;
    private byte type;
    private String shareChannel;//分享的渠道
    /**
     * ShareAdapter only reads icon and text; the whole item, including these fields, goes to the
     * click handler.
     */
    private ResolveInfo resolveInfo;
    public byte getType() {
        return type;
    }

    public boolean isAvailable() {
        return available;
    }


    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * The channel's key in the channel config: the same value as the id.
     */
    public String getKey() {
        return id;
    }

    public void setKey(String key) {
        this.id = key;
    }

    /**
     * The channel name the share link carries: the same value as the share channel.
     */
    public String getChannelName() {
        return shareChannel;
    }

    public void setChannelName(String channelName) {
        this.shareChannel = channelName;
    }

    /**
     * The channel's flag from the channel config: the same value as the type.
     */
    public void setFlag(byte flag) {
        this.type = flag;
    }

    /**
     * The channel's description from the channel config: the same value as the label.
     */
    public void setDescription(String description) {
        this.label = description;
    }

    /**
     * The title a row shows: the same value as the text.
     */
    public void setTitle(String title) {
        this.text = title;
    }
}
