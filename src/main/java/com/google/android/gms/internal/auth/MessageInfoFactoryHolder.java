/*
 * Builds, at construction, a composite factory that asks MessageInfoFactory.DEFAULT_INSTANCE first
 * and a second factory after it.
 */
package com.google.android.gms.internal.auth;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder {
    public static final MessageInfoFactory LITE_FACTORY = new MessageInfoFactory(1);
    public final CompositeMessageInfoFactory factory;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RollModeMapping messageInfoFactory;
        try {
            // Looks the second factory up by reflection. Any exception here, such as the class
            // being absent, falls back to LITE_FACTORY, so the declared checked exceptions never
            // escape this step.
            messageInfoFactory = (RollModeMapping) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception e) {
            messageInfoFactory = LITE_FACTORY;
        }
        CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory(MessageInfoFactory.DEFAULT_INSTANCE, messageInfoFactory);
        Charset charset = Utf8Constants.UTF_8;
        this.factory = compositeMessageInfoFactory;
    }
}
