/*
 * Works as an Android-backed service locator. The constructor only stores a Context, the app id,
 * the domain and the API key, and most getters build their service on first use and cache it in a
 * field. Many services are created with the data store from BayerPolicyCoordinator(), itself built
 * lazily, so whichever getter runs first also creates that store. Several others share the value
 * returned by com.helpshift.account.dao.YelpQualityClinical.PaperUndoingInsertion(context).
 * Creation uses double-checked locking on this instance, except for the clock, which locks on the
 * class. An optional override Context, set through YelpQualityClinical(Object), takes precedence
 * when reading a resource and building notifications.
 */
package com.helpshift.common.platform;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.helpshift.R;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.downloader.SupportDownloader;
import com.helpshift.notifications.NotificationChannelsManager;

import java.io.IOException;

public class StoreCarrierContinued implements AboveRepeatVersions {

    /**
     * Used only when saving an attachment fails in SeedEquallyReversing.
     */
    private static final String LOG_TAG = "AndroidPlatform";
    private final Context context;

    private com.helpshift.common.platform.network.AloneWeightDictionaries_2 httpClientProvider;
    private LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.ColsSoccerChromatic.SdItalianRemoving settingsStore;
    private LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.LastPanningGateways.SdItalianRemoving fileStorage;
    private LoseWriterSmallest dataStore;
    private com.helpshift.account.dao.AtopLegibleTranslates_2 accountStore;
    private com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving clock;
    private com.helpshift.conversation.LanviNix.SdItalianRemoving conversationStore;
    private com.helpshift.conversation.LanviNix.LastPanningGateways_2 conversationManager;
    private com.helpshift.migration.LastPanningGateways_2 preferences;
    private com.helpshift.account.dao.PsGallonHorizontal_2 userDao;
    private com.helpshift.migration.SdItalianRemoving migrationHelper;
    private com.helpshift.analytics.SdItalianRemoving analytics;
    private Device device;
    private com.helpshift.redaction.LastPanningGateways_2 redactor;
    private com.helpshift.account.dao.ListsBiggerIntersects_2 conversationDao;
    private String appId;
    private String domain;
    private String apiKey;
    private com.helpshift.support.LanviNix_2 supportHelper;
    private LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.ColsSoccerChromatic.SdItalianRemoving sumBannerProvider;
    private SupportDownloader downloader;
    private com.helpshift.common.domain.YelpQualityClinical uiDispatcher;
    private CidEnergyQuaternion logger;
    private LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways.SdItalianRemoving sessionStore;

    /**
     * Set only through YelpQualityClinical(Object); when non-null it replaces context for the
     * minimum-character resource and for the notification builder, while channel setup and posting
     * still use context.
     */
    private Context overrideContext;

    /**
     * The four values are only stored; no service exists until a getter asks for it.
     */
    public StoreCarrierContinued(Context context,
                           String appId,
                           String domain,
                           String apiKey) {
        this.context = context;
        this.appId = appId;
        this.domain = domain;
        this.apiKey = apiKey;
    }

    /**
     * Built from context and the shared data store, so the first call also creates the data store
     * if it does not exist yet.
     */
    @Override
    public com.helpshift.conversation.LanviNix.LastPanningGateways_2 IronPhraseNautical() {
        if (conversationManager == null) {
            synchronized (this) {
                if (conversationManager == null) {
                    conversationManager = new ColsSoccerChromatic_2(context, BayerPolicyCoordinator());
                }
            }
        }
        return conversationManager;
    }

    @Override
    public com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving FrameIntegerResponses() {
        if (clock == null) {
            // Locks on the class instead of this, so clock creation is serialized across all
            // instances, though each instance still keeps its own clock.
            synchronized (StoreCarrierContinued.class) {
                if (clock == null) {
                    clock = new SdItalianRemoving();
                }
            }
        }
        return clock;
    }

    @Override
    public LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.ColsSoccerChromatic.SdItalianRemoving FinStylingTelephony() {
        if (settingsStore == null) {
            synchronized (this) {
                if (settingsStore == null) {
                    settingsStore = new MmAmpereUnexpected(BayerPolicyCoordinator());
                }
            }
        }
        return settingsStore;
    }

    @Override
    public com.helpshift.common.platform.network.AloneWeightDictionaries_2 DiscRotorsDesignated() {
        if (httpClientProvider == null) {
            synchronized (this) {
                if (httpClientProvider == null) {
                    httpClientProvider = new SeedEquallyReversing(BayerPolicyCoordinator());
                }
            }
        }
        return httpClientProvider;
    }

