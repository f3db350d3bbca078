/*
 * Wraps a tag array, which is stored as given and not copied, so later changes to the caller's
 * array show through.
 */
package com.helpshift.support;

import java.io.Serializable;

/**
 * The tags the FAQs shown must carry, handed on to each section's page.
 */
public class FaqTagFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String[] tags;

    public FaqTagFilter(String[] tags) {
        this.tags = tags;
    }
}
