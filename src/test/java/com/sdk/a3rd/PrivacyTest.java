/*
 * Checks the consent flow of Privacy and ProtocolActivity on a Robolectric Activity. check runs a
 * consent check with a callback that counts agreements, and returns the latest dialog. Tests then
 * click its buttons or links and assert the dialog state, the consent flag stored in
 * SharedPreferences, whether the host finished, and which ProtocolActivity intent was started.
 * ShadowDialog and ShadowToast expose the dialogs and toasts shown.
 */
package com.sdk.a3rd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sdk.a3rd.logic.privacy.Privacy;
import com.sdk.a3rd.ui.activity.ProtocolActivity;
import com.sdk.a3rd.ui.dialog.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The consent jobs, with a plain Activity as the host app.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    private Activity host;
    /**
     * The number of times the consent callback ran; reset in setUp so each test counts from zero.
     */
    private int agreed;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        agreed = 0;
    }

    private Dialog check() {
        new Privacy(host).check(() -> agreed++);
        // Returns the most recent dialog shown, which need not be new. If consent is already
        // stored, no dialog is shown and the earlier one comes back.
        return ShadowDialog.getLatestDialog();
    }

    private SharedPreferences prefs() {
        // Opens the same preferences file Privacy writes to, by its public name, so tests can read
        // the stored flag directly.
        return host.getSharedPreferences(Privacy.SP_PRIVACY, Context.MODE_PRIVATE);
    }

    @Test
    public void checkWithoutConsentShowsTheFirstProtocolInADialogThatCannotBeCancelled() {
        Dialog dialog = check();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        // The dialog must not be cancelable, so the back key or an outside touch cannot dismiss it
        // without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView content = dialog.findViewById(R.id.content);
        assertTrue(content.getText().toString().contains("服务协议和隐私政策"));
        assertEquals(0, agreed);
    }

    @Test
    public void agreeStoresConsentAndLaterChecksAgreeAtOnce() {
        Dialog dialog = check();
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean(Privacy.PRIVACY_AGREE, false));
        assertEquals(1, agreed);

        // On the second check consent is already stored, so no new dialog appears. The latest
        // dialog is still the first one, only one was ever shown, and the callback runs straight
        // away, taking agreed to 2.
        assertSame(dialog, check());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(2, agreed);
    }

    @Test
    public void refuseFinishesTheHostAndStoresNothing() {
        Dialog dialog = check();
        dialog.findViewById(R.id.refuse).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(host.isFinishing());
        // Refusal writes nothing, not even a false flag, so the key is absent.
        assertFalse(prefs().contains(Privacy.PRIVACY_AGREE));
        assertEquals(0, agreed);
    }

    @Test
    public void eachLinkedDocumentNameOpensItsOwnDocument() {
        TextView content = check().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        for (String name : new String[]{"《用户协议》", "《隐私政策》", "《第三方信息共享清单》"}) {
            // For each linked name, finds where it starts in the text and requires exactly one
            // ClickableSpan covering it that starts at that position. It then clicks the span and
            // checks that the started intent's title is the name without its 《》 brackets; for
            // example, 《隐私政策》 must open a ProtocolActivity titled 隐私政策.
            int start = text.toString().indexOf(name);
            ClickableSpan[] spans = text.getSpans(start, start + name.length(), ClickableSpan.class);
            assertEquals(name, 1, spans.length);
            assertEquals(start, text.getSpanStart(spans[0]));
            spans[0].onClick(content);
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(name, "《" + intent.getStringExtra(ProtocolActivity.EXTRA_TITLE) + "》");
        }
    }

    @Test
    public void showProtocolOpensTheDocumentOrToastsAnUnknownType() {
        Privacy privacy = new Privacy(host);
        privacy.showProtocol("policy");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("隐私政策", intent.getStringExtra(ProtocolActivity.EXTRA_TITLE));
        // The content extra is expected to be HTML; the check only looks for an h2 tag.
        assertTrue(intent.getStringExtra(ProtocolActivity.EXTRA_CONTENT).contains("<h2"));

        privacy.showProtocol("nothing");
        // An unknown type starts no activity and shows a toast naming the type after a fixed
        // prefix.
        assertEquals("无对应类型的协议:nothing", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void protocolActivityShowsRenderedExtrasOrKeepsItsLayoutTexts() {
        Intent intent = new Intent(host, ProtocolActivity.class)
                .putExtra(ProtocolActivity.EXTRA_TITLE, "用户协议")
                .putExtra(ProtocolActivity.EXTRA_CONTENT, "<p>第一条<b>加粗</b></p>");
        Activity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The HTML content is shown rendered with its tags stripped, so only the text remains.
        // trim drops any whitespace the rendering adds around it.
        assertEquals("第一条加粗", ((TextView) page.findViewById(R.id.content)).getText().toString().trim());

        // Started with no extras, the title and content stay at the texts the layout provides.
        Activity empty = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertEquals("协议", ((TextView) empty.findViewById(R.id.title)).getText().toString());
        assertEquals("暂无协议内容", ((TextView) empty.findViewById(R.id.content)).getText().toString());
    }
}
