package app.core;

import events.ListenerCalls;
import java.util.Set;

/** Stand-in for AdMob's listener set (obfuscated), which no registry serves here: calls each listener in turn. */
public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    public void forEachListener(ListenerCalls.Call call) {
        for (Object listener : listeners) {
            call.call(listener);
        }
    }
}
