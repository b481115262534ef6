/*
 * Holds one video entry: a numeric id, a content Uri, a title and a duration kept as text rather
 * than as a number.
 */
package com.global.video.vcall.Model;

import android.net.Uri;

public class Model_Video {
    public String duration;
    public long id;
    public String title;
    public Uri data;

    public Uri getData() {
        return data;
    }

    public void setData(Uri data) {
        this.data = data;
    }

    /**
     * Arguments come as id, Uri, title, duration; title and duration are both Strings, so a call
     * that swaps them still compiles.
     */
    public Model_Video(long id, Uri data, String title, String duration) {
        this.id = id;
        this.title = title;
        this.data = data;
        this.duration = duration;

    }
    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }}
