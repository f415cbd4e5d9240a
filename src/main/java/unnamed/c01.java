package unnamed;

/** A text alignment as the short-named text call (l00.i) takes it, numbered as TextAlign: 3 centre, 6 end. */
public final class c01 {
    public final int a;

    public c01(int a) {
        this.a = a;
    }
}
