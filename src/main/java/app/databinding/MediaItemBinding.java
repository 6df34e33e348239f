/*
 * Binds one media row showing title, singer, thumbnail, a download button and a shortened view
 * count. setVariable and item change notices set bit 1, construction and invalidateAll set bit 2,
 * and requestRebind leads to executeBindings. That pass takes and clears the flags under the lock
 * and then writes all views at once. Along the way it parses the model's view string into a number
 * and formats it, so an item whose view value is not a whole number makes the pass throw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.ui.MyApp;

import java.text.DecimalFormat;
import java.util.Objects;

import app.AppHolder;
import app.ui.items.MediaItem;
import app.ui.items.MediaPlayClickListener;
import app.media.util.MiscUtils;

public final class MediaItemBinding extends MediaItemBaseBinding {
    // Views with an id but no binding expression, mapped to their index
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The divider carries an id but no binding expression, so mapBindings is told to place it
        // at slot 6 of the views array.
        viewIndexMap.put(R.id.line, 6);
    }

    // Bit 1: the item changed; bit 2: everything must be rebound
    public long dirtyFlags = -1L;

    public MediaItemBinding(View root) {
        // Seven slots: 0 root, 1 thumbnail, 2 title, 3 button, 4 subtitle, 5 view count text, 6
        // divider.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIndexMap));
    }

    private MediaItemBinding(View root, Object[] views) {
        super(root, (AppCompatButton) views[3], (View) views[6], (AppCompatTextView) views[2],
                (AppCompatTextView) views[4], (AppCompatImageView) views[1], (AppCompatTextView) views[5]);
        this.button.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.thumbnail.setTag(null);
        ((AppCompatTextView) this.extraView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        final MediaItem item = this.item;

        String title = null;
        String count = null;
        String artist = null;
        String image = null;
        String id = null;
        MediaPlayClickListener listener = null;
        long dirty = flag & 3L;
        if (dirty != 0L) {
            if (item != null) {
                artist = item.getSingerName();
                MyApp app = AppHolder.instance;
                // Long.parseLong throws NumberFormatException for a null, empty or non-numeric
                // view string, before any view in this pass is updated.
                long viewCount = Long.parseLong(item.model.getView());
                // Throws NullPointerException while AppHolder.instance is unset.
                Objects.requireNonNull(app);
                // Shortens large counts to one decimal with a suffix per power of a thousand
                Character[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                double value = viewCount;
                // floor(log10) gives the digit count minus one: 1,234,567 gives 6, so group 2
                // picks 'M' and 1.234567 formats as "1.2M"; 12,345 gives exponent 4, group 1 and
                // "12.3k".
                int exponent = (int) Math.floor(Math.log10(value));
                int group = exponent / 3;
                // Counts below 1,000 take the other branch, and so do 0, where log10 is negative
                // infinity, and negative counts, where it is NaN and the cast gives 0; a long's
                // largest value has exponent 18, so group never exceeds 6.
                if (exponent >= 3 && group < 7) {
                    count = new DecimalFormat("#0.0").format(value / Math.pow(10.0, group * 3))
                            + suffixes[group].charValue();
                } else {
                    // Whole-number formatting with grouping separators: 999 stays "999" and 0
                    // gives "0".
                    count = new DecimalFormat("#,##0").format(viewCount);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(count, "DecimalFormat(\"#,##0\").format(count)");
                }
                listener = item.playListener;
                id = item.getMediaId();
                title = item.getMediaTitle();
                image = item.getThumbnailUrl();
            }
        }
        if (dirty != 0) {
            // With no item the listener and texts are set to null and the image is loaded with
            // null, so a reused row is reset rather than showing the previous item.
            this.button.setOnClickListener(listener);
            MiscUtils.updateDownloadButton(this.button, id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, artist);
            MiscUtils.loadImageDefault(this.thumbnail, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.extraView, count);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags; the mask of 3 in executeBindings treats bit
            // 1 and bit 2 alike.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object item, int status) {
        switch (id) {
            case 0:
                return onChangeItem((MediaItem) item, status);
            default:
                return false;
        }
    }

    private boolean onChangeItem(MediaItem item, int status) {
        switch (status) {
            // Field id 0 stands for all properties of the item
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object item) {
        boolean changed = true;
        if (2 == id) {
            MediaItem mediaItem = (MediaItem) item;
            // Registers the item as observed field 0, so its change notices arrive at
            // onFieldChange with id 0 and mark bit 1.
            updateRegistration(0, mediaItem);
            this.item = mediaItem;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Ids other than 2 are ignored and reported as false.
            changed = false;
        }
        return changed;
    }

}
