/*
 * Single notification that the user has agreed to the privacy notice.
 */
package com.sdk.a3rd.logic.privacy;

public interface PrivacyCallback {

    void onAgree();
}
