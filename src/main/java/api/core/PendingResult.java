package api.core;

/**
 * Result of an API call, delivered later to a registered callback.
 */
public abstract class PendingResult<R extends ApiResult> {
    public abstract void setResultCallback(ApiResultCallback<? super R> callback);

    public interface CompletionCallback {
        void onComplete();
    }
}
