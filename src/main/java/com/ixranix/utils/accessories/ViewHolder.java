/*
 * Caches one grid cell's image and progress bar, shared with both listeners.
 */
package com.ixranix.utils.accessories;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ViewHolder {
    ImageView imageView;
    ProgressBar progressBar;
}
