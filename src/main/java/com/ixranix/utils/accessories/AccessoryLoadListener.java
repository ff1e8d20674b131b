/*
 * Image-loading callbacks for one grid cell that show its progress bar, reset to 0, when loading
 * starts and hide it again when the load completes or fails.
 */
package com.ixranix.utils.accessories;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AccessoryLoadListener extends SimpleImageLoadingListener {

    final AccessoryAdapter adapter;
    final ViewHolder holder;

    AccessoryLoadListener(AccessoryAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Reset first because a recycled cell's bar may still show an earlier image's progress.
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }
}
