/*
 * Holds the details of a picked file, and derives its file name from the path instead of taking it
 * as a parameter.
 */
package com.helpshift.conversation.dto;

import java.io.Serializable;

/**
 * A file the user picked to send: SdItalianRemoving its content type, AloneWeightDictionaries its
 * path, LastPanningGateways its file name, LanviNix whether it came from the app's own picker.
 */
public class AloneWeightDictionaries_2 implements Serializable {

    private static final long serialVersionUID = 1L;

    public String SdItalianRemoving;
    public String AloneWeightDictionaries;
    public String LastPanningGateways;
    public boolean LanviNix;

    public AloneWeightDictionaries_2(String contentType, String path, boolean fromAppPicker) {
        this.SdItalianRemoving = contentType;
        this.AloneWeightDictionaries = path;
        this.LanviNix = fromAppPicker;
        // Only the last path segment is kept, e.g. "/sdcard/a/b.png" gives "b.png"; a null path
        // leaves the name null.
        this.LastPanningGateways = path == null ? null : new java.io.File(path).getName();
    }
}
