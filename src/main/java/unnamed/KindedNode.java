package unnamed;

public abstract class KindedNode extends ContinuationImpl implements Kinded {
    public final byte kind;

    public KindedNode(int kind, Continuation completion) {
        super(completion);
        this.kind = (byte) kind;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final String toString() {
        // Without a completion the object is rendered as a lambda; otherwise the default
        // continuation text is used.
        if (this.completion == null) {
            ReflectionHolder.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        } else {
            return super.toString();
        }
    }
}
