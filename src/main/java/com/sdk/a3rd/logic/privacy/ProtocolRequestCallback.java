/*
 * Receives a protocol request's outcome and supplies the requested type.
 */
package com.sdk.a3rd.logic.privacy;

public interface ProtocolRequestCallback {

    void onCallbackProtocolResult(ProtocolResult result);
    void onFail(int errCode, String errMsg);
    void onProtocolClose();
    String getProtocolType();
}
