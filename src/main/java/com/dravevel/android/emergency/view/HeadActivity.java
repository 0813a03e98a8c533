/*
 * Base for screens that show only a HeadView header. Each subclass supplies its title through the
 * constructor, and onCreate inflates activity_head and puts that title on the header.
 */
package com.dravevel.android.emergency.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 只有标题栏的页面
 */
public class HeadActivity extends AppCompatActivity {
    private final String title;

    /**
     * Android creates activities through a no-argument constructor, so each subclass must declare
     * one that calls this constructor with its title.
     */
    public HeadActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head);
        ((HeadView) findViewById(R.id.head)).setTitle(title);
    }
}
