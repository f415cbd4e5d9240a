/*
 * A plain stand-in for the play-services client base that the callback adapter copied into
 * TaggedStore.kt names by its shrunk name `a` (that class is not in the served play-services
 * artifacts). It holds only the members the adapter reads: m, the call that connects to the service
 * with the scopes w, and o, the callbacks whose listener hears of a failed connection.
 */
package com.google.android.gms.common.internal;

public abstract class a {
    public Object w;
    public Callbacks o;

    public abstract void m(Object accountAccessor, Object scopes);

    /** The callbacks of a connection: the listener told of a failure. */
    public static final class Callbacks {
        public Object listener;
    }
}
