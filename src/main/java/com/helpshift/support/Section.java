/*
 * Holds an FAQ section's publish id and title, which ColsSoccerChromatic() and LanviNix() return
 * unchanged.
 */
package com.helpshift.support;

import java.io.Serializable;

/**
 * One FAQ section: its publish id and its title.
 */
public class Section implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String publishId;
    private final String title;

    public Section(String publishId, String title) {
        this.publishId = publishId;
        this.title = title;
    }

    public String ColsSoccerChromatic() {
        return publishId;
    }

    public String LanviNix() {
        return title;
    }
}
