/*
 * Carries one folder entry: a name, an int size, an int stored as videoURI and a String URL, all
 * in public fields with matching accessors. Only the name and the size can be set through
 * constructors, so videoURI stays 0 and videoURL stays null until their setters run.
 */
package com.global.video.vcall.Model;

public class FoldersClass {

    public String folderName;
    public int videoSize;
    public int videoURI;
    public String videoURL;

    public FoldersClass() {
    }

    public FoldersClass(String folderName) {
        this.folderName = folderName;
    }

    public FoldersClass(String folderName, int videoSize) {
        this.folderName = folderName;
        this.videoSize = videoSize;
    }

    public String getFolderName() {
        return folderName;
    }

    public Integer getVideoSize() {
        return videoSize;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; the int overload below
     * takes primitives directly.
     */
    public void setVideoSize(Integer videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public Integer getVideoURI() {
        return videoURI;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURI(int videoURI) {
        this.videoURI = videoURI;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
