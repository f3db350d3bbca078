/*
 * Keeps the signed-in User in a companion-level property that every BaseAuthManager shares, and
 * reads it back from YoloCache under "sp_key_auth_user" when no user with a uid is held. Auth and
 * profile listeners are called as soon as they register if a user with a non-blank uid already
 * exists. Later changes reach them through notify methods that run on the main dispatcher.
 * saveUser writes or removes the cached user, updates currentUser, then notifies auth listeners.
 * loginAsVisitor requests a visitor account only when no user with a uid exists, and onError falls
 * back to it.
 */
package com.bribeza.base.auth

import com.bribeza.base.AtopLegibleTranslates.TaskResult
import com.bribeza.base.AtopLegibleTranslates.TaskCallback
import com.bribeza.base.LastPanningGateways.YoloCache
import com.bribeza.base.PsGallonHorizontal.AloneWeightDictionaries
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.base.auth.bean.UserProfile
import com.bribeza.base.network.BaseRequest
import com.bribeza.base.network.PsGallonHorizontal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseAuthManager {

    /**
     * Copy-on-write lists let the notify loops iterate while listeners are added or removed from
     * other threads, without a ConcurrentModificationException.
     */
    private val authStateListeners: MutableList<AuthStateListener> = CopyOnWriteArrayList()

    private val profileStateListeners: MutableList<ProfileStateListener> = CopyOnWriteArrayList()

    companion object {
        @Volatile
        private var sInstance: BaseAuthManager? = null

        // Must be set through initialize before get is called; reading it earlier throws
        // UninitializedPropertyAccessException.
        private lateinit var authManager: BaseAuthManager

        // Lives in the companion, so every instance and subclass reads and writes one shared user.
        var currentUser: User? = null
            // Falls back to the persisted user while no user with a uid is held in memory
            get() {
                if (field != null && !field?.uid!!.isBlank()) {
                    return field
                }
                return YoloCache.getValueOrDefault("sp_key_auth_user", null, User::class.java)
            }

        // Lazily creates the shared instance with double-checked locking
        @JvmStatic
        private fun getInstance(): BaseAuthManager {
            return sInstance ?: synchronized(this) {
                sInstance ?: BaseAuthManager().also { sInstance = it }
            }
        }

        fun initialize(auth: BaseAuthManager) {
            authManager = auth
        }

        fun get(): BaseAuthManager {
            return authManager
        }
    }

    init {
        try {
            // Runs on each construction; if the cache read throws, the exception is printed and
            // currentUser keeps its previous value.
            currentUser = YoloCache.getValueOrDefault("sp_key_auth_user", null, User::class.java)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    fun addAuthStateListener(authStateListener: AuthStateListener) {
        authStateListeners.add(authStateListener)
        // A new listener gets an immediate callback only when a user with a non-blank uid exists,
        // so it need not wait for the next change.
        if (currentUser == null || currentUser!!.uid.isBlank()) {
            return
        }
        authStateListener.onAuthStateChanged()
    }

    fun removeAuthStateListener(authStateListener: AuthStateListener) {
        authStateListeners.remove(authStateListener)
    }

    fun addProfileStateListener(profileStateListener: ProfileStateListener) {
        profileStateListeners.add(profileStateListener)
        if (currentUser == null || currentUser!!.uid.isBlank()) {
            return
        }
        profileStateListener.onProfileStateChanged()
    }

    fun removeProfileStateListener(profileStateListener: ProfileStateListener) {
        profileStateListeners.remove(profileStateListener)
    }

    protected fun notifyAuthStateChanged() {
        // Listeners run later on the main dispatcher, not on the caller's thread, so saveUser
        // returns before its callbacks have run.
        GlobalScope.launch(Dispatchers.Main) {
            for (listener in authStateListeners) {
                listener.onAuthStateChanged()
            }
        }
    }

    protected fun notifyProfileStateChanged() {
        GlobalScope.launch(Dispatchers.Main) {
            for (listener in profileStateListeners) {
                listener.onProfileStateChanged()
            }
        }
    }

    open fun onError(errorCode: Int) {
        loginAsVisitor()
    }

    open fun currentUserProfile(): UserProfile {
        // Returns a fresh UserProfile instead of null when no user or profile is held, so
        // isVisitor then reads that default object's flag.
        return if (currentUser == null || currentUser?.userProfile == null) {
            UserProfile()
        } else {
            currentUser!!.userProfile
        }
    }

    open fun isVisitor(): Boolean {
        return currentUserProfile().isVisitor
    }

    open fun saveUser(user: User?) {
        // A null user removes the cache entry; a non-null user is stored with the extra true
        // argument before currentUser is updated.
        if (user == null) YoloCache.remove("sp_key_auth_user") else YoloCache.putValue(
            "sp_key_auth_user", user, true
        )
        currentUser = user
        AloneWeightDictionaries.AtopLegibleTranslates(BaseApplication.SdItalianRemoving())
        notifyAuthStateChanged()
    }

    open fun loginAsVisitor() {
        // Skips the request when a user with a non-blank uid exists, so calls routed through
        // onError do not replace that user.
        if (currentUser != null && !currentUser!!.uid.isBlank()) {
            return
        }
        PsGallonHorizontal.AloneWeightDictionaries()
            .LastPanningGateways(
                com.bribeza.base.network.SeedEquallyReversing.LastPanningGateways.StoreCarrierContinued,
                BaseRequest(),
                AuthResponse::class.java,
                object : TaskCallback<AuthResponse> {
                    override fun onComplete(task: TaskResult<AuthResponse>) {
                        // When task.AloneWeightDictionaries() returns false, nothing is saved and
                        // the current user stays as it was.
                        if (!task.AloneWeightDictionaries()) return
                        val resp = task.result
                        // Builds a user marked "visitor" from the response's profile, uid and
                        // token; saveUser then caches it and notifies auth listeners.
                        val user = User()
                        user.setLoginWith("visitor")
                        user.setProfile(resp.profile)
                        user.setUid(resp.uid)
                        user.setToken(resp.token)
                        saveUser(user)
                    }
                })
    }
}
