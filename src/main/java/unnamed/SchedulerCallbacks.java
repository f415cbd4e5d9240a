package unnamed;

/**
 * Callbacks to schedule a request with its response, or to cancel.
 */
public interface SchedulerCallbacks extends Callbacks {
  void cancel();

  void schedule(Request request, Response response);

  /** The request and its response; their library classes are not identified. */
  interface Request {
  }

  interface Response {
  }
}
