package app.core;

import android.os.ParcelFileDescriptor;

/** Stand-in for an AdMob parcelable (obfuscated), which no registry serves here: a file descriptor with three flags and a version. */
public final class FileDescriptorInfo {
    public final ParcelFileDescriptor descriptor;
    public final boolean storeVolumeControl;
    public final boolean sendNewVolume;
    public final long version;
    public final boolean storeTempFile;

    public FileDescriptorInfo(ParcelFileDescriptor descriptor, boolean storeVolumeControl, boolean sendNewVolume, long version, boolean storeTempFile) {
        this.descriptor = descriptor;
        this.storeVolumeControl = storeVolumeControl;
        this.sendNewVolume = sendNewVolume;
        this.version = version;
        this.storeTempFile = storeTempFile;
    }
}
