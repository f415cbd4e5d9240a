package unnamed;

/** kotlin's Ref.ObjectRef under its short name: e is its element. */
public final class zl0 {
    public Object e;
}
