package com.mivorio.dev622020.app605572;

/**
 * The host a banner belongs to. Declares no members.
 */
public interface BannerHost {
}
