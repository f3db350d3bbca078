package com.helpshift.conversation.activeconversation.message;

import java.util.ArrayList;
import java.util.List;

/**
 * The inputs an agent's message can ask for.
 */
public class MakeCommonCanonical {

    /**
     * A choice among options, with an optional skip button.
     */
    public static class LastPanningGateways_2 {

        public final String SdItalianRemoving;
        public final boolean LastPanningGateways;
        public final String AloneWeightDictionaries;
        public final String ColsSoccerChromatic;
        public final List<SdItalianRemoving> LanviNix;

        public LastPanningGateways_2(String titleHint, boolean skipLabelShown, String skipButtonCTA, String messageInputHint,
                                     List<SdItalianRemoving> options) {
            this.SdItalianRemoving = titleHint;
            this.LastPanningGateways = skipLabelShown;
            this.AloneWeightDictionaries = skipButtonCTA;
            this.ColsSoccerChromatic = messageInputHint;
            this.LanviNix = options == null ? new ArrayList<SdItalianRemoving>() : options;
        }

        /**
         * One option: its title and the data sent back when it is chosen.
         */
        public static class SdItalianRemoving {

            public final String SdItalianRemoving;
            public final String LastPanningGateways;

            public SdItalianRemoving(String title, String jsonData) {
                this.SdItalianRemoving = title;
                this.LastPanningGateways = jsonData;
            }
        }
    }

    /**
     * A text input: its hint, whether it may be skipped, and the rule the text must meet.
     */
    public static class ColsSoccerChromatic_2 {

        public static final int TEXT = 0;
        public static final int NUMBER = 1;
        public static final int EMAIL = 2;

        public final String SdItalianRemoving;
        /** The label sent when the user skips the input; null when it may not be skipped. */
        public final String AloneWeightDictionaries;
        public final int LanviNix;
        /** The error to show when a text fails the rule. */
        public final String ListsBiggerIntersects;

        public ColsSoccerChromatic_2(String hint, String skipLabel, int keyboard, String error) {
            this.SdItalianRemoving = hint;
            this.AloneWeightDictionaries = skipLabel;
            this.LanviNix = keyboard;
            this.ListsBiggerIntersects = error;
        }

        /** Whether the text meets the input's rule. */
        public boolean LastPanningGateways(String text) {
            if (text == null || text.trim().isEmpty()) {
                return false;
            }
            String value = text.trim();
            switch (LanviNix) {
                case NUMBER:
                    return value.matches("-?\\d+(\\.\\d+)?");
                case EMAIL:
                    return value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
                default:
                    return true;
            }
        }
    }
}
