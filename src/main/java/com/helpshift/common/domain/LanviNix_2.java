/*
 * Builds shared domain services and executors lazily and hands the same instance back on every
 * later call. Each getter uses double-checked locking on this object. Most services are built with
 * the shared AboveRepeatVersions and this object, and some are built from others:
 * SeedEquallyReversing and StoreCarrierContinued use SoundMaskingCompared's instance, and LanviNix
 * uses LoseWriterSmallest's. Tasks go through three executors: a cached pool ("core-p"), a
 * single-thread executor ("core-s") and a one-thread scheduler ("core-d"). Delayed tasks given to
 * BayerPolicyCoordinator move from the scheduler onto the pool. Construction builds only the
 * delegate; everything else waits until first use.
 */
package com.helpshift.common.domain;

import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Central Dependency injector.
 *
 */
public class LanviNix_2 {

    /**
     * Each lazily built field below stays null until its getter first runs, and from then on that
     * getter returns the same instance.
     */
    private YelpQualityClinical pooledExecutor;
    private com.helpshift.delegate.ColsSoccerChromatic_2 delegate;
    /**
     * The only final field, set once in the constructor and passed on to most of the services
     * built below.
     */
    private final AboveRepeatVersions versions;
    private AloneWeightDictionaries_2 coreScheduler;
    private YelpQualityClinical singleExecutor;

    private SdItalianRemoving soundMasking;
    private com.helpshift.analytics.ColsSoccerChromatic.SdItalianRemoving analyticsHandler;
    private LanviNix.MmAmpereUnexpected.StoreCarrierContinued.SdItalianRemoving.SdItalianRemoving storeCarrierHandler;
    private LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving loseWriterHandler;
    private LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.SdItalianRemoving whileEpilogHandler;
    private LanviNix.MmAmpereUnexpected.PaperUndoingInsertion.SdItalianRemoving.SdItalianRemoving paperUndoingHandler;
    private LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.AuthFailureNotifier authFailureNotifier;
    private LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving nonceStylus;
    private LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.SdItalianRemoving cidEnergyHandler;
    private com.helpshift.conversation.ListsBiggerIntersects.AloneWeightDictionaries_2 conversationDictionaries;
    private LanviNix.MmAmpereUnexpected.BayerPolicyCoordinator.SdItalianRemoving bayerPolicy;
    private com.helpshift.account.domainmodel.LanviNix_2 accountDatabases;
    private AutoRetryFailedEventDM autoRetryFailedEventDM;

    public LanviNix_2(AboveRepeatVersions versions) {
        this.versions = versions;
        // The delegate is the one collaborator built eagerly, so YelpQualityClinical() can return
        // it without a null check.
        this.delegate = new com.helpshift.delegate.ColsSoccerChromatic_2(this);
    }

    public YelpQualityClinical TitleMeasureKilohertz() {
        // The unlocked check skips synchronization once the executor exists. The second check
        // inside the lock stops two threads that both saw null from each building a pool.
        if (pooledExecutor == null) {
            synchronized (this) {
                if (pooledExecutor == null) {
                    // A cached pool adds threads as tasks arrive, so tasks sent through
                    // DiscRotorsDesignated can run in parallel; the PsGallonHorizontal_2 labelled
                    // "core-p" is the ThreadFactory.
                    ExecutorService executor = Executors.newCachedThreadPool(new PsGallonHorizontal_2("core-p"));
                    pooledExecutor = new ColsSoccerChromatic_2(executor);
                }
            }
        }
        return pooledExecutor;
    }

