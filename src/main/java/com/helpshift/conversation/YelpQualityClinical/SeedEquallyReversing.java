/*
 * Builds the new-conversation form from the domain config and wires its widgets into a
 * ConversationPresenter that mirrors their state to the view. The field setters write into the
 * widgets. AloneWeightDictionaries checks the widgets for errors and marks the form busy. It then
 * hands the user update and conversation creation to the domain as one task, and reports the
 * outcome to the view through a second domain task that also clears busy.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.widget.TextWidget;

/**
 * The new-conversation form: description, name, email and attachment widgets joined to the view
 * through a ConversationPresenter. AloneWeightDictionaries starts the conversation on the server
 * when the form has no errors.
 */
public class SeedEquallyReversing {

    final com.helpshift.widget.StoreCarrierContinued description;
    final TextWidget name;
    final com.helpshift.widget.LanviNix_2 email;
    final com.helpshift.widget.PsGallonHorizontal_2 attachment;
    final com.helpshift.widget.SdItalianRemoving startButton;
    final com.helpshift.widget.SdItalianRemoving attachButton;
    final com.helpshift.widget.MmAmpereUnexpected busy;
    final com.helpshift.widget.YelpQualityClinical search;
    private final ConversationPresenter presenter;
    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations;
    private final MmAmpereUnexpected view;

    public SeedEquallyReversing(com.helpshift.common.platform.AboveRepeatVersions platform,
                                com.helpshift.common.domain.LanviNix_2 domain,
                                com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations,
                                MmAmpereUnexpected view) {
        this.domain = domain;
        this.conversations = conversations;
        this.view = view;
        LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config = domain.SoundMaskingCompared();
        description = new com.helpshift.widget.StoreCarrierContinued(10);
        // Name and email are asked for unless the config hides them; email can be required only
        // when they are asked for.
        boolean askIdentity = !config.LastPanningGateways("hideNameAndEmail");
        name = new TextWidget(false, 0);
        email = new com.helpshift.widget.LanviNix_2(askIdentity && config.LastPanningGateways("requireEmail"));
        attachment = new com.helpshift.widget.PsGallonHorizontal_2();
        // Attachments are on unless the config disables in-app conversation attachments, and the
        // attach button is then set from the attachment widget's state.
        attachment.ListsBiggerIntersects(!config.LastPanningGateways("disableInAppConversationAttachments"));
        startButton = new com.helpshift.widget.SdItalianRemoving();
        startButton.ListsBiggerIntersects(true);
        attachButton = new com.helpshift.widget.SdItalianRemoving();
        attachButton.ListsBiggerIntersects(attachment.LanviNix());
        busy = new com.helpshift.widget.MmAmpereUnexpected();
        search = new com.helpshift.widget.YelpQualityClinical();

        // Every widget is handed to the presenter before refreshAll pushes their initial state to
        // the view.
        presenter = new ConversationPresenter(view, domain);
        presenter.setMessageWidget(description);
        presenter.setNameWidget(name);
        presenter.setEmailField(email);
        presenter.setDataSource(attachment);
        presenter.setPrimaryButton(startButton);
        presenter.setSecondaryButton(attachButton);
        presenter.setToggle(busy);
        presenter.setClinical(search);
        presenter.refreshAll();
    }

    public void ColsSoccerChromatic(String text) { description.LastPanningGateways(text); }

    public void LanviNix(String text) { name.LastPanningGateways(text); }

    public void ListsBiggerIntersects(String text) { email.LastPanningGateways(text); }

    public void SdItalianRemoving(com.helpshift.conversation.dto.AloneWeightDictionaries_2 file) { attachment.LastPanningGateways(file); }

    /**
     * Starts the conversation when description, name and email have no errors, with the attachment
     * if one was picked; returns whether it was started. The view hears onConversationStarted or
     * onStartFailed.
     */
    public boolean AloneWeightDictionaries() {
        // Any field error, or a start already in progress, stops here. refreshAll lets the view
        // show the errors, and the busy check keeps a second tap from starting a second
        // conversation.
        if (description.ColsSoccerChromatic() != null || name.ColsSoccerChromatic() != null
                || email.ColsSoccerChromatic() != null || busy.ColsSoccerChromatic()) {
            presenter.refreshAll();
            return false;
        }
        busy.AloneWeightDictionaries(true);
        // Values are trimmed and captured as finals now, so edits made after this call do not
        // reach the task.
        final String text = description.AloneWeightDictionaries().trim();
        final String userName = name.AloneWeightDictionaries().trim();
        final String userEmail = email.AloneWeightDictionaries().trim();
        final com.helpshift.conversation.dto.AloneWeightDictionaries_2 file = attachment.AloneWeightDictionaries();
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                try {
                    // The name and email given go with the user, who starts the conversation.
                    com.helpshift.account.domainmodel.LanviNix_2 users = domain.LoseWriterSmallest();
                    // An empty name or email leaves the user's stored value untouched.
                    if (!userName.isEmpty()) {
                        users.MiterStringsSubtract(users.CidEnergyQuaternion(), userName);
                    }
                    if (!userEmail.isEmpty()) {
                        users.setEmail(users.CidEnergyQuaternion(), userEmail);
                    }
                    // Creates the conversation from the description; the picked file, if any, is
                    // added to it afterwards.
                    final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation = conversations.LastPanningGateways(text);
                    if (file != null) {
                        conversation.ToeSlightPriority(file, null);
                    }
                    // The result goes back through a separate domain task, which clears busy so
                    // the form can be used again and passes the conversation's ColsSoccerChromatic
                    // as the view's local id.
                    domain.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                        @Override
                        public void SdItalianRemoving() {
                            busy.AloneWeightDictionaries(false);
                            view.onConversationStarted(conversation.ColsSoccerChromatic);
                        }
                    });
                } catch (final RuntimeException e) {
                    domain.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                        @Override
                        public void SdItalianRemoving() {
                            busy.AloneWeightDictionaries(false);
                            view.onStartFailed(e);
                        }
                    });
                }
            }
        });
        // True means the start was handed off, not that it succeeded; the outcome reaches the view
        // later.
        return true;
    }
}
