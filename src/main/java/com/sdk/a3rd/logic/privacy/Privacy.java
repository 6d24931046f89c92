/*
 * Decides whether the privacy notice must be shown and opens protocol documents, with
 * ProtocolResult as the data source. check reads a stored agree flag from SharedPreferences. When
 * the flag is absent, it requests the first-type protocol and either shows PrivacyDialog or
 * records agreement. showProtocol requests one type and opens ProtocolActivity, or shows a toast.
 * Both go through callPrivacyInfo, which turns a response code into one ProtocolRequestCallback
 * call.
 */
package com.sdk.a3rd.logic.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.sdk.a3rd.ui.activity.ProtocolActivity;
import com.sdk.a3rd.ui.dialog.PrivacyDialog;

import java.util.Random;

public class Privacy {

    private final Activity activity;

    /**
     * Preference file and boolean key for agreement: check reads them, and its closed-protocol
     * path writes true.
     */
    public static final String SP_PRIVACY = "sp_privacy";
    public static final String PRIVACY_AGREE = "privacy_agree";

    public Privacy(Activity activity) {
        this.activity = activity;
    }

    /**
     * If the flag is already true, onAgree fires at once and nothing is requested. Otherwise
     * onAgree is called here only on the closed-protocol path, and PrivacyDialog receives the
     * callback for the other case.
     */
    public void check(final PrivacyCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences(SP_PRIVACY, Context.MODE_PRIVATE);
        boolean privacyAgree = sp.getBoolean(PRIVACY_AGREE, false);
        if (privacyAgree) {
            // 已经同意过隐私声明
            callback.onAgree();
        } else {
            // 发起首次请求，根据协议结果弹出隐私声明提示
            callPrivacyInfo(new ProtocolRequestCallback() {
                @Override
                public void onProtocolClose() {
                    // A closed protocol switch counts as agreement: the flag is saved with apply,
                    // so later checks skip the request.
                    SharedPreferences sp = activity.getSharedPreferences(SP_PRIVACY, Context.MODE_PRIVATE);
                    sp.edit().putBoolean(PRIVACY_AGREE, true).apply();
                    callback.onAgree();
                }
                @Override
                public void onCallbackProtocolResult(final ProtocolResult protocolResult) {
                    // Posted to the UI thread so the dialog is built there even when check was
                    // called from another thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new PrivacyDialog.Builder()
                                    .activity(activity)
                                    .protocolResult(protocolResult)
                                    .callback(callback)
                                    .build().show();
                        }
                    });
                }
                @Override
                public void onFail(int errCode, String errMsg) {

                }
                @Override
                public String getProtocolType() {
                    // First-type request, so ProtocolResult.obtain returns the notice carrying its
                    // three linked entries.
                    return ProtocolInfo.TYPE_FIRST;
                }
            }, true);
        }
    }

    /**
     * type must be non-null, because ProtocolResult.obtain switches on it. An unknown type yields
     * a null result and the toast below.
     */
    public void showProtocol(final String type) {
        // 打开指定类型协议
        callPrivacyInfo(new ProtocolRequestCallback() {
            @Override
            public void onProtocolClose() {
                // Here a closed switch only informs the user; unlike check, nothing is stored.
                Toast.makeText(activity, "未打开协议开关", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onCallbackProtocolResult(ProtocolResult protocolResult) {
                // Null covers an unknown type, and empty content is treated the same, so
                // ProtocolActivity never opens with an empty body.
                if (protocolResult == null || TextUtils.isEmpty(protocolResult.getContent())) {
                    Toast.makeText(activity, "无对应类型的协议:" + type, Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(activity, ProtocolActivity.class);
                    intent.putExtra(ProtocolActivity.EXTRA_TITLE, protocolResult.getName());
                    intent.putExtra(ProtocolActivity.EXTRA_CONTENT, protocolResult.getContent());
                    activity.startActivity(intent);
                }
            }
            @Override
            public void onFail(int errCode, String errMsg) {
                Toast.makeText(activity, "协议请求失败", Toast.LENGTH_LONG).show();
            }
            @Override
            public String getProtocolType() {
                return type;
            }
        }, false);
    }

    // 模拟协议请求，按随机结果分发回调
    private void callPrivacyInfo(final ProtocolRequestCallback callback, boolean isRetry) {
        Random random = new Random();
        int response = random.nextInt(1);
        // 0 delivers the result for the callback's type, 1 is a request failure, 2 means the
        // protocol switch is closed, and any other code reports an unknown error.
        switch (response){
            case 0:
                ProtocolResult result = ProtocolResult.obtain(callback.getProtocolType());
                callback.onCallbackProtocolResult(result);
                break;
            case 1:
                // With isRetry, a failure becomes a retry dialog instead of onFail. check passes
                // true and showProtocol passes false.
                if (isRetry) {
                    handleFail(callback, "协议请求失败", true);
                } else {
                    callback.onFail(response, "协议请求失败");
                }
                break;
            case 2:
                callback.onProtocolClose();
                break;
            default:
                callback.onFail(response, "未知错误");
                break;
        }
    }

    private void handleFail(final ProtocolRequestCallback callback, final String msg, boolean isRetry) {
        // The dialog cannot be cancelled and its only button repeats the request with isRetry
        // still true. The user stays in this loop until a non-failure response arrives, and onFail
        // is never sent on this path.
        if (isRetry) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                            .setTitle("请重试")
                            .setMessage(msg)
                            .setCancelable(false)
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    callPrivacyInfo(callback, true);
                                }
                            })
                            .show();
                }
            });
        } else {
            // Without retry, the failure is reported with code -1 and the given message.
            callback.onFail(-1, msg);
        }
    }
}
