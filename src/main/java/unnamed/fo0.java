package unnamed;

/** weight(1f) under its short name. */
public final class fo0 {
    public static c90 a() {
        return new c90(TextStyles.body());
    }
}
