/*
 * Lists three application states: an idle state and two counter states.
 */
package com.global.video.vcall.Class;

public enum ApplicationState {
    IDLE,
    Counter_start,
    couner_Stop
}
