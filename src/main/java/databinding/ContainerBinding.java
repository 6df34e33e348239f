package databinding;

import android.view.View;

/**
 * The container view of a screen that hosts one fragment.
 */
public final class ContainerBinding {
    private ContainerBinding() {
    }

    public static ContainerBinding bind(View root) {
        return new ContainerBinding();
    }
}
