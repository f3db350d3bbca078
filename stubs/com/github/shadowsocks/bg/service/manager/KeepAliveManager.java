// Stand-in for the engine's keep-alive service starter: the engine's service is kept in this
// process, so starting keep-alive brings it up and, while no VPN runs, posts the idle notification.
package com.github.shadowsocks.bg.service.manager;

import android.app.Application;
import android.content.Context;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

public final class KeepAliveManager {

    public static final KeepAliveManager INSTANCE = new KeepAliveManager();

    private KeepAliveManager() {
    }

    public void startKeepAliveService(Context context) {
        if (Core.app == null) {
            Core.app = (Application) context.getApplicationContext();
        }
        BaseService service = Core.UsersBatteryCheckpoint.service();
        if (!service.getStateValue().getCanStop()) {
            service.showIdle();
        }
    }
}
