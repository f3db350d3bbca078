package com.bribeza.base.auth.bean;

/**
 * The profile object as the server sends it with a login; same fields as UserProfile.
 */
public class ProfileDO extends UserProfile {
}
