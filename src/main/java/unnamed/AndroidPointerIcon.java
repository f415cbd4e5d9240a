/*
 * Value object for a pointer icon identified by one platform icon type number. Equality, hashing
 * and the string form all derive from that single number.
 */
package unnamed;

/**
 * Pointer icon identified by a platform icon [type].
 */
public final class AndroidPointerIcon implements PointerIconType {
    public final short type;

    /**
     * Assigns the given value as the [type] property.
     */
    public AndroidPointerIcon(int type) {
        // The int is narrowed to 16 bits, so values outside the short range wrap; for example,
        // 65537 is stored as 1.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            final Class otherClass;
            if (o != null) {
                otherClass = o.getClass();
            } else {
                otherClass = null;
            }

            // The exact runtime class is compared, so null or any other class gives false before
            // the cast runs.
            if (AndroidPointerIcon.class.equals(otherClass)) {
                return this.type == ((AndroidPointerIcon) o).type;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the stored short widened to int, so equal icons always hash alike.
        return type;
    }

    @Override
    public final String toString() {
        return MiscUtils.concatIntAndStrings(this.type, "AndroidPointerIcon(type=", ")");
    }
}
