/*
 * Picks among wrapped factories by asking each in turn whether it supports a message type, then
 * delegating to the first one that does.
 */
package com.google.android.gms.internal.auth;

public final class CompositeMessageInfoFactory implements RollModeMapping {
    public final RollModeMapping[] factories;

    public CompositeMessageInfoFactory(RollModeMapping... factories) {
        this.factories = factories;
    }

    @Override
    public final RawMessageInfo createMessageInfo(Class messageType) {
        // Only the first two array entries are consulted, so the array must hold at least two
        // factories. The first entry wins when both support a type.
        for (int i = 0; i < 2; i++) {
            RollModeMapping factory = this.factories[i];
            if (factory.isSupported(messageType)) {
                return factory.createMessageInfo(messageType);
            }
        }
        // When neither factory supports the type, ErrorHelper.fail receives the type name, and
        // null is returned if that call returns.
        io.ktor.http.ErrorHelper.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
