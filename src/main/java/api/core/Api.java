/*
 * Describes an API by name together with the builder that creates its Client for options of type
 * O. A caller takes clientBuilder and calls buildClient with a context, looper, settings, options
 * and connection callbacks. The default buildClient throws, so each concrete builder must override
 * it, and the legacy entry forwards into that same method. ApiOptions supplies the option shapes,
 * and Client lists the connection, service and capability calls a built client must answer.
 */
package api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final String name;

    public static abstract class AbstractClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        /**
         * Forwards to the six-argument buildClient. The deprecated callback types extend the newer
         * listener types, so one override handles both entry points.
         */
        @Deprecated
        public T buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, O o, ApiCallbacks.ConnectionCallbacks connectionCallbacks, ApiCallbacks.FailureCallbacks failureCallbacks) {
            return buildClient(context, looper, clientSettings, o, connectionCallbacks, failureCallbacks);
        }

        /**
         * Throws UnsupportedOperationException unless a subclass overrides it, and calls through
         * buildClientLegacy end up here too.
         */
        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O o, ConnectionCallbacks connectionListener, OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no options.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions();

        public static final class NoOptions implements ApiOptions {
        }

        public interface AccountOptions extends ApiOptions {
            Account getAccount();
        }

        public interface GoogleSignInOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public static abstract class ClientBuilderBase<T, O> {
    }

    public static class AnyClientKey<C> {
    }

    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    /**
     * Covers a built client's connection lifecycle and capability queries. connect reports
     * progress through the given callbacks, and disconnect takes a reason string.
     */
    public interface Client {
        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void disconnect(String reason);

        String getEndpointName();

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        int getMinApkVersion();

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

        Set<Scope> getScopes();

        boolean isConnected();

        boolean providesAccount();

        void requestAvailability(BaseGmsClient.SignOutCallbacks callbacks);

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();
    }

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }
    /**
     * Declared after the constructor but assigned in it. The wildcard lets it hold a builder for
     * any Client subtype.
     */
    public final AbstractClientBuilder<?, O> clientBuilder;
}
