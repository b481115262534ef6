package com.global.video.vcall.Model;

import android.net.Uri;

/**
 * One video entry: numeric id, title, content Uri, and a duration kept as text rather than a
 * number.
 */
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
     * The argument order (id, Uri, title, duration) differs from the field order, so check call
     * sites when reordering.
     */
    public Model_Video(long videoID, Uri _uri, String videoTitle, String duration) {
        this.id = videoID;
        this.title = videoTitle;
        this.data = _uri;
        this.duration = duration;

    }
    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration2) {
        this.duration = duration2;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id2) {
        this.id = id2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }}
