package unnamed;

public abstract class SharedInstances {
    /**
     * Both defaults are created once, when the class is initialized, and are shared by every user.
     */
    public static final PrimaryDefault primary = new PrimaryDefault();
    public static final SecondaryDefault secondary = new SecondaryDefault();

    /** The two shared defaults; their library classes are not identified, and they hold nothing. */
    public static final class PrimaryDefault {
    }

    public static final class SecondaryDefault {
    }
}
