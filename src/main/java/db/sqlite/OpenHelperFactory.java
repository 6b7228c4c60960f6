/*
 * Builds a FrameworkOpenHelper from a z5.d_2 configuration, passing its fields a through e in that
 * order.
 */
package db.sqlite;

public final class OpenHelperFactory implements z5.e_2 {

    @Override
    public final z5.f_2 a(final z5.d_2 configuration) {
        return new FrameworkOpenHelper(
                configuration.a,
                configuration.b,
                configuration.c,
                configuration.d,
                configuration.e);
    }
}
