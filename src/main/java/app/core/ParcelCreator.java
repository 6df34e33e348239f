package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		boolean storeVolumeControl = false;
		boolean sendNewVolume = false;
		long parcelVersion = 0;
		ParcelFileDescriptor pfdOptions = null;
		boolean storeTempFile = false;
		int end = SafeParcelReader.validateObjectHeader(parcel);

		// Parse parcel.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
			case '\u0002':
				pfdOptions = SafeParcelReader.createParcelable(
						parcel,
						header,
						ParcelFileDescriptor.CREATOR);
				break;
			case '\u0003':
				storeVolumeControl = SafeParcelReader.readBoolean(
						parcel,
						header);
				break;
			case '\u0004':
				sendNewVolume = SafeParcelReader.readBoolean(
						parcel,
						header);
				break;
			case '\u0005':
				parcelVersion = SafeParcelReader.readLong(
						parcel,
						header);
				break;
			case '\u0006':
				storeTempFile = SafeParcelReader.readBoolean(
						parcel,
						header);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new FileDescriptorInfo(
				pfdOptions,
				storeVolumeControl,
				sendNewVolume,
				parcelVersion,
				storeTempFile);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new FileDescriptorInfo[size];
	}
}
