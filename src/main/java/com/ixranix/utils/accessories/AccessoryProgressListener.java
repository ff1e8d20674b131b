/*
 * Turns each loader progress report into a percentage on the cell's progress bar.
 */
package com.ixranix.utils.accessories;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AccessoryProgressListener implements ImageLoadingProgressListener {

    final AccessoryAdapter adapter;
    final ViewHolder holder;

    AccessoryProgressListener(AccessoryAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // E.g. current 3000 of total 12000 gives Math.round(25.0f), which is 25; float division
        // keeps the fraction before rounding.
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
