// Stand-in for AppMetrica's screenshot-module internals as a shrunk build names them (M, J, l_2): only the
// function androidx.credentials.playservices.CancellableFailureHandler calls, J.a, which here reports whether
// the app has a task on screen.
package io.appmetrica.analytics.screenshot.impl;

public class M {
}
