package unnamed;

/**
 * A face effect's block as FaceArt hands it to ComposeLayouts.effect: a suspend block on the
 * effect's scope. CreatureBehaviorLoop, TickLoop and FaceEffect implement it.
 */
public interface EffectBlock {
}
