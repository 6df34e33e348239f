/*
 * Callable that waits for the ad request, JSON info and signal futures, then assembles the
 * asynchronous load pipeline. That pipeline covers the HTTP request and response handling, a proxy
 * stage, pre-processing with a JS normalize call, and response parsing. It returns the final
 * future with a callback attached.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import adapter.RequestTransform;
import common.LoggerFactory;
import futures.FutureUtils;
import runtime.AdsRuntime;

public final class RequestChain implements Callable {
	public final SignalResult infoFuture;
	public final SignalResult responseFuture;
	public final AdLoaderComponent config;
	public final SignalResult signalFuture;

	@Override
	public final Object call() throws InterruptedException, ExecutionException {
		AdLoaderComponent component = this.config;
		Future future = this.responseFuture;
		Future future2 = this.infoFuture;
		Future future3 = this.signalFuture;
		ResponseLoader loader = component.responseLoader;
		// Blocks until each input future completes; a failed input surfaces here as
		// ExecutionException before any stage is built.
		AdRequestInfo adRequest = (AdRequestInfo) future.get();
		JSONObject json = (JSONObject) future2.get();
		RequestSignals signals = (RequestSignals) future3.get();
		// The listener hears of the request before the stages are built.
		loader.listener.onRequestStarted(adRequest);
		RequestLogger logger = LoggerFactory.create(loader.context, 9);
		HttpRequestStep requestStep = new HttpRequestStep(adRequest.adUnitId, loader.httpConfig, logger);
		// Starts from an already completed input of the JSON and signals, runs the request step,
		// then maps the HTTP result with HttpResponseStep on the loader's executor.
		SignalResult httpResult = FutureUtils.transform(loader.stages
				.begin(TaskStage.PREPARE_HTTP_REQUEST, FutureUtils.immediate(new HttpRequestInput(json, signals)))
				.then(requestStep).build(), new HttpResponseStep(loader, adRequest), loader.executor);
		StageBuilder proxyStage = loader.stages.begin(TaskStage.PROXY, httpResult);
		AdProxy proxy = loader.proxy;
		// The proxy future is stored on the loader as well as used by the next stage.
		StageFuture stageFuture = loader.proxyFuture = proxyStage.thenAsync(new ProxyStep(proxy, 1)).build();
		JsEngineCall normalizeCall = AdsRuntime.INSTANCE.engineFactory
				.create(loader.context, loader.engineVersion, loader.engineOptions)
				.newCall("google.afma.response.normalize", ResponseNormalizer.INPUT, JsonOutputs.OBJECT);
		// Pre-processing transforms the proxy output with the request JSON and signals and runs
		// the normalize call, and ResponseParser then maps the result asynchronously.
		SignalResult result = FutureUtils.transformAsync(loader.stages.begin(TaskStage.PRE_PROCESS, stageFuture)
				.then(new RequestTransform(json, signals, 4)).thenAsync(normalizeCall)
				.build(), new ResponseParser(loader, 1), loader.executor);
		// The callback observes the same future that is returned.
		FutureUtils.addCallback(result,
				new ResponseCallback(loader, 7),
				loader.executor);
		return result;
	}

	public RequestChain(AdLoaderComponent component, SignalResult future, SignalResult future2,
			SignalResult future3) {
		this.config = component;
		this.responseFuture = future;
		this.infoFuture = future2;
		this.signalFuture = future3;
	}
}
