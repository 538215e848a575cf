/*
 * Shows a modal dialog whose body is a caller-supplied SpannableString with tappable links, and
 * reports which of its two buttons was pressed. The constructor sets the layout, then binds views,
 * fills text and wires clicks in that order, since each step reads fields set by the one before.
 * Call setListener before a button can be pressed, because both handlers invoke the stored
 * callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wjhdccdd.hlx.R;

public class FXAlertDialog extends Dialog {
    private TextView tv_content;
    private TextView tv_title;
    private Button btn_ok;
    private Button btn_cancel;
    private Context context;
    private FXCallback fxCallback;
    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss_, boolean isAgree_) {
        super(context, R.style.Theme_CustomDialog);
        // The back key cannot close it, so the user leaves through one of the two buttons.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        ss = ss_;
        isAgree = isAgree_;
        initView();
        initData();
        initEvent();
    }


    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Only when isAgree is false are the title and button labels replaced; otherwise the
        // layout's own texts stay.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            this.btn_cancel.setText("取消授权");
            this.btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, ClickableSpans in ss would display but not respond to
        // taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button reports true and the cancel button reports false, each before
                // dismissing.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
