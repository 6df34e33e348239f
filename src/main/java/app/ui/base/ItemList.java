package app.ui.base;

import androidx.databinding.ObservableArrayList;

/**
 * The entries of a list screen; the list's adapter follows every change to items.
 */
public class ItemList<T> {
    public final ObservableArrayList<T> items = new ObservableArrayList<>();

    public final void addItem(T item) {
        items.add(item);
    }
}
