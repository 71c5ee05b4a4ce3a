package com.rennedex.jingkaicar.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.rennedex.jingkaicar.util.AppUtil;

/**
 * One banner page: an image loaded from the ad's image path on the file server.
 */
public class RemoteImageHolderView implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        AppUtil.loadRemoteImage(data, imageView);
    }
}
