/*
 * Parcelable creator that rebuilds a Scope from a SafeParcel-encoded parcel. It validates the
 * object header to get the end position, reads fields up to that position, and passes the version
 * code and scope URI to newScope.
 */
package api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.SafeParcelConstructors;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String scopeUri = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id
            char fieldId = (char) header;
            // Field 1 is the version code and field 2 the scope URI, and any other id is skipped
            // so unknown fields don't break decoding. Absent fields leave versionCode at 0 and
            // scopeUri null.
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                scopeUri = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return SafeParcelConstructors.newScope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed Scope[] of the requested size.
        return new Scope[size];
    }
}
