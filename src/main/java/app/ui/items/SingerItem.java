/*
 * Wraps a SingerModel as a list entry keyed by the singer's id, captured once at construction.
 */
package app.ui.items;

import com.lorribex.khmermusicpro.data.model.SingerModel;

import app.ui.base.ListEntry;

public final class SingerItem extends ListEntry<SingerModel> {
    public String singerId;

    public SingerItem(SingerModel singerModel) {
        super(singerModel);
        this.singerId = singerModel.getId();
    }

    @Override
    public final String getKey() {
        return this.singerId;
    }
}