    /**
     * Private and reached only through SwipeSigningRestores, so the scheduler thread is created
     * the first time a delayed task is submitted.
     */
    private AloneWeightDictionaries_2 getCoreScheduler() {
        if (coreScheduler == null) {
            synchronized (this) {
                if (coreScheduler == null) {
                    // One core thread means scheduled tasks whose delays end together still run
                    // one after another on that thread.
                    ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1, new PsGallonHorizontal_2("core-d"));
                    coreScheduler = new LastPanningGateways_2(executorService);
                }
            }
        }
        return coreScheduler;
    }

    /**
     * At most one task runs at a time on this executor.
     */
    public YelpQualityClinical CidEnergyQuaternion() {
        if (singleExecutor == null) {
            synchronized (this) {
                if (singleExecutor == null) {
                    // A single-thread executor runs tasks in the order they were submitted, never
                    // two at once.
                    ExecutorService executorService = Executors.newSingleThreadExecutor(new PsGallonHorizontal_2("core-s"));
                    singleExecutor = new ColsSoccerChromatic_2(executorService);
                }
            }
        }
        return singleExecutor;
    }

    public void AliveZoomingInteract(com.helpshift.delegate.LastPanningGateways_2 gateways) {
        // A null argument is ignored, so the delegate is never given null here.
        if (gateways != null) {
            this.delegate.MmAmpereUnexpected(gateways);
        }
    }

    public SdItalianRemoving LastPanningGateways() {
        if (soundMasking == null) {
            synchronized (this) {
                if (soundMasking == null) {
                    // This and the getters that follow follow the same check, lock and re-check
                    // pattern as the executor getters.
                    this.soundMasking = new SdItalianRemoving(this, versions);
                }
            }
        }
        return soundMasking;
    }

    public LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.AuthFailureNotifier getAuthFailureNotifier() {
        if (authFailureNotifier == null) {
            synchronized (this) {
                if (authFailureNotifier == null) {
                    authFailureNotifier = new LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.AuthFailureNotifier(this);
                }
            }
        }
        return authFailureNotifier;
    }

    public LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.SdItalianRemoving PsGallonHorizontal() {
        if (cidEnergyHandler == null) {
            synchronized (this) {
                if (cidEnergyHandler == null) {
                    cidEnergyHandler = new LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.SdItalianRemoving(this, versions);
                }
            }
        }
        return cidEnergyHandler;
    }

    public LanviNix.MmAmpereUnexpected.BayerPolicyCoordinator.SdItalianRemoving ListsBiggerIntersects() {
        if (bayerPolicy == null) {
            synchronized (this) {
                if (bayerPolicy == null) {
                    bayerPolicy = new LanviNix.MmAmpereUnexpected.BayerPolicyCoordinator.SdItalianRemoving();
                }
            }
        }
        return bayerPolicy;
    }

    public LanviNix.MmAmpereUnexpected.StoreCarrierContinued.SdItalianRemoving.SdItalianRemoving AboveRepeatVersions() {
        if (storeCarrierHandler == null) {
            synchronized (this) {
                if (storeCarrierHandler == null) {
                    this.storeCarrierHandler = new LanviNix.MmAmpereUnexpected.StoreCarrierContinued.SdItalianRemoving.SdItalianRemoving(this, versions);
                }
            }
        }
        return storeCarrierHandler;
    }

    public LanviNix.MmAmpereUnexpected.PaperUndoingInsertion.SdItalianRemoving.SdItalianRemoving SeedEquallyReversing() {
        if (paperUndoingHandler == null) {
            synchronized (this) {
                if (paperUndoingHandler == null) {
                    // Calling SoundMaskingCompared() here takes the same monitor again while it is
                    // already held. Java monitors are reentrant, so the nested getter does not
                    // block, and it may build the LoseWriterSmallest handler first.
                    this.paperUndoingHandler = new LanviNix.MmAmpereUnexpected.PaperUndoingInsertion.SdItalianRemoving.SdItalianRemoving(SoundMaskingCompared(),
                            versions);
                }
            }
        }
        return paperUndoingHandler;
    }

    public LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.SdItalianRemoving MmAmpereUnexpected() {
        if (whileEpilogHandler == null) {
            synchronized (this) {
                if (whileEpilogHandler == null) {
                    this.whileEpilogHandler = new LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.SdItalianRemoving(this, versions);
                }
            }
        }
        return whileEpilogHandler;
    }

    public com.helpshift.analytics.ColsSoccerChromatic.SdItalianRemoving SdItalianRemoving() {
        if (this.analyticsHandler == null) {
            synchronized (this) {
                if (this.analyticsHandler == null) {
                    this.analyticsHandler = new com.helpshift.analytics.ColsSoccerChromatic.SdItalianRemoving(this, versions);
                }
            }
        }
        return this.analyticsHandler;
    }

    public LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving StoreCarrierContinued() {
        if (nonceStylus == null) {
            synchronized (this) {
                if (nonceStylus == null) {
                    // As in SeedEquallyReversing, the nested SoundMaskingCompared() call runs
                    // under the already held lock, so both instances are created together if
                    // neither exists yet.
                    nonceStylus = new LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving(this,
                            versions, SoundMaskingCompared());
                }
            }
        }
        return nonceStylus;
    }

    public LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving SoundMaskingCompared() {
        if (loseWriterHandler == null) {
            synchronized (this) {
                if (loseWriterHandler == null) {
                    loseWriterHandler = new LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving(this, versions);
                }
            }
        }
        return loseWriterHandler;
    }

    public AutoRetryFailedEventDM AloneWeightDictionaries() {
        if (autoRetryFailedEventDM == null) {
            synchronized (this) {
                if (autoRetryFailedEventDM == null) {
                    // The retry settings are assembled once, inside the lock, and handed only to
                    // the AutoRetryFailedEventDM built just below.
                    com.helpshift.common.PsGallonHorizontal.ColsSoccerChromatic_2 config = new com.helpshift.common.PsGallonHorizontal.ColsSoccerChromatic_2
                            .SdItalianRemoving()
                            .LastPanningGateways(com.helpshift.common.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving(5L, TimeUnit.SECONDS))
                            .AloneWeightDictionaries(com.helpshift.common.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving(60L, TimeUnit.SECONDS))
                            .ColsSoccerChromatic(10)
                            .ListsBiggerIntersects(0.1f)
                            .LanviNix(2.0f)
                            .PsGallonHorizontal(com.helpshift.common.PsGallonHorizontal.ColsSoccerChromatic_2.LastPanningGateways_2.SdItalianRemoving)
                            .SdItalianRemoving();
                    autoRetryFailedEventDM = new AutoRetryFailedEventDM(this, versions, config);
                }
            }
        }
        return autoRetryFailedEventDM;
    }

    public com.helpshift.conversation.ListsBiggerIntersects.AloneWeightDictionaries_2 LanviNix() {
        if (this.conversationDictionaries == null) {
            synchronized (this) {
                if (this.conversationDictionaries == null) {
                    // LoseWriterSmallest() is called while holding this lock and may create and
                    // initialise the account object before this one is built.
                    this.conversationDictionaries = new com.helpshift.conversation.ListsBiggerIntersects.AloneWeightDictionaries_2(versions, this, LoseWriterSmallest());

                }
            }
        }
        return conversationDictionaries;
    }

    public com.helpshift.account.domainmodel.LanviNix_2 LoseWriterSmallest() {
        if (accountDatabases == null) {
            synchronized (this) {
                if (accountDatabases == null) {
                    com.helpshift.account.domainmodel.LanviNix_2 databases = new com.helpshift.account.domainmodel.LanviNix_2(versions, this);
                    // DiscRotorsDesignated runs on the local variable before the field is
                    // assigned. A thread passing the unlocked null check therefore only gets the
                    // object after that call has returned.
                    databases.DiscRotorsDesignated();
                    accountDatabases = databases;
                }
            }
        }
        return accountDatabases;
    }

    public void SwipeSigningRestores(ListsBiggerIntersects_2 task, long delay) {
        // Schedules through the lazily built "core-d" scheduler with the caller's delay. The task
        // itself runs on that single scheduler thread.
        getCoreScheduler().SdItalianRemoving(task, delay).SdItalianRemoving();
    }

    public void BayerPolicyCoordinator(final ListsBiggerIntersects_2 task, long delay) {
        // The wrapper means the scheduler thread only passes the task on when the delay ends. The
        // task's real work then runs on the cached pool, not on the scheduler thread.
        SwipeSigningRestores(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The qualified this is needed because plain this here would be the anonymous
                // task, not the injector.
                LanviNix_2.this.DiscRotorsDesignated(task);
            }
        }, delay);
    }

    public void DiscRotorsDesignated(ListsBiggerIntersects_2 task) {
        // Builds the cached pool on first use, then submits the task to it. The returned value's
        // SdItalianRemoving is invoked at once.
        TitleMeasureKilohertz()
                .SdItalianRemoving(task)
                .SdItalianRemoving();
    }

    public void PaperUndoingInsertion(ListsBiggerIntersects_2 task) {
        // Unlike DiscRotorsDesignated, tasks sent here are serialised: each waits until the one
        // before it on the single-thread executor has finished.
        CidEnergyQuaternion()
                .SdItalianRemoving(task)
                .SdItalianRemoving();
    }

    /**
     * Runs the task inline when the platform allows it, otherwise hands it to the platform's executor.
     */
    public void WhileEpilogRecovered(ListsBiggerIntersects_2 task) {
        // When this platform check is true, the task runs synchronously on the caller's thread and
        // this method returns only after it finishes.
        if (versions.AloneWeightDictionaries()) {
            task.SdItalianRemoving();
        } else {
            versions.SoundMaskingCompared()
                    .SdItalianRemoving(task)
                    .SdItalianRemoving();
        }
    }

    /**
     * Returns the delegate made in the constructor; it is the same object on every call.
     */
    public com.helpshift.delegate.ColsSoccerChromatic_2 YelpQualityClinical() {
        return delegate;
    }

}
