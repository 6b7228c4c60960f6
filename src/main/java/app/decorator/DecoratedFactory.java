/*
 * Wraps another e_2 factory: each call to a passes the configuration to the delegate and wraps the
 * returned f_2 in a DecoratedOpenHelper together with the stored DecorationConfig.
 */
package app.decorator;

import z5.d_2;
import z5.e_2;
import z5.f_2;

public final class DecoratedFactory implements e_2 {
    public final DecorationConfig config;
    public final e_2 delegate;

    public DecoratedFactory(e_2 openHelperFactory, DecorationConfig decorationConfig) {
        // A null factory or a null config ends construction with a NullPointerException.
        if (openHelperFactory == null) {
            throw null;
        }
        if (decorationConfig == null) {
            throw null;
        }
        this.delegate = openHelperFactory;
        this.config = decorationConfig;
    }

    @Override
    public final f_2 a(d_2 configuration) {
        return new DecoratedOpenHelper(this.delegate.a(configuration), this.config);
    }
}
