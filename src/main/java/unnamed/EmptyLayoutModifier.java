/*
 * Defines a node modifier whose execute step climbs the slot writer back to the parent that holds
 * index 0, closing groups on the way, and then calls writer.i(). DEFAULT is one shared instance
 * built with counts 0 and 0 and mask 3.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;

public final class EmptyLayoutModifier extends NodeModifier {
   public static final EmptyLayoutModifier DEFAULT;
   public EmptyLayoutModifier(int intCount, int objectCount, int mask) {
      super(intCount, objectCount, mask);
   }

   @Override
   public final void execute(FrameSpec frameSpec, ConstraintSpec constraintSpec, ot0 writer, LayoutNodeSpec nodes, PlaceSpec placeSpec) {
      positionToParent(writer, constraintSpec, 0);
      writer.i();
   }

   static {
      DEFAULT = new EmptyLayoutModifier(0, 0, 3);
   }

   /** Closes groups until index lies in the current parent, moving the applier up past each node. */
   private static void positionToParent(ot0 slots, ConstraintSpec constraints, int index) {
      SlotWriter writer = slots.writer;
      while (!writer.indexInParent(index)) {
         writer.skipToGroupEnd();
         // The applier moves up only when the group about to be closed is a node, so it climbs one
         // level for each node closed.
         if (writer.isNode(writer.getParent())) {
            constraints.applier.up();
         }
         writer.endGroup();
      }
   }
}
