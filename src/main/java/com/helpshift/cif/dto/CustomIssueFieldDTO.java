/*
 * Value holder whose constructor stores key, type and values as given; it is Serializable with a
 * fixed serialVersionUID, so Java serialization accepts saved copies while the class stays
 * compatible.
 */
package com.helpshift.cif.dto;

import java.io.Serializable;

/**
 * One custom issue field: its key, type and values.
 */
public class CustomIssueFieldDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String key;
    public final String type;
    public final String[] values;

    public CustomIssueFieldDTO(String key, String type, String[] values) {
        this.key = key;
        this.type = type;
        this.values = values;
    }
}
