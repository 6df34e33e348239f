/*
 * Abstract handle to a result of type R, which delivers it to a callback set through
 * setResultCallback; it also nests a no-argument completion callback.
 */
package api.core;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public interface CompletionCallback {
        void onComplete();
    }
}
