/*
 * Parcelable record of three ints and a string, written in the safe-parcel field-id format;
 * reading back goes through CREATOR.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class ll extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ll> CREATOR = new a_2(27);
    public final int x;
    public final int y;
    public final String z;
    public final int A;

    /**
     * The third argument goes to A and the fourth to z, so the argument order differs from the
     * field order.
     */
    public ll(int x, int y, int i, String z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.y);
        SafeParcelWriter.writeString(parcel, 2, this.z);
        SafeParcelWriter.writeInt(parcel, 3, this.A);
        // x uses field id 1000, apart from the ids 1 to 3 used by the other fields.
        SafeParcelWriter.writeInt(parcel, 1000, this.x);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
