/*
 * Subclasses implement execute, which receives the arguments, the applier, the slot writer, the
 * remember manager and the error context in that order. The constructor fixes the two counts and
 * the mask for each instance.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;

/**
 * Compose's changelist Operation under the name EmptyLayoutModifier extends. Operation's own
 * constructor is not reachable from Java, so this base keeps its counts and mask itself.
 */
public abstract class NodeModifier {
    public final int intCount;
    public final int objectCount;
    public final int mask;

    public NodeModifier(int intCount, int objectCount, int mask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.mask = mask;
    }

    public abstract void execute(FrameSpec frameSpec, ConstraintSpec constraintSpec, ot0 writer, LayoutNodeSpec nodes, PlaceSpec placeSpec);

    /** The operation's arguments (the runtime's OperationArgContainer). */
    public interface FrameSpec {
    }

    /** The applier that builds the node tree (the runtime's Applier). */
    public static final class ConstraintSpec {
        public final Applier applier;

        /**
         * Wraps the applier, so that execute reaches the node tree through this field.
         */
        public ConstraintSpec(Applier applier) {
            this.applier = applier;
        }
    }

    /** The slot table's writer (the runtime's SlotWriter): i ends the current group. */
    public static final class ot0 {
        public final SlotWriter writer;

        public ot0(SlotWriter writer) {
            this.writer = writer;
        }

        /**
         * endGroup closes the group the writer has open, so each call to i needs a matching start
         * made earlier on the same writer.
         */
        public void i() {
            this.writer.endGroup();
        }
    }

    /** What is remembered and forgotten (the runtime's RememberManager). */
    public interface LayoutNodeSpec {
    }

    /** Where a failing operation reports (the runtime's OperationErrorContext). */
    public interface PlaceSpec {
    }
}
