/*
 * An email text, required or not, checked first by the base rules and then against a loose address
 * pattern.
 */
package com.helpshift.widget;

/**
 * The email the user gives.
 */
public class LanviNix_2 extends TextWidget {

    public LanviNix_2(boolean required) {
        super(required, 0);
    }

    @Override
    public TextWidgetError ColsSoccerChromatic() {
        TextWidgetError error = super.ColsSoccerChromatic();
        if (error == null && !AloneWeightDictionaries().trim().isEmpty()
                && !AloneWeightDictionaries().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return TextWidgetError.INVALID_EMAIL;
        }
        return error;
    }
}
