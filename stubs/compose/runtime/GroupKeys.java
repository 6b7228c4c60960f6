// Stand-in: a holder name of Compose's runtime helpers (see compose.standin.ComposerStatics).
package runtime;

public final class GroupKeys extends compose.standin.ComposerStatics {
    private GroupKeys() {}
    public static final GroupKey invocation = (GroupKey) compose.standin.Empty.INSTANCE;
}
