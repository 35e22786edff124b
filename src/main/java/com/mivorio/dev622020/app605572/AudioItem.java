/*
 * A Parcelable with no fields: describeContents reports no special objects such as file
 * descriptors, and since nothing is written, every instance round-trips as an empty one.
 */
package com.mivorio.dev622020.app605572;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state through a parcel: nothing is written, and AudioItemCreator reads nothing.
 */
final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    AudioItem(byte b) {
        this();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
