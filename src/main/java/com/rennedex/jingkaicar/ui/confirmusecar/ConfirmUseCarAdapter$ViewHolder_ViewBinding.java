/*
 * Binds a list row's two text views, tv_name and tv_value, into a ViewHolder's fields; unbind
 * nulls them and throws if called a second time.
 */
package com.rennedex.jingkaicar.ui.confirmusecar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class ConfirmUseCarAdapter$ViewHolder_ViewBinding<T extends ConfirmUseCarAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Both ids are required, so a row layout that lacks either one makes this constructor throw.
     */
    public ConfirmUseCarAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvValue = null;
        this.target = null;
    }
}
