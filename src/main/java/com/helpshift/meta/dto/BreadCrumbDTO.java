/*
 * Holds one breadcrumb's action text and time as strings, both fixed at construction.
 */
package com.helpshift.meta.dto;

import java.io.Serializable;

/**
 * One breadcrumb the app left: its text and when.
 */
public class BreadCrumbDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String action;
    public final String datetime;

    public BreadCrumbDTO(String action, String datetime) {
        this.action = action;
        this.datetime = datetime;
    }
}
