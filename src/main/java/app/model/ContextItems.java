/*
 * Holds an Android Context and an untyped List together in two final fields set by the
 * constructor.
 */
package app.model;

import android.content.Context;

import java.util.List;

public final class ContextItems {

    public final Context context;

    public final List items;

    public ContextItems(Context context, List items) {
        this.context = context;
        this.items = items;
    }
}
