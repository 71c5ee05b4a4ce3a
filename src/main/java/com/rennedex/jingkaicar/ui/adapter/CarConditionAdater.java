/*
 * Shows a list of image files in a RecyclerView, one item_img row per file, and hands each file to
 * AppUtil.loadImage together with that row's ImageView. The adapter is raw-typed, so the framework
 * callbacks delegate to typed helpers that cast the holder to ViewHolder.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.util.AppUtil;

import java.io.File;
import java.util.List;

public class CarConditionAdater extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; a null list counts as empty in getItemCount.
     */
    private List<File> images;
    private Context context;

    public CarConditionAdater(Context context, List<File> images) {
        this.context = context;
        this.images = images;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills ivImg once per holder here, so rebinding a recycled row only
            // changes the loaded image.
            ButterKnife.bind(this, itemView);
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        File file = images.get(position);
        AppUtil.loadImage(file, holder.ivImg);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ViewHolder instances.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return null == images ? 0 : images.size();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
