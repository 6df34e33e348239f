package app.main.listeners;

import callbacks.ActionEvent;
import callbacks.ActionListener;

/**
 * Stateless listener that ignores every event, so one shared instance is enough.
 */
public final class NoOpActionListener implements ActionListener {
    public static final NoOpActionListener instance = new NoOpActionListener();

    @Override
    public final void onEvent(ActionEvent actionEvent) {
        // Nothing to do when the event arrives.
    }
}
