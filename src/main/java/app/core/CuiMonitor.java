/*
 * Collects ad events into one pending ping builder and uploads it periodically as protobuf over
 * HTTP. The first logEvent starts the timer, which fills in session data and schedules this
 * Runnable. Later events are appended, up to a flag-controlled cap. Each tick sends only when
 * events are pending, and the events are cleared once the send succeeds. Every instance method is
 * synchronized, so logging, scheduling and sending never interleave on the shared builder.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import app.media.util.MiscUtils;
import runtime.AdsRuntime;
import util.DeviceUtils;
import worker.FlagAccess;
import wrappers.ApkVersionReader;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CuiMonitor implements Runnable {
	/**
	 * Cached sampling decision: null until isEnabled first runs, then fixed for the class's
	 * lifetime.
	 */
	public static Boolean sampleEnabled;

	public final AdCache adCache;
	public final MiscUtils bus;
	/**
	 * Set on the first scheduleTimer call even when sampling is off, so scheduling is attempted
	 * only once.
	 */
	public boolean started;
	public final Context context;
	/**
	 * Pending ping; events accumulate here until a send clears them.
	 */
	public final PingBuilder monitorData;
	public final VersionInfo appInfo;
	/**
	 * Filled by scheduleTimer, which logEvent triggers before building any event, so it is set
	 * whenever sampling is on.
	 */
	public String sessionId;
	public int sessionIndex;

	public CuiMonitor(Context context,
			VersionInfo appInfo, AdCache adCache, MiscUtils bus) {
		this.monitorData = PingMessage.newBuilder();
		this.started = false;
		this.context = context;
		this.appInfo = appInfo;
		this.adCache = adCache;
		this.bus = bus;
	}

	public final synchronized void logEvent(AdEvent adEvent) {
		if (!this.started) {
			// The first event starts the timer, which also fills the session id and index read
			// below.
			scheduleTimer();
		}
		if (!isEnabled()) {
			return;
		}
		if (adEvent == null) {
			return;
		}

		IntFlag intCompare = AdFlags.CUI_MAX_EVENTS;
		// Drops events once the pending ping reaches CUI_MAX_EVENTS; with a cap of 100, a 101st
		// event before a send is discarded.
		if (((PingMessage) this.monitorData.instance).getEventCount() >= ((Integer) FlagAccess.INSTANCE.store.get(intCompare)).intValue()) {
			return;
		}
		MessageBuilder wrapperBuilder = EventWrapper.newBuilder();
		MessageBuilder eventBuilder = EventMessage.newBuilder();
		int _eventType = adEvent.eventType;
		// Every setter is preceded by copyOnWrite, the protobuf-lite step that gives the builder
		// its own mutable instance before a change.
		eventBuilder.copyOnWrite();
		EventMessage.setEventType((EventMessage) eventBuilder.instance, _eventType);
		boolean _clicked = adEvent.clicked;
		eventBuilder.copyOnWrite();
		EventMessage.setClicked((EventMessage) eventBuilder.instance, _clicked);
		long _timestamp = adEvent.timestamp;
		eventBuilder.copyOnWrite();
		EventMessage.setTimestamp((EventMessage) eventBuilder.instance, _timestamp);
		eventBuilder.copyOnWrite();
		EventMessage.setFlagged((EventMessage) eventBuilder.instance);
		String _version = this.appInfo.version;
		eventBuilder.copyOnWrite();
		EventMessage.setVersion((EventMessage) eventBuilder.instance, _version);
		String _sessionId = this.sessionId;
		eventBuilder.copyOnWrite();
		EventMessage.setSessionId((EventMessage) eventBuilder.instance, _sessionId);
		eventBuilder.copyOnWrite();
		EventMessage.setOsName((EventMessage) eventBuilder.instance);
		eventBuilder.copyOnWrite();
		EventMessage.setOsRelease((EventMessage) eventBuilder.instance);
		int _platform = adEvent.platform;
		eventBuilder.copyOnWrite();
		EventMessage.setPlatform((EventMessage) eventBuilder.instance, _platform);
		int _apiObservedTimestamp = adEvent.apiObservedTimestamp;
		eventBuilder.copyOnWrite();
		EventMessage.setApiObservedTimestamp((EventMessage) eventBuilder.instance, _apiObservedTimestamp);
		// The int session index is widened to long for the message field.
		long _sessionIndex = this.sessionIndex;
		eventBuilder.copyOnWrite();
		EventMessage.setSessionIndex((EventMessage) eventBuilder.instance, _sessionIndex);
		int _eventSubtype = adEvent.eventSubtype;
		eventBuilder.copyOnWrite();
		EventMessage.setEventSubtype((EventMessage) eventBuilder.instance, _eventSubtype);
		String _requestId = adEvent.requestId;
		eventBuilder.copyOnWrite();
		EventMessage.setRequestId((EventMessage) eventBuilder.instance, _requestId);
		String _responseId = adEvent.responseId;
		eventBuilder.copyOnWrite();
		EventMessage.setResponseId((EventMessage) eventBuilder.instance, _responseId);
		String _adUnitId = adEvent.adUnitId;
		eventBuilder.copyOnWrite();
		EventMessage.setAdUnitId((EventMessage) eventBuilder.instance, _adUnitId);

		// The ad format stays an empty string when the ad unit has no cache entry or the entry has
		// no format.
		String loaderType = "";
		CacheEntry cachedData = this.adCache.get(adEvent.adUnitId);
		if (cachedData != null) {
			AdFormat adFlags = cachedData.format;
			if (adFlags != null) {
				loaderType = adFlags.toString();
			}
		}
		eventBuilder.copyOnWrite();
		EventMessage.setAdFormat((EventMessage) eventBuilder.instance, loaderType);

		String _detail = adEvent.detail;
		eventBuilder.copyOnWrite();
		EventMessage.setDetail((EventMessage) eventBuilder.instance, _detail);

		String _actionId = adEvent.actionId;
		eventBuilder.copyOnWrite();
		EventMessage.setActionId((EventMessage) eventBuilder.instance, _actionId);
		String _creativeId = adEvent.creativeId;
		eventBuilder.copyOnWrite();
		EventMessage.setCreativeId((EventMessage) eventBuilder.instance, _creativeId);
		String _lineItemId = adEvent.lineItemId;
		eventBuilder.copyOnWrite();
		EventMessage.setLineItemId((EventMessage) eventBuilder.instance, _lineItemId);

		wrapperBuilder.copyOnWrite();
		// The finished event is wrapped and appended to the shared ping.
		EventWrapper.setEvent((EventWrapper) wrapperBuilder.instance, (EventMessage) eventBuilder.build());
		MessageBuilder pingBuilder = this.monitorData;
		pingBuilder.copyOnWrite();
		PingMessage.addEvent((PingMessage) pingBuilder.instance, (EventWrapper) wrapperBuilder.build());
	}

	public final synchronized void scheduleTimer() {
		// started is set before the sampling check, so a sampled-out monitor never schedules and
		// never retries.
		if (this.started) {
			return;
		}

		this.started = true;
		if (!isEnabled()) {
			return;
		}

		DeviceUtils deviceUtils = AdsRuntime.INSTANCE.deviceUtils;
		this.sessionId = DeviceUtils.readSessionId(this.context);
		this.sessionIndex = ApkVersionReader.INSTANCE.read(this.context);

		IntFlag intervalFlag = AdFlags.CUI_PING_INTERVAL;
		// The flag value serves as both the initial delay and the period in milliseconds; a value
		// of 60000 gives a first run after one minute, then one run every minute.
		long delay = ((Integer) FlagAccess.INSTANCE.store.get(intervalFlag)).intValue();

		AdExecutors.SCHEDULER.scheduleAtFixedRate(this,
				delay,
				delay,
				TimeUnit.MILLISECONDS);
	}

	public final synchronized void sendPing() {
		try {
			StringFlag urlFlag = AdFlags.CUI_PING_URL;
			String str = (String) FlagAccess.INSTANCE.store.get(urlFlag);
			HttpRequest request = new HttpRequest(str, 60000, new HashMap(),
					((PingMessage) this.monitorData.build()).toByteArray(),
					"application/x-protobuf",
					false);
			Binder.getCallingUid();
			HttpSender requester = new HttpSender(this.context, this.appInfo.version);
			requester.send(request);
			// Events are cleared only after send returns without throwing. SendException code 3
			// also clears them, while any other exception is reported and the events are kept for
			// the next tick.
			MessageBuilder pingBuilder = this.monitorData;
			pingBuilder.copyOnWrite();
			PingMessage.clearEvents((PingMessage) pingBuilder.instance);
		} catch (Exception e) {
			if ((e instanceof SendException) && ((SendException) e).errorCode == 3) {
				MessageBuilder pingBuilder = this.monitorData;
				pingBuilder.copyOnWrite();
				PingMessage.clearEvents((PingMessage) pingBuilder.instance);
			} else {
				AdsRuntime.INSTANCE.errorReporter.report(e, "CuiMonitor.sendCuiPing");
			}
		}
	}

	@Override
	public final synchronized void run() {
		// Skipped when sampled out or when nothing was logged, so empty pings are never sent.
		if (!isEnabled()) {
			return;
		}

		int _number = ((PingMessage) this.monitorData.instance).getEventCount();
		if (_number == 0) {
			return;
		}

		sendPing();
	}

	public static synchronized boolean isEnabled() {
		// Sampling is off when ENABLED is false; otherwise it is on with probability SAMPLE_RATE.
		// A rate of 0.01 enables roughly 1 process in 100.
		if (sampleEnabled == null) {
			Boolean result;
			if (!((Boolean) CuiSampling.ENABLED.get()).booleanValue()) {
				result = false;
			} else {
				double sampleRate = ((Double) CuiSampling.SAMPLE_RATE.get()).doubleValue();
				result = (Boolean) (Math.random() < sampleRate);
			}

			sampleEnabled = result;
		}

		return (boolean) sampleEnabled;
	}
}