    /**
     * A null argument clears the override; a non-null value that is not a Context is ignored and
     * leaves any earlier override in place.
     */
    @Override
    public void YelpQualityClinical(Object context) {
        if (context == null) {
            this.overrideContext = null;
        } else if (context instanceof Context) {
            this.overrideContext = (Context) context;
        }
    }

    /**
     * Delegates to a static helper and uses no instance state.
     */
    @Override
    public String AliveZoomingInteract(String message) {
        return com.helpshift.util.AtopLegibleTranslates_2.AloneWeightDictionaries(message);
    }

    /**
     * True only on the main thread; on a thread without a Looper, myLooper() is null, which
     * compares unequal and yields false.
     */
    @Override
    public boolean AloneWeightDictionaries() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public CidEnergyQuaternion AboveRepeatVersions() {
        if (logger == null) {
            synchronized (this) {
                if (logger == null) {
                    logger = new YelpQualityClinical();
                }
            }
        }
        return logger;
    }

    @Override
    public LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.LastPanningGateways.SdItalianRemoving AtopLegibleTranslates() {
        if (fileStorage == null) {
            synchronized (this) {
                if (fileStorage == null) {
                    fileStorage = new PsGallonHorizontal_2(BayerPolicyCoordinator());
                }
            }
        }
        return fileStorage;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public com.helpshift.account.dao.AtopLegibleTranslates_2 AvWidthsJapanese() {
        if (accountStore == null) {
            synchronized (this) {
                if (accountStore == null) {
                    // Built on the object returned by PaperUndoingInsertion(context); the
                    // preferences, userDao, migrationHelper and redactor getters use the same
                    // call.
                    accountStore = new com.helpshift.account.dao.LanviNix_2(com.helpshift.account.dao.YelpQualityClinical.PaperUndoingInsertion(context));
                }
            }
        }
        return accountStore;
    }

    /**
     * The central lazily built store; many other getters pass its result to their constructors, so
     * it is created before any of them whichever runs first.
     */
    @Override
    public LoseWriterSmallest BayerPolicyCoordinator() {
        if (dataStore == null) {
            synchronized (this) {
                if (dataStore == null) {
                    dataStore = new com.helpshift.support.AvWidthsJapanese.SeedEquallyReversing(context);
                }
            }
        }
        return dataStore;
    }

    /**
     * DimPeriodsRetransmit and MmAmpereUnexpected fill the same conversationStore field, so both
     * return the one LastPanningGateways_2 instance; the second relies on that instance also being
     * a ColsSoccerChromatic_2 for its cast.
     */
    @Override
    public com.helpshift.conversation.LanviNix.SdItalianRemoving DimPeriodsRetransmit() {
        if (conversationStore == null) {
            synchronized (this) {
                if (conversationStore == null) {
                    conversationStore = new LastPanningGateways_2(context);
                }
            }
        }
        return conversationStore;
    }

    @Override
    public com.helpshift.conversation.LanviNix.ColsSoccerChromatic_2 MmAmpereUnexpected() {
        if (conversationStore == null) {
            synchronized (this) {
                if (conversationStore == null) {
                    conversationStore = new LastPanningGateways_2(context);
                }
            }
        }
        return (com.helpshift.conversation.LanviNix.ColsSoccerChromatic_2) conversationStore;
    }

    @Override
    public com.helpshift.migration.LastPanningGateways_2 CidEnergyQuaternion() {
        if (preferences == null) {
            synchronized (this) {
                if (preferences == null) {
                    preferences = new com.helpshift.account.dao.ColsSoccerChromatic_2(com.helpshift.account.dao.YelpQualityClinical.PaperUndoingInsertion(context));
                }
            }
        }
        return preferences;
    }

    @Override
    public com.helpshift.account.dao.PsGallonHorizontal_2 LastPanningGateways() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new com.helpshift.account.dao.SdItalianRemoving(com.helpshift.account.dao.YelpQualityClinical.PaperUndoingInsertion(context));
                }
            }
        }

        return userDao;
    }

    @Override
    public com.helpshift.migration.SdItalianRemoving MakeCommonCanonical() {
        if (migrationHelper == null) {
            synchronized (this) {
                if (migrationHelper == null) {
                    migrationHelper = new com.helpshift.account.dao.LastPanningGateways_2(com.helpshift.account.dao.YelpQualityClinical.PaperUndoingInsertion(context));
                }
            }
        }
        return migrationHelper;
    }

    @Override
    public com.helpshift.analytics.SdItalianRemoving DcMergingPreviously() {
        if (analytics == null) {
            synchronized (this) {
                if (analytics == null) {
                    analytics = new com.helpshift.support.AvWidthsJapanese.SdItalianRemoving(BayerPolicyCoordinator());
                }
            }
        }
        return analytics;
    }

    /**
     * The device is stored only after DcMergingPreviously() returns, so the field never holds a
     * device that skipped that call; if the call throws, device stays null and the next call tries
     * again. Building it also creates the data store and the clock if needed.
     */
    @Override
    public Device ListsBiggerIntersects() {
        if (device == null) {
            synchronized (this) {
                if (device == null) {
                    LanviNix_2 androidDevice = new LanviNix_2(context, BayerPolicyCoordinator(), FrameIntegerResponses());
                    androidDevice.DcMergingPreviously();
                    device = androidDevice;
                }
            }
        }
        return device;
    }

    /**
     * Not cached here; the value comes from a static call on every invocation.
     */
    @Override
    public LanviNix.MmAmpereUnexpected.SumBannerSelected.LastPanningGateways_2 MountUptimeAccurate() {
        return LanviNix.MmAmpereUnexpected.SumBannerSelected.SdItalianRemoving.SdItalianRemoving();
    }

    /**
     * Unlike the cached getters, returns a new AtopLegibleTranslates_2 on each call.
     */
    @Override
    public com.helpshift.common.platform.network.LastPanningGateways_2 NonceStylusDistinguished() {
        return new AtopLegibleTranslates_2();
    }

    @Override
    public com.helpshift.redaction.LastPanningGateways_2 PaperUndoingInsertion() {
        if (redactor == null) {
            synchronized (this) {
                if (redactor == null) {
                    redactor = new com.helpshift.account.dao.AloneWeightDictionaries_2(com.helpshift.account.dao.YelpQualityClinical.PaperUndoingInsertion(context));
                }
            }
        }
        return redactor;
    }

    @Override
    public SupportDownloader PsGallonHorizontal() {
        if (downloader == null) {
            synchronized (this) {
                if (downloader == null) {
                    downloader = new SoundMaskingCompared(context, BayerPolicyCoordinator());
                }
            }
        }
        return downloader;
    }

    /**
     * appId, apiKey and domain are returned exactly as given to the constructor.
     */
    @Override
    public String SdItalianRemoving() {
        return appId;
    }

    @Override
    public String DrumWrapperManagement() {
        return apiKey;
    }

    /**
     * Returns the helper's path when it produces one, otherwise the original localPath. Example:
     * if the helper returns null, or throws an IOException (logged under LOG_TAG), the caller gets
     * its own localPath back unchanged.
     */
    @Override
    public String SeedEquallyReversing(String localPath, String conversationId) {
        try {
            String attachmentMsgLocalUrl = com.helpshift.support.util.SdItalianRemoving.LastPanningGateways(localPath, conversationId);
            if (attachmentMsgLocalUrl != null) {
                localPath = attachmentMsgLocalUrl;
            }
        } catch (IOException exp) {
            com.helpshift.util.SeedEquallyReversing.LastPanningGateways(LOG_TAG, "Saving attachment", exp);
        }
        return localPath;
    }

    @Override
    public com.helpshift.account.dao.StoreCarrierContinued SkipDisposeDeclaration() {
        if (conversationDao == null) {
            synchronized (this) {
                if (conversationDao == null) {
                    conversationDao = new com.helpshift.account.dao.ListsBiggerIntersects_2(BayerPolicyCoordinator());
                }
            }
        }
        return conversationDao;
    }

    /**
     * The dispatcher's SdItalianRemoving only wraps a task. Running the wrapper posts the task to
     * the main Looper and returns at once, so the task runs later on the main thread, and anything
     * it throws surfaces there rather than in the caller.
     */
    @Override
    public com.helpshift.common.domain.YelpQualityClinical SoundMaskingCompared() {
        if (uiDispatcher == null) {
            synchronized (this) {
                if (uiDispatcher == null) {
                    uiDispatcher = new com.helpshift.common.domain.YelpQualityClinical() {
                        @Override
                        public com.helpshift.common.domain.ListsBiggerIntersects_2 SdItalianRemoving(final com.helpshift.common.domain.ListsBiggerIntersects_2 task) {
                            return new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                                @Override
                                public void SdItalianRemoving() {
                                    // A new Handler is created for each run, but every post lands
                                    // on the same main-thread queue, so posted tasks run in
                                    // posting order.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            task.SdItalianRemoving();
                                        }
                                    });
                                }
                            };
                        }
                    };
                }
            }
        }
        return uiDispatcher;
    }

    /**
     * Any exception from the helper, checked or unchecked, is rethrown through
     * RootAPIException.wrap, so callers handle only RootAPIException.
     */
    @Override
    public void LoseWriterSmallest(com.helpshift.conversation.dto.AloneWeightDictionaries_2 conversationDto, String domain) throws RootAPIException {
        try {
            com.helpshift.support.util.SdItalianRemoving.ColsSoccerChromatic(conversationDto, domain);
        } catch (Exception e) {
            throw RootAPIException.wrap(e);
        }
    }

    /**
     * Delegates to a static helper with the stored context, never the override.
     */
    @Override
    public boolean SwipeSigningRestores() {
        return com.helpshift.util.TitleMeasureKilohertz.LastPanningGateways(context);
    }

    /**
     * Returns a new TitleMeasureKilohertz on every call; nothing is cached.
     */
    @Override
    public com.helpshift.common.platform.network.MmAmpereUnexpected TapsChunkyAppending() {
        return new TitleMeasureKilohertz();
    }

    @Override
    public int StoreCarrierContinued() {
        // Reads hs__issue_description_min_chars from the override when one is set, otherwise from
        // context, so an override with different resources changes the result.
        Context ctx = overrideContext == null ? context : overrideContext;
        return ctx.getResources().getInteger(R.integer.hs__issue_description_min_chars);
    }

    @Override
    public LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.ColsSoccerChromatic.SdItalianRemoving SumBannerSelected() {
        if (sumBannerProvider == null) {
            synchronized (this) {
                if (sumBannerProvider == null) {
                    // getSupportHelper() also synchronizes on this; Java monitors are reentrant,
                    // so this nested lock does not block the thread that already holds it.
                    sumBannerProvider = new ListsBiggerIntersects_2(getSupportHelper());
                }
            }
        }
        return sumBannerProvider;
    }

    /**
     * Lazy loaded SupportHelper used for accessing support functions
     */
    private com.helpshift.support.LanviNix_2 getSupportHelper() {
        if (supportHelper == null) {
            synchronized (this) {
                if (supportHelper == null) {
                    supportHelper = new com.helpshift.support.LanviNix_2(context);
                }
            }
        }
        return supportHelper;
    }

    @Override
    public void TitleMeasureKilohertz(Long messageId, String conversationId, int notificationId, String body) {
        // The builder's context is the override when set, otherwise the one the helper derives
        // from context.
        Context ctx = overrideContext == null ? com.helpshift.util.LastPanningGateways_2.LanviNix(context) : overrideContext;
        androidx.core.app.NotificationCompat.Builder builder = com.helpshift.support.util.StoreCarrierContinued.SdItalianRemoving(ctx, messageId, conversationId, notificationId, body);
        // A null builder means nothing is posted. Otherwise the built notification is adapted for
        // the SUPPORT channel type and posted under conversationId through context, not the
        // override.
        if (builder != null) {
            Notification notification = builder.build();
            NotificationChannelsManager channelsManager = new NotificationChannelsManager(context);
            Notification channelNotification = channelsManager.SdItalianRemoving(notification,
                    NotificationChannelsManager.NotificationChannelType.SUPPORT);
            com.helpshift.util.LastPanningGateways_2.SoundMaskingCompared(context, conversationId, channelNotification);
        }
    }

    @Override
    public void ColsSoccerChromatic(String tag) {
        // Passes tag with the fixed value 1 to the helper, using context and never the override.
        com.helpshift.util.LastPanningGateways_2.SdItalianRemoving(context, tag, 1);
    }

    @Override
    public LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways.SdItalianRemoving LanviNix() {
        if (sessionStore == null) {
            synchronized (this) {
                if (sessionStore == null) {
                    sessionStore = new AloneWeightDictionaries_2(BayerPolicyCoordinator());
                }
            }
        }
        return sessionStore;
    }

    @Override
    public boolean WhileEpilogRecovered(String id) {
        // Delegates to a static helper and uses no instance state.
        return com.helpshift.util.AtopLegibleTranslates_2.ListsBiggerIntersects(id);
    }
}
