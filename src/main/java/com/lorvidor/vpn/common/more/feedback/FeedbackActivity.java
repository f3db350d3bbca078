/*
 * Collects feedback text and a reply email, checks both, and posts them to the feedback endpoint.
 * onCreate binds the EditTexts first, then adds a character counter, an observer on submitResult
 * and the toolbar menu handler, so each later step can use the bound views. A tap on a toolbar
 * menu item runs the checks in order: empty content, empty email, email format, then the send
 * limit. It stops at the first failure with a toast. Only a tap that passes every check calls
 * submitFeedback and records lastSubmitTime, which the next tap passes to
 * FeedbackSendLimit.canSend.
 */
package com.lorvidor.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.report.biz.ActionReporter;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.network.PsGallonHorizontal;
import com.bribeza.base.util.ToastUtils;

import java.util.Date;
import java.util.regex.Pattern;

public class FeedbackActivity extends ToolbarCommonActivity {

    /**
     * Null until the first request is sent, then holds epoch milliseconds from the moment of
     * sending, not of success.
     */
    private Long lastSubmitTime = null;
    private static final String EMAIL_PATTERN =
            "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    private EditText contentEditText;
    private EditText emailEditText;
    private TextView countTextView;

    private Boolean isValidEmail(String email) {
        return Pattern.matches(EMAIL_PATTERN, email);
    }

    /**
     * When a value is posted here, observeSubmitResult shows the success toast and clears both
     * fields.
     */
    private MutableLiveData<Object> submitResult = new MutableLiveData<>();

    private void setupContentWatcher() {
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 2000, so 12 typed characters display "12/2000".
                // The toast fires only when the length is exactly 2000.
                if (s.length() > 0) {
                    countTextView.setText(s.length() + "/2000");
                } else {
                    countTextView.setText("0/2000");
                }
                if (s.length() == 2000) {
                    ToastUtils.showShort(R.string.activity_feedback_prompt);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindViews() {
        contentEditText = findViewById(R.id.content_feedback_editText);
        emailEditText = findViewById(R.id.email_feedback_editText);
        countTextView = findViewById(R.id.number_about_textView);
    }

    private void setupToolbar() {
        setTitle(getResources().getString(R.string.setting_help_feedback));
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                final String content = contentEditText.getText()
                        .toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.activity_feedback_content_null);
                    // Every branch returns true, which marks the menu click as handled whichever
                    // item was tapped.
                    return true;
                }
                final String email = emailEditText.getText()
                        .toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showShort(R.string.activity_feedback_email_null);
                    return true;
                }
                if (!isValidEmail(email)) {
                    ToastUtils.showShort(R.string.activity_feedback_email_illegal);
                    return true;
                }
                // The timestamp is set right after the request is sent, before the asynchronous
                // callback reports success or failure.
                if(com.lorvidor.vpn.common.more.feedback.FeedbackSendLimit.canSend(lastSubmitTime)) {
                    submitFeedback(content, email);
                    lastSubmitTime = new Date().getTime();
                } else {
                    ToastUtils.showShort(R.string.activity_feedback_prompt_time);
                }
                return true;
            }
        });
    }

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        com.bribeza.base.util.ActivityUtils.startFromAnyContext(context, intent);
    }

    private void submitFeedback(String content, String email) {
        final FeedbackSubmitRequest feedbackSubmitRequest = new FeedbackSubmitRequest();
        feedbackSubmitRequest.setContent(content);
        feedbackSubmitRequest.setEmail(email);
        PsGallonHorizontal.AloneWeightDictionaries()
                .LastPanningGateways(com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls.FEEDBACK_URL,
                        feedbackSubmitRequest, Boolean.class,
                        new com.bribeza.base.AtopLegibleTranslates.TaskCallback<Boolean>() {

                            @Override
                            public void onComplete(@NonNull TaskResult<Boolean> task) {
                                // Only the toast depends on task.AloneWeightDictionaries(); the
                                // fields are left as typed in both branches.
                                if (task.AloneWeightDictionaries()) {
                                    ToastUtils.showShort(R.string.activity_feedback_success);
                                } else {
                                    ToastUtils.showShort(R.string.activity_feedback_fail);
                                }
                            }
                        });
    }

    private void observeSubmitResult() {
        submitResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                ToastUtils.showShort(R.string.activity_feedback_success);
                contentEditText.setText("");
                emailEditText.setText("");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must run before the watcher and toolbar setup, which use the bound view fields; in the
        // reverse order they would throw NullPointerException.
        bindViews();
        setupContentWatcher();
        observeSubmitResult();
        setupToolbar();

        // Reports a "feedback" action every time onCreate runs, including when the activity is
        // recreated after a configuration change.
        ActionReporter.reportAction(this,
                1006,
                "feedback");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item clicks the toolbar listener turns into submission attempts.
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        return true;
    }
}
