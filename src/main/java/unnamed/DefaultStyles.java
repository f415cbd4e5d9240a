package unnamed;

public final class DefaultStyles {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final StyleSpec terminalKeyStyle = new StyleSpec(ComposeKeys.defaultStyle);

    /** The style value; its library class is not identified. It keeps the base it is made from. */
    public static final class StyleSpec {
        public final Object base;

        public StyleSpec(Object base) {
            this.base = base;
        }
    }
}
