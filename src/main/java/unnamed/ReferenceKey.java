package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

import java.io.Serializable;

/**
 * Serializable reference described by a bound [value], an owner [type],
 * a [name] and a [tag], together with a [kind] and flags.
 *
 * Two references are equal when all of these match.
 */
public abstract class ReferenceKey implements CallableBase, Serializable {

    public final int order;

    public final String name;

    public final String tag;

    public final Object value;

    public final byte kind;
    public final Class type;
    public final boolean nullable;

    public ReferenceKey(int kind, Object value, Class type, String name, String tag, int order) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.tag = tag;
        // This constructor always sets this to false, so it never separates two keys built here.
        this.nullable = false;
        this.kind=(byte) kind;
        // The low bit is dropped. For example, an order of 5 is stored as 2, so 4 and 5 compare
        // equal.
        this.order = (order >> 1);
    }

    /**
     * Returns the kind of this reference.
     *
     * @return the kind value.
     */
    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object reference) {
        if (this != reference) {
            if(reference instanceof ReferenceKey){
                ReferenceKey ref = (ReferenceKey) reference;
                // value, type, name and tag are dereferenced, so they must be non-null for equals
                // and hashCode to work.
                if (nullable == ref.nullable &&
                        kind == ref.kind &&
                        order == ref.order &&
                        value.equals(ref.value) &&
                    type.equals(ref.type) &&
                    name.equals(ref.name) &&
                    tag.equals(ref.tag)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Every field
        // compared in equals is included.
        return ((((((((((((value.hashCode() * 31) + type.hashCode()) * 31) + name.hashCode()) * 31) + tag.hashCode()) * 31) + (nullable ? 1231 : 1237)) * 31) + kind) * 31) + order);
    }

    @Override
    public final String toString() {
        ReflectionFactoryHolder.factory.getClass();
        return LambdaRenderer.render(this);
    }

    /** kotlin's reflection factory, which is checked before rendering. */
    public static final class ReflectionFactoryHolder {
        public static final ReflectionFactory factory = ReflectionHolder.INSTANCE;
    }
}
