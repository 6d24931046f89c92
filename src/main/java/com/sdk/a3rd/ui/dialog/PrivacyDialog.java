/*
 * Non-cancellable consent dialog built through Builder from an activity, a ProtocolResult and an
 * optional PrivacyCallback. Refusing dismisses the dialog and finishes the activity. Agreeing
 * dismisses it, stores true under Privacy.PRIVACY_AGREE in the Privacy.SP_PRIVACY preferences,
 * then calls onAgree. The body is the result's HTML content, where each 《name》 occurrence of every
 * listed protocol becomes a link that opens that protocol through Privacy.showProtocol. show()
 * sizes the window according to the current orientation.
 */
package com.sdk.a3rd.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sdk.a3rd.R;
import com.sdk.a3rd.logic.privacy.Privacy;
import com.sdk.a3rd.logic.privacy.PrivacyCallback;
import com.sdk.a3rd.logic.privacy.ProtocolInfo;
import com.sdk.a3rd.logic.privacy.ProtocolResult;

public class PrivacyDialog extends AlertDialog {

    private final Activity activity;
    private final ProtocolResult protocolResult;
    private final PrivacyCallback callback;

    /**
     * Builder values are taken as they are; activity and protocolResult must be non-null because
     * onCreate, initContentTv and show dereference them.
     */
    private PrivacyDialog(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.protocolResult = builder.result;
        this.callback = builder.callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_layout);
        // Back presses and outside touches cannot close the dialog, so the user has to choose one
        // of the two buttons.
        setCancelable(false);
        Window window = getWindow();
        // Removes the default window background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button refuseBt = findViewById(R.id.refuse);
        Button agreeBtn = findViewById(R.id.agree);
        refuseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SharedPreferences sp = activity.getSharedPreferences(Privacy.SP_PRIVACY, Context.MODE_PRIVATE);
                // apply() writes to disk asynchronously, but later reads of these preferences see
                // the new value at once.
                sp.edit().putBoolean(Privacy.PRIVACY_AGREE, true).apply();
                if (callback != null) {
                    callback.onAgree();
                }
            }
        });
        initContentTv();
    }

    private  void initContentTv(){
        TextView contentTv = findViewById(R.id.content);
        String content = protocolResult.getContent();
        CharSequence html = Html.fromHtml(content);
        contentTv.setText(html);
        // Spans go on a copy of the parsed text, so match offsets come from its plain-text form
        // rather than from the raw HTML.
        SpannableString spannableString = new SpannableString(html);
        for (ProtocolInfo protocolInfo : protocolResult.getProtocolList()) {
            setClickableSpan(spannableString, protocolInfo);
        }
        // LinkMovementMethod is what makes ClickableSpans react to taps; the transparent highlight
        // colour hides the tap highlight.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setHighlightColor(Color.TRANSPARENT);
        contentTv.setText(spannableString);
    }

    private void setClickableSpan(SpannableString spannableString, ProtocolInfo protocolInfo) {
        // Example: for the name User Agreement the search string is 《User Agreement》, which is 16
        // chars. In "see 《User Agreement》 and 《User Agreement》" the first match is at 4, giving a
        // span from 4 to 20, and the next search starts at 20 and finds the second occurrence.
        String protocolName = "《" + protocolInfo.getName() + "》";
        String content = spannableString.toString();
        int index = content.indexOf(protocolName);
        // Each search resumes just past the previous match, so every non-overlapping occurrence
        // gets its own span; the loop stops when indexOf returns -1.
        while (index >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the document of this protocol's own type.
                    new Privacy(activity).showProtocol(protocolInfo.getType());
                }
            }, index, index + protocolName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            index = content.indexOf(protocolName, index + protocolName.length());
        }
    }

    @Override
    public void show() {
        // Sizing happens after super.show(), once the dialog window has been created and shown.
        super.show();
        Window window = getWindow();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        int orientation = activity.getResources().getConfiguration().orientation;
        // Portrait uses 80% of the display width and 60% of its height, so 1080x1920 gives
        // 864x1152. Landscape bases both sizes on the display height, so 1920x1080 gives 864x972.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            params.width = (int) (display.getWidth() * 0.8); //设置宽度
            params.height = (int) (display.getHeight() * 0.6); //设置高度
        }else {// 横屏
            params.width = (int) (display.getHeight() * 0.8); //设置宽度
            params.height = (int) (display.getHeight() * 0.9); //设置高度
        }
        window.setAttributes(params);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's window work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    /**
     * No checks are made here; build() passes on whatever was set, including nulls.
     */
    public static final class Builder {
        private Activity activity;
        private ProtocolResult result;
        private PrivacyCallback callback;

        public Builder() {
        }

        public Builder activity(Activity val) {
            activity = val;
            return this;
        }

        public Builder callback(PrivacyCallback val) {
            callback = val;
            return this;
        }

        public Builder protocolResult(ProtocolResult val) {
            result = val;
            return this;
        }

        public PrivacyDialog build() {
            return new PrivacyDialog(this);
        }
    }
}
