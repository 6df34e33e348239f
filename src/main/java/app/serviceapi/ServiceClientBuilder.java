/*
 * Client builder for an API whose options type is NullOptions. buildClientLegacy first casts its
 * options argument to NullOptions, so passing any other options object raises ClassCastException.
 */
package app.serviceapi;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientBuilder extends api.core.Api.AbstractClientBuilder {
    @Override
    public final api.core.Api.Client buildClientLegacy(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object obj, api.core.ApiCallbacks.ConnectionCallbacks connectionCallbacks, api.core.ApiCallbacks.FailureCallbacks failureCallbacks) {
        NullOptions serviceOptions = (NullOptions) obj;
        throw null;
    }
}
