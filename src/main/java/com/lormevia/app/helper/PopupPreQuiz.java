/*
 * Asks the pre-quiz question with yes, no and close buttons. Each button's listener gets this
 * activity and its own action number, and that listener sets the outcome.
 */
package com.lormevia.app.helper;

import android.os.Bundle;

import app.listeners.ClickDispatcher;
import app.listeners.LinkClickListener;
import app.listeners.ToolbarClickListener;

import com.lormevia.app.R;

/** The question before a quiz: yes returns result 8; no and close return nothing. */
public class PopupPreQuiz extends BaseAppCompat {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_quiz);
        findViewById(R.id.pq_yes).setOnClickListener(new ToolbarClickListener(this, 10));
        findViewById(R.id.pq_no).setOnClickListener(new LinkClickListener(this, 7));
        findViewById(R.id.pq_close).setOnClickListener(new ClickDispatcher(this, 9));
    }
}
