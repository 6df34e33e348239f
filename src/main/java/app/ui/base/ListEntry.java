package app.ui.base;

import androidx.databinding.BaseObservable;

/**
 * A list entry wrapping one model; bindings observe it and the adapters tell entries apart by key.
 */
public abstract class ListEntry<M> extends BaseObservable {
    public final M model;

    public ListEntry(M model) {
        this.model = model;
    }

    public abstract String getKey();
}
