package api.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.ConnectionResult;

import parcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which are the field id.
            switch ((char) header) {
                case 1:
                    statusCode = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = (ConnectionResult) SafeParcelReader.e(parcel, header, ConnectionResult.CREATOR);
                    break;
                default:
                    // Field id 1000 holds the version code
                    switch ((char) header) {
                        case 1000:
                            versionCode = SafeParcelReader.p(parcel, header);
                            break;
                        // Skips any other field id, so unknown fields are passed over.
                        default:
                            SafeParcelReader.s(parcel, header);
                            break;
                    }
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Fields missing from the parcel keep their defaults: zero codes and a null message,
        // intent and connection result.
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
