/*
 * Holds the player screen's views so that the screen and its listeners reach them through one
 * object. The constructor copies each argument into the final field of the same name and checks
 * nothing, so a null view passed in stays null until some caller uses it.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_player that the player screen and its listeners hold.
 */
public final class ActivityPlayerBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView audioPlayerImage;
    public final AppCompatImageButton downloadButton;
    public final AppCompatImageButton listButton;
    public final AppCompatImageButton playlistButton;
    public final AppCompatImageButton repeatButton;
    public final AppCompatImageButton shuffleButton;
    public final AppCompatImageButton timerButton;
    public final Toolbar toolbarPlayer;
    public final FrameLayout wrapCover;

    /**
     * The order of the arguments matters: six AppCompatImageButton parameters come in a row, so
     * swapping two of them at the call site still compiles but stores the wrong button in each
     * field.
     */
    public ActivityPlayerBinding(ConstraintLayout root, AppCompatImageView audioPlayerImage,
            AppCompatImageButton downloadButton, AppCompatImageButton listButton, AppCompatImageButton playlistButton,
            AppCompatImageButton repeatButton, AppCompatImageButton shuffleButton, AppCompatImageButton timerButton,
            Toolbar toolbarPlayer, FrameLayout wrapCover) {
        this.root = root;
        this.audioPlayerImage = audioPlayerImage;
        this.downloadButton = downloadButton;
        this.listButton = listButton;
        this.playlistButton = playlistButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.timerButton = timerButton;
        this.toolbarPlayer = toolbarPlayer;
        this.wrapCover = wrapCover;
    }
}
