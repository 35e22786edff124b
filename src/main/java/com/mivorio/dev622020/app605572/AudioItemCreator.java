/*
 * Parcelable creator for AudioItem; createFromParcel reads nothing from the parcel and returns a
 * new AudioItem built with the byte-tag constructor.
 */
package com.mivorio.dev622020.app605572;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    public final AudioItem createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}
