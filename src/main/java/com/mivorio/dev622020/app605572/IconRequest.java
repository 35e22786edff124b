/*
 * One queued icon job: the index to load and the callback to notify, set after construction by
 * requestIcon.
 */
package com.mivorio.dev622020.app605572;

final class IconRequest {
    public DrawableCallback callback;
    final IconLoader loader;
    public int iconIndex;

    private IconRequest(IconLoader iconLoader) {
        this.loader = iconLoader;
    }

    IconRequest(IconLoader iconLoader, byte b) {
        this(iconLoader);
    }
}
