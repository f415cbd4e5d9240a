package unnamed;

public final class ToggleStateHandler
extends ObservableState
implements hu {
    public ToggleStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object object, Object object2) {
        cs previous = (cs)object;
        cs current = (cs)object2;
        gs node = (gs)this.f;
        // Nothing happens unless node.r is set.
        if (node.r) {
            boolean focused = current.a();
            // Work runs only when a() differs between the previous and current state; equal states
            // return k31.a untouched.
            if (focused != previous.a()) {
                e observer = node.v;
                if (observer != null) {
                    observer.f(focused);
                }
                if (focused) {
                    i80.B(node.R(), null, ii.UNDISPATCHED, new ij(node, null, (byte)2), 1);
                    zl0 ref = new zl0();
                    i80.D(node, new v2(ref, node, (byte)9));
                    // A non-null ref.e after the call returns null early and skips the interaction
                    // bookkeeping below.
                    if (ref.e != null) {
                        Errors.c();
                        return null;
                    }
                }
                kr0.q(node);
                ga0 interactions = node.u;
                if (interactions != null) {
                    rr pending = node.w;
                    if (focused) {
                        // Any pending rr is closed with an sr before a new one starts, so node.w
                        // holds at most one open interaction.
                        if (pending != null) {
                            node.g0(interactions, new sr());
                            node.w = null;
                        }
                        rr interaction = new rr();
                        node.g0(interactions, interaction);
                        node.w = interaction;
                    } else if (pending != null) {
                        node.g0(interactions, new sr());
                        node.w = null;
                    }
                }
            }
        }
        return k31.a;
    }
}
