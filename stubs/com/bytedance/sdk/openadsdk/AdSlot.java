/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 */
package com.bytedance.sdk.openadsdk;

/**
 * One ad request: the ad slot's code id.
 */
public class AdSlot {

    private final String codeId;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String val) {
            codeId = val;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
