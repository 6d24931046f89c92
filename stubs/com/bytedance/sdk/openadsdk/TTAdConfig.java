/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 */
package com.bytedance.sdk.openadsdk;

/**
 * The settings the SDK is initialised with: the app id.
 */
public class TTAdConfig {

    private final String appId;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String val) {
            appId = val;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
