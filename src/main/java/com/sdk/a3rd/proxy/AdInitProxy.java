/*
 * Callback pair reporting whether ad initialisation succeeded or failed.
 */
package com.sdk.a3rd.proxy;

public interface AdInitProxy {
    void initSuccessProxy();
    void initFailProxy();
}
