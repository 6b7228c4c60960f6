package app.decorator;

public final class VersionedDbCallback extends z5.c_2 {
    public final int version;

    /**
     * The first argument is kept as the version to apply; the second goes to the superclass.
     */
    public VersionedDbCallback(int i, int i2) {
        super(i2);
        this.version = i;
    }

    @Override
    public final void b(a6.c_2 databaseHolder) {
    }

    @Override
    public final void d(a6.c_2 databaseHolder) {
        int i = this.version;
        // The stored version is written to the database only when it is below 1.
        if (i < 1) {
            databaseHolder.a.setVersion(i);
        }
    }

    @Override
    public final void e(a6.c_2 databaseHolder, int i, int i2) {
    }
}
