/*
 * Player states with no data or behavior attached.
 */
package com.mivorio.dev622020.app605572;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
