/*
 * One adapter serves several callback interfaces through two shared fields, target and payload.
 * Each method reads those fields as its own types: status notification, Glide bitmap encoding, a
 * one-way remote request, bundle sending and JS bridge messaging. Only accept looks at kind. The
 * caller must therefore use a constructor whose target and payload types match the method that
 * will later be invoked.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;

import app.proto.RemoteServiceProxy;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import client.BaseClient;
import common.ResultHandler;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import remote.RemoteClient;
import com.bumptech.glide.load.engine.Resource;
import service.ServiceClient;
import service.ServiceProxy;
import tasks.CompletionSink;
import wrapper.BoxedValue;

import java.io.File;
import java.util.Map;

public final class CallbackAdapter implements ResourceEncoder, ResultHandler, EventHandler, FailureHandler, BundleHandler {
	/**
	 * Kind 2 with the boxed value as target; payload stays null, and a null box gives a null
	 * target.
	 */
	public CallbackAdapter(BoxedValue boxedValue) {
		this.kind = 2;
		this.target = boxedValue == null ? null : boxedValue.value;
	}

	public CallbackAdapter(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Kind 5 for bridge use: the map becomes the payload and the target is a fixed message name.
	 */
	public CallbackAdapter(Map requires) {
		this.kind = 5;
		this.target = "sendMessageToNativeJs";
		this.payload = requires;
	}

	@Override
	public final void accept(Object object) {
		// Kinds 6 and 7 only cast the argument and notify nobody; every other kind hands payload
		// to the listener as a StatusInfo.
		switch (this.kind) {
			case 6:
			case 7: {
				StatusListener unusedListener = (StatusListener) object;
				return;
			}
			default:
				((StatusListener) object).onStatus((StatusInfo) this.payload);
				int unused = ((StatusInfo) this.payload).code;
				return;
		}
	}

	@Override
	public final EncodeStrategy getEncodeStrategy(Options options) {
		return ((ResourceEncoder) this.payload).getEncodeStrategy(options);
	}

	@Override
	public final boolean encode(Object object, File file, Options options) {
		// Unwraps the drawable's bitmap and rewraps it as a BitmapResource, using target as the
		// pool, so the payload encoder can write it.
		return ((ResourceEncoder) this.payload).encode(new BitmapResource(((BitmapDrawable) ((Resource) object).get()).getBitmap(),
				(BitmapPool) this.target), file, options);
	}

	@Override
	public final void handle(Object object, Object object2) {
		RemoteClient remoteClient = (RemoteClient) this.target;
		String string = (String) this.payload;
		BaseClient serviceClient = (ServiceClient) object;
		CompletionSink completionSource = (CompletionSink) object2;
		remoteClient.ensureReady();
		RemoteServiceProxy proxy = (ServiceProxy) serviceClient.getService();
		Parcel parcel = proxy.obtainRequestParcel();
		parcel.writeString(string);
		// Only one request may be pending. A second caller gets error 2001 and nothing is sent;
		// otherwise its sink is registered before the one-way transaction with code 5.
		synchronized (remoteClient.lock) {
			if (remoteClient.pendingResult != null) {
				completionSource.setError(RemoteClient.createError(2001));
				return;
			}
			remoteClient.pendingResult = completionSource;
		}
		proxy.transactOneway(5, parcel);
	}

	@Override
	public final void onError(Throwable th) {
	}

	@Override
	public final void sendBundle(BundleTarget bundleTarget) {
		bundleTarget.send("", (String) this.target, (Bundle) this.payload);
	}

	@Override
	public final void dispatch(Object object) {
		((JsBridge) object).sendMessage((String) this.target, (Map) this.payload);
	}

	public final int kind;
	public Object payload;
	public final Object target;

}
