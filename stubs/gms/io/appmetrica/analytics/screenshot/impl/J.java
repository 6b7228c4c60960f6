// Stand-in for AppMetrica's screenshot-module internals as a shrunk build names them (see M).
package io.appmetrica.analytics.screenshot.impl;

import android.app.ActivityManager;

public class J {
    public static Object a(M module, J detector, l_2 listener, ActivityManager activityManager) {
        return !activityManager.getAppTasks().isEmpty();
    }
}
