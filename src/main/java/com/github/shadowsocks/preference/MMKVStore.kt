/*
 * Keeps the VPN state, the chosen server's details, timestamps and traffic totals in one MMKV
 * store opened in multi-process mode, so separate processes read and write the same values. Every
 * property goes through the lazily opened mmkv instance. When that instance is null, getters
 * return a default (Idle, false, an empty string or zero) and setters do nothing. The first
 * property access opens the store.
 */
package com.github.shadowsocks.preference

import com.getkeepsafe.relinker.ReLinker
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.tencent.mmkv.MMKV

object MMKVStore {
    /** The instance as the Java callers name it. */
    @JvmField
    val SdItalianRemoving: MMKVStore = this

    /** 若MMKV尚未初始化，则先初始化（通过ReLinker加载native库）再打开 */
    val mmkv: MMKV? by lazy {
        // This first attempt assumes MMKV is already initialized. Any Throwable, not only a
        // missing-initialization error, sends control to the catch branch.
        try {
            return@lazy MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        } catch (e: Throwable) {
            // This initializes MMKV with the application context and hands native library loading
            // to ReLinker, then opens the same store ID again. If that second open throws, the
            // exception leaves the lazy initializer, so nothing is cached and the next access
            // tries again.
            MMKV.initialize(Core.app) {
                ReLinker.loadLibrary(Core.app, it)
            }
            return@lazy MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        }
    }

    /**
     * The getter falls back to Idle when nothing is stored. valueOf throws
     * IllegalArgumentException if the stored text names no State constant.
     */
    @get:JvmName("CidEnergyQuaternion")
    var vpnState: BaseService.State
        get() = BaseService.State.valueOf(
            mmkv?.decodeString("vpnState", BaseService.State.Idle.name)
                ?: BaseService.State.Idle.name
        )
        set(value) {
            // This stores the constant's name, which the getter turns back into a State with
            // valueOf.
            mmkv?.putString("vpnState", value.name)
        }

    /** 是否显示断开连接通知 */
    @set:JvmName("DiscRotorsDesignated")
    var shouldShowDisconnectNotify: Boolean
        get() = mmkv?.getBoolean("shouldShowDisconnectNotify", false) ?: false
        set(value) {
            mmkv?.putBoolean("shouldShowDisconnectNotify", value)
        }

    /** 是否是vip节点 */
    @get:JvmName("ListsBiggerIntersects")
    var connectVip: Boolean
        get() = mmkv?.getBoolean("connectVip", false) ?: false
        set(connectVip) {
            mmkv?.putBoolean("connectVip", connectVip)
        }

    /** 用户授权了VPN权限 */
    var userGrantVpnPermission: Boolean
        get() = mmkv?.getBoolean("userGrantVpnPermission", false) ?: false
        set(userGrantVpnPermission) {
            mmkv?.putBoolean("userGrantVpnPermission", userGrantVpnPermission)
        }

    /** 节点国家代码 */
    @get:JvmName("AloneWeightDictionaries")
    var bestServerIsoCode: String
        get() = mmkv?.decodeString("bestServerIsoCode", "") ?: ""
        set(value) {
            mmkv?.putString("bestServerIsoCode", value)
        }

    /** 节点域名地址 */
    @get:JvmName("ColsSoccerChromatic")
    var bestServerHost: String
        get() = mmkv?.decodeString("bestServerHost", "") ?: ""
        set(value) {
            mmkv?.putString("bestServerHost", value)
        }

    /**
     * An empty string is returned both when the key was never written and when it was written
     * empty, so callers cannot tell the two apart.
     */
    var bestServerGip: String
        get() = mmkv?.decodeString("bestServerGip", "") ?: ""
        set(value) {
            mmkv?.putString("bestServerGip", value)
        }

    /** 节点端口 */
    @get:JvmName("LanviNix")
    var bestServerPort: Int
        get() = mmkv?.getInt("bestServerPort", 0) ?: 0
        set(value) {
            // A port of 0 is what a fresh store or a null mmkv yields.
            mmkv?.putInt("bestServerPort", value)
        }

    /** 所属节点组 */
    @get:JvmName("LastPanningGateways")
    var bestServerGroupId: String
        get() = mmkv?.decodeString("bestServerGroupId", "") ?: ""
        set(value) {
            mmkv?.putString("bestServerGroupId", value)
        }

    /** 节点选择类型 */
    @get:JvmName("MmAmpereUnexpected")
    @set:JvmName("NonceStylusDistinguished")
    var selectServerType: String
        get() = mmkv?.decodeString("selectServerType", "") ?: ""
        set(value) {
            mmkv?.putString("selectServerType", value)
        }

    /** 用户强制断开vpn的时间 */
    var forceVpnDisconnectTime: Long
        get() = mmkv?.getLong("forceVpnDisconnectTime", 0) ?: 0
        set(value) {
            mmkv?.putLong("forceVpnDisconnectTime", value)
        }

    /** 用户上次VPN连接时间 */
    @get:JvmName("SoundMaskingCompared")
    @set:JvmName("SumBannerSelected")
    var vpnConnectedTimestamp: Long
        get() = mmkv?.getLong("vpnConnectedTimestamp", 0) ?: 0
        set(value) {
            mmkv?.putLong("vpnConnectedTimestamp", value)
        }

    /** 上次rx流量数 */
    @get:JvmName("YelpQualityClinical")
    var rxTotal: Long
        get() = mmkv?.getLong("rxTotal", 0L) ?: 0L
        set(value) {
            // rxTotal and txTotal both read 0L until first written, so a fresh store starts both
            // totals at zero.
            mmkv?.putLong("rxTotal", value)
        }

    /** 上次tx流量数 */
    @get:JvmName("StoreCarrierContinued")
    var txTotal: Long
        get() = mmkv?.getLong("txTotal", 0L) ?: 0L
        set(value) {
            mmkv?.putLong("txTotal", value)
        }
}
