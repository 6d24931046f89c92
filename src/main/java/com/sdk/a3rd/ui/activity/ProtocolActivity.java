/*
 * Full-screen page that shows a title and an HTML body passed as intent extras under EXTRA_TITLE
 * and EXTRA_CONTENT. onCreate prepares the window first, then inflates the layout and fills the
 * two text views. A missing or empty extra, or no extras at all, leaves that view with whatever
 * the layout supplies.
 */
package com.sdk.a3rd.ui.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sdk.a3rd.R;

public class ProtocolActivity extends Activity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.acticity_agreement_layout);
        TextView titleTv = findViewById(R.id.title);
        TextView contentTv = findViewById(R.id.content);
        String title = null;
        String content = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString(EXTRA_TITLE);
            content = bundle.getString(EXTRA_CONTENT);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // The content is parsed as HTML, so tags in the extra render as formatting instead of
            // showing as literal text.
            contentTv.setText(Html.fromHtml(content));
        }
    }

    private void initWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar without
        // hiding it. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take
        // effect, and the transparent colour lets the page show through the bar.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

}
