/*
 * A CancellationException that carries a SceneState wrapping a kotlinx Job. The state field is
 * transient, so serialization leaves it out.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class SceneCancellationException extends CancellationException {
   public final transient SceneState state;

   public SceneCancellationException(String message, SceneState state) {
      super(message);
      this.state = state;
   }

   /** The coroutine that timed out: a kotlinx Job. */
   public static final class SceneState {
      public final Job job;

      public SceneState(Job job) {
         this.job = job;
      }
   }
}
