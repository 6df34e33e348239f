/*
 * Marker type combining Android Parcelable with Java Serializable, adding no members.
 */
package app.download;

import android.os.Parcelable;

import java.io.Serializable;

public interface TransferParcelable extends Parcelable, Serializable {
}
