/*
 * Passes each event to every listener in array order. A listener that throws stops the later ones
 * from receiving that event.
 */
package app.photo;

import app.dispatch.Event;
import app.dispatch.EventListener;

public final class CompositeListener implements EventListener {
    public final EventListener[] listeners;

    public CompositeListener(EventListener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Event event) {
        for (EventListener listener : this.listeners) {
            listener.onEvent(event);
        }
    }
}
