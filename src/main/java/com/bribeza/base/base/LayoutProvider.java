/*
 * Supplies a layout resource id and sets up views after inflation.
 */
package com.bribeza.base.base;

import android.os.Bundle;

public interface LayoutProvider {
    int getLayout();
    void initViews(Bundle bundle);
}
