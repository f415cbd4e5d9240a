package unnamed;

public final class DefaultStyles {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final StyleSpec terminalKeyStyle = new StyleSpec(ComposeKeys.defaultStyle);
}
