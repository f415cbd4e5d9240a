package unnamed;

/**
 * Layout step with zero int and zero object slots and mask 3. DEFAULT is the shared instance.
 */
public final class EmptyLayoutModifier extends NodeModifier {
   public static final EmptyLayoutModifier DEFAULT;
   public EmptyLayoutModifier(int intCount, int objectCount, int mask) {
      super(intCount, objectCount, mask);
   }

   @Override
   public final void execute(FrameSpec frameSpec, ConstraintSpec constraintSpec, ot0 writer, LayoutNodeSpec nodes, PlaceSpec placeSpec) {
      UiUtils.positionToParent(writer, constraintSpec, 0);
      writer.i();
   }

   static {
      DEFAULT = new EmptyLayoutModifier(0, 0, 3);
   }
}
