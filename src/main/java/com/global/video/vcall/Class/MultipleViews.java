/*
 * Tags either a video model or any other object with a view type, VIEW or ADS, so a multi-type
 * list adapter can choose a layout per item.
 */
package com.global.video.vcall.Class;

import com.global.video.vcall.Model.Model_Video;

public class MultipleViews implements com.chad.library.adapter.base.entity.MultiItemEntity {
    public final static int VIEW = 1;
    public final static int ADS = 2;

    public final int viewType;
    public Model_Video model_video;
    public Object object;

    public MultipleViews(int viewType, Object object) {
        this.viewType = viewType;
        this.object = object;
    }

    public MultipleViews(int viewType) {
        this.viewType = viewType;
    }

    public MultipleViews(int viewType, Model_Video model_video) {
        this.viewType = viewType;
        this.model_video = model_video;
    }


    /**
     * Returns the type fixed at construction; fields the chosen constructor did not set stay null.
     */
    @Override
    public int getItemType() {
        return viewType;
    }
}
