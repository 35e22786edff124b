/*
 * setupLayout in PageLifecycleHelper passes the chosen value on to the banner's show call.
 */
package com.mivorio.dev622020.app605572;

/**
 * Where a banner slides to on large screens: NONE keeps it in place.
 */
public enum LayoutMode {
    NONE,
    DOWN,
    UP
}
