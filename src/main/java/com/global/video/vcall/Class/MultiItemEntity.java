package com.global.video.vcall.Class;

/**
 * Distinct from the library interface that MultipleViews implements.
 */
public interface MultiItemEntity {
    int getItemType();
}
