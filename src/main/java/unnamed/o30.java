package unnamed;

/** weight(weight) in a row or column under its short name. */
public final class o30 extends ModifierChain {
    public o30(float weight) {
        super(WeightModifiers.weight(weight));
    }
}
