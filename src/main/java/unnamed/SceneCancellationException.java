package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Carries the scene state with the cancellation. It is transient and dropped on serialization.
 */
public final class SceneCancellationException extends CancellationException {
   public final transient SceneState state;

   public SceneCancellationException(String message, SceneState state) {
      super(message);
      this.state = state;
   }
}
