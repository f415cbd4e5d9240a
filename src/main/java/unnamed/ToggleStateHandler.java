package unnamed;

import kotlin.jvm.functions.Function2;

public final class ToggleStateHandler
extends ObservableState
implements Function2 {
    public ToggleStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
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

    // The focusable node and the coroutine and interaction helpers its focus change reads; nothing
    // in the app builds this reference.

    /** A focus state. */
    interface cs {
        boolean a();
    }

    /** The focusable node: attached flag, focus observer, interaction source and pending focus. */
    abstract static class gs {
        boolean r;
        e v;
        ga0 u;
        rr w;

        abstract Object R();

        abstract void g0(ga0 interactions, Object interaction);
    }

    /** The focus observer. */
    interface e {
        void f(boolean focused);
    }

    /** Launches a block in a scope, and observes reads. */
    abstract static class i80 {
        static void B(Object scope, Object context, ii start, Object block, int mask) {
        }

        static void D(Object node, Object block) {
        }
    }

    enum ii { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

    static final class ij {
        ij(gs node, Object continuation, byte kind) {
        }
    }

    /** A reference the observed block fills. */
    static final class zl0 {
        Object e;
    }

    static final class v2 {
        v2(zl0 ref, gs node, byte kind) {
        }
    }

    static final class Errors {
        static void c() {
            throw new NullPointerException();
        }
    }

    /** Invalidates the node's semantics. */
    static final class kr0 {
        static void q(gs node) {
        }
    }

    /** The interaction source, and the focus and unfocus interactions. */
    interface ga0 {
    }

    static final class rr {
    }

    static final class sr {
    }

    static final class k31 {
        static final Object a = kotlin.Unit.INSTANCE;
    }
}
