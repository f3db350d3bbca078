/*
 * Login check built on the blank test from AloneWeightDictionaries_2, with the email pattern
 * applied only when an email is given.
 */
package com.helpshift.common;

import java.util.regex.Pattern;

/**
 * Checks login details.
 */
public class LastPanningGateways_2 {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /**
     * Valid when there is an identifier or an email, and a given email looks like one.
     */
    public static boolean SdItalianRemoving(LanviNix.MmAmpereUnexpected.LanviNix_2 login) {
        if (login == null) {
            return false;
        }
        boolean noIdentifier = AloneWeightDictionaries_2.LastPanningGateways(login.ColsSoccerChromatic());
        boolean noEmail = AloneWeightDictionaries_2.LastPanningGateways(login.LastPanningGateways());
        if (noIdentifier && noEmail) {
            return false;
        }
        return noEmail || EMAIL.matcher(login.LastPanningGateways().trim()).matches();
    }
}
