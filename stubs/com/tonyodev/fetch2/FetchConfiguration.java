/*
 * Keeps four of Fetch2's settings; the builder ignores its context and takes negative numbers,
 * which Fetch2's builder rejects with a FetchException.
 */
package com.tonyodev.fetch2;

import android.content.Context;

/** Stand-in for Fetch2's FetchConfiguration, which no registry serves here: the settings a Fetch instance runs with. */
public class FetchConfiguration {
    final String namespace;
    final int concurrentLimit;
    final long progressReportingIntervalMillis;
    final int autoRetryMaxAttempts;

    FetchConfiguration(Builder b) {
        namespace = b.namespace;
        concurrentLimit = b.concurrentLimit;
        progressReportingIntervalMillis = b.progressReportingIntervalMillis;
        autoRetryMaxAttempts = b.autoRetryMaxAttempts;
    }

    public static class Builder {
        String namespace = "LibGlobalFetchLib";
        int concurrentLimit = 1;
        long progressReportingIntervalMillis = 2_000;
        int autoRetryMaxAttempts;

        public Builder(Context context) {
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public Builder setProgressReportingInterval(long progressReportingIntervalMillis) {
            this.progressReportingIntervalMillis = progressReportingIntervalMillis;
            return this;
        }

        public Builder setAutoRetryMaxAttempts(int autoRetryMaxAttempts) {
            this.autoRetryMaxAttempts = autoRetryMaxAttempts;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
