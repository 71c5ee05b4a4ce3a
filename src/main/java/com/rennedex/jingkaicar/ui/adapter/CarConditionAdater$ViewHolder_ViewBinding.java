/*
 * Binds CarConditionAdater.ViewHolder's image view from its row and clears it again in unbind,
 * which throws when called a second time because target was nulled by the first call.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.acyev.cs.R;

public class CarConditionAdater$ViewHolder_ViewBinding<T extends CarConditionAdater.ViewHolder> implements Unbinder {
    protected T target;

    public CarConditionAdater$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImg = null;

        this.target = null;
    }
}
