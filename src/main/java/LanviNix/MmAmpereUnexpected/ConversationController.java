/*
 * Builds one shared domain object from the AboveRepeatVersions it is given, takes the account
 * domain, background dispatcher, store, analytics and session holder from it, and keeps them as
 * fields for every later call. Most interface methods do one of three things: return one of these
 * objects, build a new conversation object from versions, domain and the result of
 * SwipeSigningRestores, or wrap work in a ListsBiggerIntersects_2 runnable. That runnable goes to
 * one of the two dispatchers or to domain.DiscRotorsDesignated or domain.PaperUndoingInsertion.
 * The only mutable state kept here is isProactiveOptinShown. Three synchronized methods each build
 * a fresh AloneWeightDictionaries_2 handler, so they serialize on the controller instance.
 */
package LanviNix.MmAmpereUnexpected;

import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion;
import com.helpshift.common.domain.SeedEquallyReversing.SeedEquallyReversing;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.conversation.ConversationInboxPoller;
import com.helpshift.conversation.YelpQualityClinical.MmAmpereUnexpected;
import com.helpshift.conversation.YelpQualityClinical.StoreCarrierContinued;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ConversationController implements ColsSoccerChromatic_2 {

    @SuppressWarnings("unused")
    private static final String LIBRARY_TAG = "Helpshift_JavaCore";
    
    /**
     * Created once in the constructor. Every other collaborator field except mainDispatcher is
     * read from it, and getDomain hands out this same instance.
     */
    private com.helpshift.common.domain.LanviNix_2 domain;
    /**
     * Cached from domain.LoseWriterSmallest() at construction and returned by
     * NonceStylusDistinguished(), so account calls reuse this reference instead of asking the
     * domain again.
     */
    private com.helpshift.account.domainmodel.LanviNix_2 accountDomain;

    /**
     * mainDispatcher comes from versions, while backgroundDispatcher comes from domain. Each is
     * touched only through runOnMainThread and runInBackground respectively.
     */
    private final com.helpshift.common.domain.YelpQualityClinical mainDispatcher, backgroundDispatcher;
    /**
     * Package-visible and passed into most of the objects this controller builds, so they share
     * one AboveRepeatVersions.
     */
    final AboveRepeatVersions versions;
    /**
     * Written from dispatched tasks in AvWidthsJapanese and MakeCommonCanonical, read in
     * DiscRotorsDesignated, and returned as is by WhileEpilogRecovered.
     */
    final LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving store;
    /**
     * Returned directly by ListsBiggerIntersects() and used from background tasks to report app
     * start and another analytics event.
     */
    private final com.helpshift.analytics.ColsSoccerChromatic.SdItalianRemoving analytics;
    private final LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving sessionHolder;
    /**
     * Set to true by BayerPolicyCoordinator and to false by AboveRepeatVersions, and read by
     * MeterPoundsSupplementary. The write happens on the caller's thread before the delegate task
     * is dispatched, so a read right after either call already sees the new value.
     */
    private boolean isProactiveOptinShown = false;

    /**
     * The domain must be built first, because accountDomain, backgroundDispatcher, store,
     * analytics and sessionHolder are all taken from it. Moving any of those lines above it would
     * dereference a null domain. mainDispatcher depends only on versions.
     */
    public ConversationController(AboveRepeatVersions versions) {
        this.versions = versions;
        this.domain = new com.helpshift.common.domain.LanviNix_2(versions);
        this.accountDomain = domain.LoseWriterSmallest();
        mainDispatcher = versions.SoundMaskingCompared();
        backgroundDispatcher = domain.TitleMeasureKilohertz();
        this.store = domain.SoundMaskingCompared();
        this.analytics = domain.SdItalianRemoving();
        this.sessionHolder = domain.StoreCarrierContinued();
    }
    
    /* Utils */

    private void runInBackground(com.helpshift.common.domain.ListsBiggerIntersects_2 runnable) {
        // Hands the runnable to the background dispatcher, then calls SdItalianRemoving on the
        // object it returns. runOnMainThread repeats the same two-step pattern with the other
        // dispatcher.
        backgroundDispatcher.SdItalianRemoving(runnable).SdItalianRemoving();
    }

    private void runOnMainThread(com.helpshift.common.domain.ListsBiggerIntersects_2 runnable) {
        mainDispatcher.SdItalianRemoving(runnable).SdItalianRemoving();
    }
    
    /* ColsSoccerChromatic implementation */

    @Override
    public void AboveRepeatVersions() {
        // Reset synchronously so MeterPoundsSupplementary reports false at once, before the
        // delegate notification below has run.
        isProactiveOptinShown = false;
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                // The delegate is looked up when the task runs, not when it is scheduled.
                getDelegate().YelpQualityClinical();
            }
        });
    }

    @Override
    public LanviNix.MmAmpereUnexpected.PaperUndoingInsertion.SdItalianRemoving.SdItalianRemoving AliveZoomingInteract() {
        return domain.SeedEquallyReversing();
    }

    @Override
    public void AloneWeightDictionaries() {
        // Goes through domain.DiscRotorsDesignated rather than either dispatcher helper.
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // A request object aimed at the "/clear-idempotent-cache/" path is built each
                // time, even when there turn out to be no ids to send.
                SeedEquallyReversing seedEquallyReversing = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(new CidEnergyQuaternion("/clear-idempotent-cache/", domain, versions), versions);
                Set<String> ids =  versions.DiscRotorsDesignated().SeedEquallyReversing();
                // With no stored ids, nothing is sent and nothing is cleared.
                if (!ids.isEmpty()) {
                    // All stored ids are joined into one string and sent under the single
                    // "request_ids" parameter. For example, two stored ids produce one request,
                    // not two.
                    String uuids = versions.AboveRepeatVersions().ListsBiggerIntersects(ids);
                    Map<String, String> uuidsParam = new HashMap<>();
                    uuidsParam.put("request_ids", uuids);
                    seedEquallyReversing.SdItalianRemoving(new AtopLegibleTranslates_2(uuidsParam));
                    // Stored ids are cleared only after the send call returns. If it throws, this
                    // line is skipped and the ids stay for the next call.
                    versions.DiscRotorsDesignated().AloneWeightDictionaries();
                }
            }
        });
    }

    @Override
    public com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving AtopLegibleTranslates() {
        return SwipeSigningRestores().FinStylingTelephony();
    }

    @Override
    public void AvWidthsJapanese(final Map<String, Object> customMetadata) {
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The map is captured by reference when the method is called and read only when
                // the dispatched task runs.
                store.WhileEpilogRecovered(customMetadata);
            }
        });
    }

    @Override
    public void BayerPolicyCoordinator() {
        // The mirror of AboveRepeatVersions(): the flag becomes true at once, and the delegate is
        // told later on the main dispatcher.
        isProactiveOptinShown = true;
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                getDelegate().AtopLegibleTranslates();
            }
        });
    }

    @Override
    public void BoostSingleSystolic() {
        runInBackground(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                // The value passed to analytics comes from the account domain's
                // CidEnergyQuaternion() at the moment the background task runs.
                analytics.trackAppStart(NonceStylusDistinguished().CidEnergyQuaternion());
            }
        });
    }

    @Override
    public LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.SdItalianRemoving CidEnergyQuaternion() { return domain.PsGallonHorizontal(); }

    @Override
    public void ColsSoccerChromatic(final String deviceToken) {
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                // A null token is ignored entirely: nothing is stored and no follow-up runs.
                if (deviceToken == null) {
                    return;
                }

                String storedDeviceToken = versions.ListsBiggerIntersects()
                        .SeedEquallyReversing();
                // An unchanged token is a no-op. For example, with "abc" stored and "abc" passed,
                // the method returns here; with "xyz" passed, it is saved and the two account
                // calls below run.
                if (deviceToken.equals(storedDeviceToken)) {
                    return;
                }

                versions.ListsBiggerIntersects().ColsSoccerChromatic(deviceToken);

                // Both account-domain calls run only after the new token has been stored.
                NonceStylusDistinguished().SumBannerSelected();
                NonceStylusDistinguished().DimPeriodsRetransmit();
            }
        });
    }

    @Override
    public LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.SdItalianRemoving DcMergingPreviously() {
        return domain.MmAmpereUnexpected();
    }

    @Override
    public void DimPeriodsRetransmit(final com.helpshift.conversation.AloneWeightDictionaries.ValueCallback<Integer> callback) {
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The callback receives exactly one result per run: the count on success, or null
                // on failure. A null callback is allowed.
                Integer unreadCount;
                try {
                    unreadCount = SwipeSigningRestores().AliveZoomingInteract();
                } catch (Throwable e) {
                    // Report a missing count before passing the failure on
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    // After the callback has seen null, the failure is rethrown, so whatever runs
                    // tasks for domain.DiscRotorsDesignated still observes it.
                    throw e;
                }
                if (callback != null) {
                    callback.onResult(unreadCount);
                }
            }
        });
    }

    @Override
    public void DiscRotorsDesignated() {
        runInBackground(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                try {
                    // The user is fetched before the store lookup, and both feed the redaction
                    // step.
                    com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user = accountDomain.CidEnergyQuaternion();
                    LanviNix.MmAmpereUnexpected.LoseWriterSmallest.LastPanningGateways.LastPanningGateways_2 data = store
                        .SdItalianRemoving(accountDomain);

                    // When the store returns no data, redaction is skipped, but the finally block
                    // still runs.
                    if (data != null) {
                        new com.helpshift.redaction.SdItalianRemoving(versions, domain)
                            .SdItalianRemoving(user, data.SwipeSigningRestores, data.AboveRepeatVersions);
                    }
                } finally {
                    // Placed in finally so the ConversationInboxPoller from
                    // PaperUndoingInsertion() is invoked even when the user lookup, the store read
                    // or the redaction throws.
                    PaperUndoingInsertion().SdItalianRemoving();
                }
            }
        });
    }

    @Override
    public com.helpshift.conversation.YelpQualityClinical.ListsBiggerIntersects_2 DrumWrapperManagement(boolean showConversationResolutionQuestionOnce, final Long viewableId, com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate conversationPrefillText, boolean withTagsMessage) {
        // The same boolean goes both to MountUptimeAccurate and to the new object's constructor.
        // SwipeSigningRestores() is resolved twice, and each call goes through
        // UndoDerivedResources to the domain.
        com.helpshift.conversation.AloneWeightDictionaries.BaseConversation dm = SwipeSigningRestores().MountUptimeAccurate(showConversationResolutionQuestionOnce, viewableId);
        return new com.helpshift.conversation.YelpQualityClinical.ListsBiggerIntersects_2(versions, domain, SwipeSigningRestores(), dm, conversationPrefillText, showConversationResolutionQuestionOnce, withTagsMessage);
    }

    @Override
    public StoreCarrierContinued EdgesBetterTerminating(com.helpshift.conversation.AloneWeightDictionaries.StoreCarrierContinued helpcenterSearchDM) {
        return new StoreCarrierContinued(domain, helpcenterSearchDM);
    }

    @Override
    public com.helpshift.conversation.AtopLegibleTranslates.SetupStateController FinStylingTelephony(final com.helpshift.conversation.AloneWeightDictionaries.LoseWriterSmallest.ConversationUpdateListener campaignId) {
        // The account domain's LoseWriterSmallest() result is supplied alongside the caller's
        // listener.
        return new com.helpshift.conversation.AtopLegibleTranslates.SetupStateController(versions, domain, NonceStylusDistinguished().LoseWriterSmallest(), campaignId);
    }

    @Override
    public AutoRetryFailedEventDM FrameIntegerResponses() {
        return domain.AloneWeightDictionaries();
    }

    @Override
    public com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving HelloCalorieOrdering() {
        return SwipeSigningRestores().SkipDisposeDeclaration();
    }

    @Override
    public void IllProvidePreparing() {
        runInBackground(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                // If analytics is null, the background task does nothing.
                if (analytics != null) {
                    analytics.TitleMeasureKilohertz(NonceStylusDistinguished().CidEnergyQuaternion());
                }
            }
        });
    }

    @Override
    public LanviNix.MmAmpereUnexpected.BayerPolicyCoordinator.SdItalianRemoving IronPhraseNautical() { return domain.ListsBiggerIntersects(); }

    @Override
    public com.helpshift.analytics.ColsSoccerChromatic.SdItalianRemoving ListsBiggerIntersects() { return analytics; }

    @Override
    public void LoseWriterSmallest() {
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                domain.AboveRepeatVersions().LastPanningGateways();
            }
        });

    }

    @Override
    public void MakeCommonCanonical(final Map<String, Object> config) {
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                store.SwipeSigningRestores(config);
                // The config is stored first, then checked. The extra handler runs only when the
                // key is present and its value is Boolean true. For example, {"enableFullPrivacy":
                // true} triggers it; false or a missing key does not.
                if (config.containsKey("enableFullPrivacy")
                        && (Boolean) config.get("enableFullPrivacy")) {
                    new com.helpshift.account.domainmodel.AloneWeightDictionaries_2(ConversationController.this, domain, versions).AloneWeightDictionaries();
                }
            }
        });
    }

    @Override
    public boolean MeterPoundsSupplementary() {
        return isProactiveOptinShown;
    }

    @Override
    public void MiterStringsSubtract(final com.helpshift.delegate.LastPanningGateways_2 listener) {
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                domain.AliveZoomingInteract(listener);
            }
        });
    }

    @Override
    public com.helpshift.conversation.YelpQualityClinical.ColsSoccerChromatic_2 MmAmpereUnexpected(Long viewableId, com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks bot, boolean isFromMessages) {
        // Unlike DrumWrapperManagement, this passes false as the first argument to
        // MountUptimeAccurate.
        com.helpshift.conversation.AloneWeightDictionaries.BaseConversation dm = SwipeSigningRestores().MountUptimeAccurate(false, viewableId);
        return new com.helpshift.conversation.YelpQualityClinical.ColsSoccerChromatic_2(versions, domain, SwipeSigningRestores(), dm, bot, isFromMessages);
    }

    @Override
    public void MountUptimeAccurate(final String issueId, final String sdkLanguage, final String sdkVersion) {
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                SwipeSigningRestores().SeedEquallyReversing(issueId, sdkLanguage, sdkVersion);
            }
        });
    }

    @Override
    public com.helpshift.account.domainmodel.LanviNix_2 NonceStylusDistinguished() {
        return this.accountDomain;
    }

    @Override
    public ConversationInboxPoller PaperUndoingInsertion() {
        return SwipeSigningRestores().TapsChunkyAppending();
    }

    @Override
    public void PsGallonHorizontal(final String issueId, final String sdkLanguage, final String sdkVersion) {
        // Scheduled through domain.PaperUndoingInsertion, while MountUptimeAccurate with the same
        // three arguments uses the main dispatcher and calls a different method.
        domain.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                SwipeSigningRestores().StopsSliderLifetime(issueId, sdkLanguage, sdkVersion);
            }
        });
    }

    @Override
    public com.helpshift.conversation.YelpQualityClinical.SeedEquallyReversing QuadYellowAdvertisement(MmAmpereUnexpected messageDM) {
        return new com.helpshift.conversation.YelpQualityClinical.SeedEquallyReversing(versions, domain, SwipeSigningRestores(), messageDM);
    }

    @Override
    synchronized public boolean SdItalianRemoving() {
        com.helpshift.account.domainmodel.AloneWeightDictionaries_2 handler = new com.helpshift.account.domainmodel.AloneWeightDictionaries_2(this, domain, versions);
        return handler.PsGallonHorizontal();
    }

    @Override
    public com.helpshift.conversation.YelpQualityClinical.SdItalianRemoving SeedEquallyReversing(com.helpshift.conversation.AloneWeightDictionaries.ConversationListener messageDM) {
        return new com.helpshift.conversation.YelpQualityClinical.SdItalianRemoving(domain, messageDM);
    }

    @Override
    public boolean SetupCatalanGenerate() {
        return SwipeSigningRestores().RhParsingRecently();
    }

    @Override
    public void SkipDisposeDeclaration() {
        domain.LanviNix().LanviNix();
    }

    @Override
    public int SoundMaskingCompared() {
        return SwipeSigningRestores().MeterPoundsSupplementary();
    }

    @Override
    synchronized public boolean StoreCarrierContinued(LanviNix_2 userDetails) {
        com.helpshift.account.domainmodel.AloneWeightDictionaries_2 handler = new com.helpshift.account.domainmodel.AloneWeightDictionaries_2(this, domain, versions);
        return handler.ListsBiggerIntersects(userDetails);
    }

    @Override
    public LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving SumBannerSelected() { return sessionHolder; }

    /**
     * Not cached: every call resolves afresh through UndoDerivedResources to
     * domain.LanviNix().ColsSoccerChromatic(), and most methods here depend on it.
     */
    @Override
    public com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 SwipeSigningRestores() { return UndoDerivedResources().ColsSoccerChromatic(); }

    @Override
    public void TapsChunkyAppending(final String language, final String platformId) {
        runOnMainThread(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                // Language is applied before the platform id, both within the same dispatched
                // task.
                SwipeSigningRestores().SurgeFriendsConforming(language);
                SwipeSigningRestores().PropsQuarterRendering(platformId);
            }
        });
    }

    @Override
    synchronized public boolean TitleMeasureKilohertz() {
        com.helpshift.account.domainmodel.AloneWeightDictionaries_2 handler = new com.helpshift.account.domainmodel.AloneWeightDictionaries_2(this, domain, versions);
        return handler.LastPanningGateways();
    }

    @Override
    public com.helpshift.common.domain.SdItalianRemoving LanviNix() { return domain.LastPanningGateways(); }

    /**
     * Package-visible and not part of the interface. SwipeSigningRestores is its only caller here.
     */
    com.helpshift.conversation.ListsBiggerIntersects.AloneWeightDictionaries_2 UndoDerivedResources() { return domain.LanviNix(); }

    @Override
    public LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving WhileEpilogRecovered() {
        return store;
    }

    @Override
    public void YelpQualityClinical() {
        domain.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            public void SdItalianRemoving() {
                // The returned values are discarded. The task calls these accessors in this order
                // and ends with domain.AloneWeightDictionaries().MmAmpereUnexpected().
                DcMergingPreviously();
                com.helpshift.account.domainmodel.LanviNix_2 userDomain = NonceStylusDistinguished();
                SwipeSigningRestores();
                userDomain.LoseWriterSmallest();
                ListsBiggerIntersects();
                domain.AloneWeightDictionaries().MmAmpereUnexpected();
            }
        });
    }

    @Override
    public com.helpshift.delegate.ColsSoccerChromatic_2 getDelegate() {
        // Looked up from the domain on every call, including from inside the dispatched tasks
        // above.
        return domain.YelpQualityClinical();
    }

    @Override
    public com.helpshift.common.domain.LanviNix_2 getDomain() {
        return domain;
    }
}
