/*
 * Holds one group of conditions for WorkManager work: a network request and network type, four
 * device flags, two content-trigger delays and a set of content URIs. The full constructor stores
 * what it is given. The no-argument one builds the all-off default that DEFAULT_INSTANCE keeps,
 * and the copy constructor shares every reference of another instance. equals and hashCode read
 * the same fields, with the network holder reduced to its request, so equal instances hash alike.
 */
package unnamed;

import androidx.work.NetworkType;
import kotlin.collections.EmptySet;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Immutable set of requirements. equals and hashCode cover every field except the network holder's
 * identity; only its request counts.
 */
public final class Constraints {
    /**
     * Built once when the class initialises, from the no-argument constructor, so every caller
     * shares one default instance.
     */
    public static final Constraints DEFAULT_INSTANCE;
    /**
     * equals and hashCode read .request through this holder, so it must not be null; the default
     * constructor supplies a holder with a null request instead.
     */
    public final NetworkRequestHolder requiredNetworkRequest;
    public final NetworkTypeEnum requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /**
     * Both delays are -1 in the default instance and are compared exactly in equals.
     */
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    /**
     * A raw Set compared with Set equality, so two sets with the same elements match whatever
     * their class or iteration order.
     */
    public final Set contentUriTriggers;

    /**
     * contentUriTriggers is stored as given, not copied.
     */
    public Constraints(NetworkRequestHolder networkRequestHolder, NetworkTypeEnum requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        this.requiredNetworkRequest = networkRequestHolder;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    static {
        DEFAULT_INSTANCE = new Constraints();
    }

    /**
     * No network and no device requirements, with -1 for both delays.
     */
    public Constraints() {
        // Wrapping null keeps the holder itself non-null for equals and hashCode.
        this.requiredNetworkRequest = new NetworkRequestHolder((NetworkRequest) null);
        this.requiredNetworkType = NetworkTypeEnum.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        // kotlin's EmptySet equals any empty Set, so a Constraints built by the full constructor
        // with default values and an empty LinkedHashSet equals this default.
        this.contentUriTriggers = hp.e;
    }

    /**
     * Copies the field references. The trigger set and the network holder are shared with other.
     */
    public Constraints(Constraints other) {
        // Calling getClass on a null other throws NullPointerException before any field is read.
        other.getClass();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiredNetworkRequest = other.requiredNetworkRequest;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so instances of any other class are never equal.
        if (obj == null || Constraints.class != obj.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) obj;
        // The cheap fields are compared first. The trigger set is compared only once they all
        // match.
        if (this.requiresCharging == constraints.requiresCharging && this.requiresDeviceIdle == constraints.requiresDeviceIdle && this.requiresBatteryNotLow == constraints.requiresBatteryNotLow && this.requiresStorageNotLow == constraints.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == constraints.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == constraints.contentTriggerMaxDelayMillis && Objects2.equals(this.requiredNetworkRequest.request, constraints.requiredNetworkRequest.request) && this.requiredNetworkType == constraints.requiredNetworkType) {
            return this.contentUriTriggers.equals(constraints.contentUriTriggers);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The standard 31-multiplier chain runs from the network type through the flags, each flag
        // adding 1 or 0, wrapping on int overflow. With all four flags false, i4 is the type's
        // hash times 31 to the fourth.
        int hashCode = this.requiredNetworkType.hashCode();
        int i = this.requiresCharging ? 1 : 0;
        int i2 = (hashCode * 31) + i;
        int i3 = this.requiresDeviceIdle ? 1 : 0;
        int i4 = (((((i2 * 31) + i3) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0);
        long j = this.contentTriggerUpdateDelayMillis;
        long j2 = this.contentTriggerMaxDelayMillis;
        int hashCode2 = this.contentUriTriggers.hashCode();
        // Only the request enters the hash, as in equals, so two holders wrapping the same request
        // hash alike.
        NetworkRequest networkRequest = this.requiredNetworkRequest.request;
        // Longs are folded as j ^ (j >>> 32), so -1 contributes 0. A null request also contributes
        // 0.
        return (((((((i4 * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + hashCode2) * 31) + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The network request is left out, and the text ends with ", }".
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    /** WorkManager's NetworkRequestCompat: the network request, or null. */
    public static final class NetworkRequestHolder {
        /**
         * Null in the default instance, where no network request is set.
         */
        public final NetworkRequest request;

        public NetworkRequestHolder(NetworkRequest request) {
            this.request = request;
        }
    }

    /** WorkManager's NetworkType under the name this copy gives it; type() is the real constant. */
    public enum NetworkTypeEnum {
        NOT_REQUIRED,
        CONNECTED,
        UNMETERED,
        NOT_ROAMING,
        METERED,
        TEMPORARILY_UNMETERED;

        /**
         * Looks up WorkManager's constant with the same name; enum valueOf throws
         * IllegalArgumentException if a name here has no match there, so the two lists must keep
         * matching names.
         */
        public NetworkType type() {
            return NetworkType.valueOf(name());
        }
    }

    /** kotlin's EmptySet under its short name. */
    public static final class hp {
        /**
         * One shared instance, so every default Constraints holds the same empty set object.
         */
        public static final Set e = EmptySet.INSTANCE;
    }
}
