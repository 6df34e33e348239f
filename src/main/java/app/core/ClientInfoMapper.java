/*
 * Maps a MetaState into a new RequestInfo for the stored context. It copies the source and the
 * stringified payload, takes the version from VersionInfo and takes the slot id from
 * RequestSettings.
 */
package app.core;

import android.content.Context;

import util.RequestInfo;

public final class ClientInfoMapper implements StringTransform {
	public final Context context;
	public final VersionInfo settings;
	public final RequestSettings sharedPreferences;

	@Override
	public final Object apply(Object obj) {
		Context context = this.context;
		VersionInfo versionInfo = this.settings;
		RequestSettings requestSettings = this.sharedPreferences;
		MetaState metaState = (MetaState) obj;
		RequestInfo requestInfo = new RequestInfo(context);
		requestInfo.source = metaState.source;
		// toString on the payload throws NullPointerException if the state carries no payload.
		requestInfo.payload = metaState.payload.toString();
		requestInfo.version = versionInfo.version;
		requestInfo.slotId = requestSettings.slotId;
		return requestInfo;
	}

	public ClientInfoMapper(Context context,
			VersionInfo versionInfo, RequestSettings requestSettings) {
		this.context = context;
		this.settings = versionInfo;
		this.sharedPreferences = requestSettings;
	}
}
