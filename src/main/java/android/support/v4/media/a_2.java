package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.s0_2;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.p1_2;
import androidx.recyclerview.widget.y_2;
import androidx.versionedparcelable.ParcelImpl;

import b.e_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import e4.e0_2;

import g1.n_2;

import k1.c_2;
import k1.f_2;
import k1.i0_2;
import k1.j0_2;
import k1.l_2;
import k1.t_2;

import n9.d_2;

import o0.m_2;

public final class a_2 implements Parcelable.Creator {
    public final int a;

    public a_2(int i) {
        a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.a;
        int intValue = 0;
        Bundle bundle = null;
        String text = null;
        switch (kind) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                MediaDescriptionCompat result;
                int sdkInt = Build.VERSION.SDK_INT;
                Object descriptionObject = MediaDescription.CREATOR.createFromParcel(parcel);
                if (descriptionObject != null) {
                    MediaDescription description = (MediaDescription) descriptionObject;
                    String mediaId = description.getMediaId();
                    CharSequence title = description.getTitle();
                    CharSequence subtitle = description.getSubtitle();
                    CharSequence description1 = description.getDescription();
                    Bitmap iconBitmap = description.getIconBitmap();
                    Uri iconUri = description.getIconUri();
                    Bundle extras = description.getExtras();
                    Uri mediaUri;
                    if (extras != null) {
                        extras.setClassLoader(e0_2.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    if (mediaUri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    Uri uri = mediaUri != null ? mediaUri : sdkInt >= 23 ? description.getMediaUri() : null;
                    CharSequence sequence = (CharSequence) title;
                    CharSequence sequence2 = (CharSequence) subtitle;
                    CharSequence sequence3 = (CharSequence) description1;
                    result = new MediaDescriptionCompat(mediaId, sequence, sequence2, sequence3, iconBitmap,
                            iconUri, extras, uri);
                    result.F = descriptionObject;
                } else {
                    result = null;
                }
                return result;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readInt, readFloat);
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                Parcelable parcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(parcelable);
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new e_2(parcel);
            case 10:
                return new ActivityResult(parcel);
            case 11:
                p8.a_2.h(parcel, "inParcel");
                Parcelable parcelable2 = parcel.readParcelable(IntentSender.class.getClassLoader());
                p8.a_2.e(parcelable2);
                IntentSender intentSender = (IntentSender) parcelable2;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, readInt2, readInt3);
            case 12:
                return new s0_2(parcel);
            case 13:
                return new m_2(parcel);
            case 14:
                p8.a_2.h(parcel, "inParcel");
                return new n_2(parcel);
            case 15:
                return new c_2(parcel);
            case 16:
                return new f_2(parcel);
            case 17:
                return new k1.i_2(parcel);
            case 18:
                return new l_2(parcel);
            case 19:
                return new t_2(parcel);
            case 20:
                return new i0_2(parcel);
            case 21:
                return new j0_2(parcel);
            case 22:
                return new y_2(parcel);
            case 23:
                return new o1_2(parcel);
            case 24:
                return new p1_2(parcel);
            case 25:
                return new ParcelImpl(parcel);
            case 26:
                // Safe-parcel fields are read by id; unknown ids are skipped.
                int n0 = d_2.n0(parcel);
                String text2 = null;
                while (parcel.dataPosition() < n0) {
                    int readInt4 = parcel.readInt();
                    char fieldType = (char) readInt4;
                    if (fieldType != '\u0001') {
                        if (fieldType != '\u0002') {
                            d_2.j0(parcel, readInt4);
                        } else {
                            text2 = d_2.w(parcel, readInt4);
                        }
                    } else {
                        text = d_2.w(parcel, readInt4);
                    }
                }
                d_2.G(parcel, n0);
                return new b3.c_2(text, text2);
            case 27:
                int n02 = d_2.n0(parcel);
                while (parcel.dataPosition() < n02) {
                    int readInt5 = parcel.readInt();
                    char fieldType2 = (char) readInt5;
                    if (fieldType2 != '\u0001') {
                        if (fieldType2 != '\u0002') {
                            d_2.j0(parcel, readInt5);
                        } else {
                            intValue = d_2.c0(parcel, readInt5);
                        }
                    } else {
                        text = d_2.w(parcel, readInt5);
                    }
                }
                d_2.G(parcel, n02);
                return new b3.d_2(text, intValue);
            case 28:
                int n03 = d_2.n0(parcel);
                int number1 = 0;
                while (parcel.dataPosition() < n03) {
                    int readInt6 = parcel.readInt();
                    char fieldType3 = (char) readInt6;
                    if (fieldType3 != '\u0001') {
                        if (fieldType3 != '\u0002') {
                            if (fieldType3 != '\u0003') {
                                d_2.j0(parcel, readInt6);
                            } else {
                                bundle = d_2.r(parcel, readInt6);
                            }
                        } else {
                            number1 = d_2.c0(parcel, readInt6);
                        }
                    } else {
                        intValue = d_2.c0(parcel, readInt6);
                    }
                }
                d_2.G(parcel, n03);
                return new e3.a_2(intValue, number1, bundle);
            default:
                int n04 = d_2.n0(parcel);
                GoogleSignInOptions options = null;
                String str = null;
                while (parcel.dataPosition() < n04) {
                    int readInt7 = parcel.readInt();
                    char fieldType4 = (char) readInt7;
                    if (fieldType4 != '\u0002') {
                        if (fieldType4 != '\u0005') {
                            d_2.j0(parcel, readInt7);
                        } else {
                            options = (GoogleSignInOptions) d_2.v(parcel, readInt7,
                                    GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        str = d_2.w(parcel, readInt7);
                    }
                }
                d_2.G(parcel, n04);
                return new SignInConfiguration(str, options);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new e_2[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new s0_2[size];
            case 13:
                return new m_2[size];
            case 14:
                return new n_2[size];
            case 15:
                return new c_2[size];
            case 16:
                return new f_2[size];
            case 17:
                return new k1.i_2[size];
            case 18:
                return new l_2[size];
            case 19:
                return new t_2[size];
            case 20:
                return new i0_2[size];
            case 21:
                return new j0_2[size];
            case 22:
                return new y_2[size];
            case 23:
                return new o1_2[size];
            case 24:
                return new p1_2[size];
            case 25:
                return new ParcelImpl[size];
            case 26:
                return new b3.c_2[size];
            case 27:
                return new b3.d_2[size];
            case 28:
                return new e3.a_2[size];
            default:
                return new SignInConfiguration[size];
        }
    }
}
