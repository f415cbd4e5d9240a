package unnamed;

import java.util.EventListener;

/** The listener base of KeyDispatcher and SchedulerCallbacks; its library class is not identified. */
public interface Callbacks extends EventListener {
}
