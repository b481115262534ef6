package com.global.video.vcall.Live_Video;

/**
 * One row of the room backend's answer. "id" holds the encoded room: the room's JSON text as hex
 * of its UTF-8 bytes, reversed (SSGConnectActivity.getroom() decodes it).
 */
public class SSGCall_model {

    /**
     * Kept as the raw encoded text; nothing in this class decodes or checks it.
     */
    public String id;
}
