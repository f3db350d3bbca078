/*
 * Keeps a view in step with widgets held in fields: three text-style widgets, a data source, two
 * buttons and a toggle, plus a clinical object read only in handleToggle. Each widget setter
 * passes this presenter to its widget. SdItalianRemoving later receives the changed widget,
 * matches it by identity and runs the matching update inside a callback given to dataStore. Update
 * methods read a widget's value, error or state and make the matching view call, while refreshAll
 * pushes every widget's state at once.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.widget.LoseWriterSmallest;
import com.helpshift.widget.SoundMaskingCompared;
import com.helpshift.widget.TextWidget;

class ConversationPresenter implements LoseWriterSmallest {

    private com.helpshift.widget.YelpQualityClinical clinical;
    /**
     * This is this package's MmAmpereUnexpected, not the com.helpshift.widget type of the same
     * name used for toggle.
     */
    private MmAmpereUnexpected view;
    TextWidget messageWidget;
    com.helpshift.widget.LanviNix_2 emailField;
    TextWidget nameWidget;
    com.helpshift.widget.PsGallonHorizontal_2 dataSource;
    com.helpshift.widget.SdItalianRemoving secondaryButton;
    com.helpshift.widget.SdItalianRemoving primaryButton;
    com.helpshift.widget.MmAmpereUnexpected toggle;
    private final com.helpshift.common.domain.LanviNix_2 dataStore;


    /**
     * Widgets arrive later through their setters, so no update method may run before those calls.
     */
    ConversationPresenter(MmAmpereUnexpected view, com.helpshift.common.domain.LanviNix_2 dataStore) {
        this.view = view;
        this.dataStore = dataStore;
    }

    /**
     * Like the other widget setters, this hands the widget this presenter. SdItalianRemoving
     * compares the changed widget with this field by identity, so after a replacement the old
     * widget no longer matches any branch.
     */
    void setMessageWidget(TextWidget messageWidget) {
        messageWidget.LastPanningGateways(this);
        this.messageWidget = messageWidget;
    }

    void setNameWidget(TextWidget nameWidget) {
        nameWidget.LastPanningGateways(this);
        this.nameWidget = nameWidget;
    }

    void setEmailField(com.helpshift.widget.LanviNix_2 emailField) {
        emailField.LastPanningGateways(this);
        this.emailField = emailField;
    }

    void setDataSource(com.helpshift.widget.PsGallonHorizontal_2 dataSource) {
        dataSource.LastPanningGateways(this);
        this.dataSource = dataSource;
    }

    void setSecondaryButton(com.helpshift.widget.SdItalianRemoving secondaryButton) {
        secondaryButton.LastPanningGateways(this);
        this.secondaryButton = secondaryButton;
    }

    void setPrimaryButton(com.helpshift.widget.SdItalianRemoving primaryButton) {
        primaryButton.LastPanningGateways(this);
        this.primaryButton = primaryButton;
    }

    void setToggle(com.helpshift.widget.MmAmpereUnexpected toggle) {
        toggle.LastPanningGateways(this);
        this.toggle = toggle;
    }

    /**
     * Clinical is not given this presenter and is not compared in SdItalianRemoving. handleToggle
     * reads it, so set it before refreshAll.
     */
    void setClinical(com.helpshift.widget.YelpQualityClinical clinical) {
        this.clinical = clinical;
    }


    void setView(MmAmpereUnexpected view) {
        this.view = view;
    }

    /**
     * Only reads widget state into the view. It does not call updatePrimaryEnabled,
     * updateSecondaryEnabled or updateDataSourceState, so no widget value changes here.
     */
    void refreshAll() {
        updateMessage();
        updateNameWidget();
        updateEmail();
        updateDataSource();
        updatePrimaryButton();
        handleToggle();
        updateToggleState();
        updateSecondaryButton();
    }

    private void handleToggle() {
        if (clinical.ColsSoccerChromatic()) {
            view.TapsChunkyAppending();
        } else {
            view.BayerPolicyCoordinator();
        }
    }

    /**
     * A true toggle state gives false here, and false gives true.
     */
    void updateDataSourceState() {
        this.dataSource.ListsBiggerIntersects(!toggle.ColsSoccerChromatic());
    }

    /**
     * A true toggle forces false. Otherwise the value comes from the
     * AloneWeightDictionaries_2.LastPanningGateways check of the data source's state, which is why
     * a data source change reruns this method.
     */
    void updatePrimaryEnabled() {

        if (toggle.ColsSoccerChromatic()) {
            this.primaryButton.ListsBiggerIntersects(false);
        } else {
            this.primaryButton.ListsBiggerIntersects(com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(dataSource.ColsSoccerChromatic()));
        }
    }

    void updateToggleState() {
        if (toggle.ColsSoccerChromatic()) {
            view.MmAmpereUnexpected();
        } else {
            view.SeedEquallyReversing();
        }
    }

    /**
     * Unlike the primary button, this value depends only on the toggle.
     */
    void updateSecondaryEnabled() {
        if (toggle.ColsSoccerChromatic()) {
            this.secondaryButton.ListsBiggerIntersects(false);
        } else {
            this.secondaryButton.ListsBiggerIntersects(true);
        }
    }

    void updateEmail() {
        view.SkipDisposeDeclaration(emailField.AloneWeightDictionaries());
        // Calling equals on the constant lets a null error fall through to the last branch;
        // updateNameWidget and updateMessage work the same way.
        if (TextWidget.TextWidgetError.INVALID_EMAIL.equals(emailField.ColsSoccerChromatic())) {
            view.NonceStylusDistinguished();
        } else if (TextWidget.TextWidgetError.EMPTY.equals(emailField.ColsSoccerChromatic())) {
            view.MiterStringsSubtract();
        } else {
            view.MountUptimeAccurate();
        }
        if (emailField.AtopLegibleTranslates()) {
            view.IronPhraseNautical();
        }
    }

    void updateNameWidget() {
        view.setName(nameWidget.AloneWeightDictionaries());
        if (TextWidget.TextWidgetError.EMPTY.equals(nameWidget.ColsSoccerChromatic())) {
            view.FinStylingTelephony();
        } else if (TextWidget.TextWidgetError.ONLY_SPECIAL_CHARACTERS.equals(nameWidget.ColsSoccerChromatic())) {
            view.AvWidthsJapanese();
        } else {
            view.DrumWrapperManagement();
        }
    }

    void updateMessage() {
        view.AliveZoomingInteract(messageWidget.AloneWeightDictionaries());
        if (TextWidget.TextWidgetError.EMPTY.equals(messageWidget.ColsSoccerChromatic())) {
            view.BoostSingleSystolic();
        } else if (TextWidget.TextWidgetError.ONLY_SPECIAL_CHARACTERS.equals(messageWidget.ColsSoccerChromatic())) {
            view.MakeCommonCanonical();
        } else if (TextWidget.TextWidgetError.LESS_THAN_MINIMUM_LENGTH.equals(messageWidget.ColsSoccerChromatic())) {
            view.WhileEpilogRecovered();
        } else {

            view.PaperUndoingInsertion();
        }
    }

    void updatePrimaryButton() {
        if (primaryButton.AloneWeightDictionaries()) {
            view.LanviNix();
        } else {
            view.LastPanningGateways();
        }
    }

    void updateSecondaryButton() {
        if (secondaryButton.AloneWeightDictionaries()) {
            view.DiscRotorsDesignated();
        } else {
            view.DcMergingPreviously();
        }
    }

    void updateDataSource() {
        com.helpshift.conversation.dto.AloneWeightDictionaries_2 dataNode = dataSource.AloneWeightDictionaries();

        // QuadYellowAdvertisement gets the node's three fields only for a non-null node whose
        // AloneWeightDictionaries field fails the AloneWeightDictionaries_2.LastPanningGateways
        // check; the && keeps a null node from being read.
        if (dataNode != null && !com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(dataNode.AloneWeightDictionaries)) {
            view.QuadYellowAdvertisement(dataNode.AloneWeightDictionaries, dataNode.SdItalianRemoving, dataNode.LastPanningGateways);
        } else {

            view.FrameIntegerResponses();
        }

        if (dataSource.LanviNix()) {
            view.SetupCatalanGenerate();
        } else {
            view.DimPeriodsRetransmit();
        }
    }


    /**
     * The updates run inside a callback passed to dataStore, so they happen only when dataStore
     * invokes it.
     */
    @Override
    public void SdItalianRemoving(final SoundMaskingCompared changed) {

        // Route the changed widget to its update handlers through the domain
        dataStore.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (changed == messageWidget) {
                    updateMessage();
                } else if (changed == nameWidget) {
                    updateNameWidget();
                } else if (changed == emailField) {
                    updateEmail();
                } else if (changed == secondaryButton) {
                    updateSecondaryButton();
                } else if (changed == primaryButton) {
                    updatePrimaryButton();
                } else if (changed == toggle) {
                    // The toggle branch recomputes values for both buttons and the data source but
                    // refreshes only the toggle view. Within this class the button views are
                    // refreshed only by refreshAll or by their own change branches.
                    updateToggleState();
                    updatePrimaryEnabled();
                    updateSecondaryEnabled();
                    updateDataSourceState();
                }

                // This is a separate if: a data source change refreshes its view, then recomputes
                // the primary button value, which reads the data source.
                if (changed == dataSource) {
                    updateDataSource();
                    updatePrimaryEnabled();
                }
            }
        });


    }
}
