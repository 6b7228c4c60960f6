// Stand-in for AppMetrica's screenshot-module internals as a shrunk build names them (see M).
package io.appmetrica.analytics.screenshot.impl;

public interface l_2 {
}
