package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import java.time.LocalDate;

public final class ContextDateContinuation
extends ContinuationImpl {
    /**
     * The sign bit marks a resumption; the remaining bits are left for o to use.
     */
    public int stateBits;
    public Object result;
    public Context context;
    public LocalDate date;
    public PrefsStorage repository;
    public s2 session;
    public boolean initialized;
    /**
     * The object whose o is re-entered on resumption.
     */
    public final Marker owner;

    public ContextDateContinuation(Marker marker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = marker;
    }

    // stores the result, flags the resumption and re-enters the suspended call
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit lets o tell a resumed call from a first entry.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }

    /** The owner of the suspend function o that this continuation belongs to; its class is not in the tree. */
    public interface Marker {
        Object o(Object argument, Continuation continuation);
    }

    /** The session the suspended call works on; its class is not in the tree. */
    public interface s2 {
    }
}
