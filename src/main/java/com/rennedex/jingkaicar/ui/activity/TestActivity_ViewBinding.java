/*
 * Wires TestActivity's three buttons to its click methods and can undo that wiring. The
 * constructor looks up each button in the source view, keeps it in a field, and sets a debouncing
 * listener that calls the matching method on target. unbind later clears those listeners and
 * fields, and can run only once.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    private View youhuiquanButton;
    private View cityListButton;
    private View registerButton;

    public TestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the source view; the quoted text names
        // the method that needed it, for the error message.
        view = Utils.findRequiredView(source, R.id.id_btn_youhuiquan, "method 'onYouhuiquan'");
        this.youhuiquanButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYouhuiquan();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_btn_city_list, "method 'onCityList'");
        this.cityListButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityList();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_btn_register, "method 'onRegister'");
        this.registerButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegister();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        // The listeners are anonymous classes that hold target, so removing them stops the buttons
        // from referencing the activity.
        this.youhuiquanButton.setOnClickListener(null);
        this.youhuiquanButton = null;
        this.cityListButton.setOnClickListener(null);
        this.cityListButton = null;
        this.registerButton.setOnClickListener(null);
        this.registerButton = null;

        this.target = null;
    }
}
