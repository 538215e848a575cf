/*
 * Robolectric tests that drive FXAlertDialog through its buttons and check the value passed to its
 * listener. The show helper builds the dialog on a fresh activity with the given isAgree flag,
 * stores the listener's value in result, then shows it.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.wjhdccdd.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Boxed so it stays null until the listener runs; unboxing null in the asserts throws, so a
     * callback that never fires fails the test.
     */
    private Boolean result;

    private FXAlertDialog show(boolean isAgree) {
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("text"), isAgree);
        dialog.setListener(agreed -> result = agreed);
        dialog.show();
        return dialog;
    }

    @Test
    public void firstAskOkReportsTrueAndCloses() {
        FXAlertDialog dialog = show(true);
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        // LinkMovementMethod makes links inside the spannable content clickable.
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // Back is expected to leave the dialog open, so only the buttons dismiss it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondAskCancelReportsFalseAndCloses() {
        FXAlertDialog dialog = show(false);
        // With isAgree false, the tip title is expected to show this text.
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.fx_id_real_tip)).getText().toString());
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(dialog.isShowing());
    }
}
