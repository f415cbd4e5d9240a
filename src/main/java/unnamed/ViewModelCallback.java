/*
 * Builds its EventHandler once, in the constructor, and forwards every invoke to it. The view
 * model and kind therefore stay fixed for the callback's life.
 */
package unnamed;

/** EventHandler (kind 0: the notification question was answered) under the name the home tab builds it by. */
public final class ViewModelCallback implements Callback1 {
    private final EventHandler handler;

    public ViewModelCallback(StepsViewModel viewModel, byte kind) {
        this.handler = new EventHandler(viewModel, kind);
    }

    @Override
    public Object invoke(Object granted) {
        return handler.invoke(granted);
    }
}
