/*
 * Opens the full image viewer with every risk image URL, starting at the tapped image; the start
 * index comes from the tapped ImageView's tag.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

class ProjectRiskImageClickListener implements View.OnClickListener {
    final ProjectRiskActivity activity;
    /**
     * Each image view needs its own listener, because the index is read from this stored view and
     * not from the click argument.
     */
    private final ImageView imageView;

    ProjectRiskImageClickListener(ProjectRiskActivity activity, ImageView image) {
        this.activity = activity;
        this.imageView = image;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putStringArrayListExtra("image", activity.imageUrls);
        //字符串转int，即点击的那张图的序号
        int index = Integer.valueOf(imageView.getTag().toString());
        intent.putExtra("index", index);
        intent.putExtra("count", activity.imageUrls.size());
        activity.startActivity(intent);
    }
}
