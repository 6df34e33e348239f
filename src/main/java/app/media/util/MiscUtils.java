/*
 * Static helpers for a media app, plus several single-method interfaces that instances implement
 * with fixed behaviour. The helpers colour list titles and download buttons from playback and
 * Realm download state, load rounded images through Glide, and check preconditions by throwing on
 * bad input. They also read a FLAC seek table, peek ID3 metadata, and hold lookup tables for audio
 * frame sizes and styleable attribute arrays. The interface methods provide an unseekable seek
 * map, a no-op extractor output that hands out dummy track outputs, an HMAC key parser and a
 * LinkedHashMap constructor. No instance state exists, so the six shared instances behave
 * identically, and firstInstance doubles as the frame predicate for ID3 peeking.
 */
package app.media.util;

import android.graphics.Color;
import android.text.TextUtils;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.AppHolder;
import worker.Downloads;
import kotlin.text.StringsKt;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import kotlin.collections.EmptyList;
import download.DownloadTracker;
import app.ui.items.MediaItem;
import playlist.PlaybackQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import io.realm.kotlin.internal.RealmImpl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.core.c72;
import app.core.cj0;
import app.core.OggSeeker;
import com.google.gson.internal.ObjectConstructor;
import app.core.KeyParsingFunction;
import app.core.h_2;
import app.core.t4_2;
import app.core.xg2;
import e7.ExtractorOutput;
import app.core.h80;
import app.core.kd0;
import app.core.dc0;
import android.os.Looper;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Handler;
import java.util.Objects;
import worker.FlacSeekTable;
import app.core.ParsableByteArray;
import app.core.Metadata;
import app.core.Id3Decoder;
import app.core.Id3Peeker;
import com.google.common.base.Strings;
import app.core.TrackOutput;
import java.security.GeneralSecurityException;
import app.core.HmacKeyBuilder;
import app.core.ProtoKeySerialization;
import app.core.HmacHashType;
import app.core.HmacVariant;
import app.core.Serialization;
import app.core.HmacParameters;
import com.google.protobuf.InvalidProtocolBufferException;
import app.core.HmacProtoSerialization;
import app.core.ExtensionRegistryLite;
import app.core.Key;
import app.core.HmacKeyProto;
import app.core.KeyParser;
import t.f_2;
import v1.HmacParametersBuilder;
import androidx.collection.ArraySet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import android.content.Context;
import android.provider.Settings;
import e7.AdDebugLogUpdater;
import app.core.k20;
import app.core.l20;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.yk;

/**
 * Neither constructor stores anything, so any of the static instances can be passed wherever one
 * of these interfaces is wanted without allocating a new object.
 */
public class MiscUtils implements OggSeeker, t4_2, c72, cj0, KeyParsingFunction, ObjectConstructor, h_2, ExtractorOutput, xg2 {
    public static final MiscUtils firstInstance = new MiscUtils();
    public static final MiscUtils secondInstance = new MiscUtils();
    public static final MiscUtils thirdInstance = new MiscUtils();
    public static final MiscUtils fourthInstance = new MiscUtils();
    public static final MiscUtils fifthInstance = new MiscUtils();
    public static final MiscUtils sixthInstance = new MiscUtils();

    public MiscUtils() {}

    /**
     * The argument is ignored; the result is the same stateless object the no-arg constructor
     * builds.
     */
    public MiscUtils(Object arg) {}

    /**
     * Accent colour is used only when the item's id is non-empty and matches the id of the item
     * currently held by the playlist manager. Otherwise the colour is white if tv_title is found under this
     * view, else colorNormal.
     */
    public static final void setTitleColor(AppCompatTextView appText, MediaItem vbMedia) {
        Intrinsics.checkNotNullParameter(appText, "appText");
        Intrinsics.checkNotNullParameter(vbMedia, "vbMedia");
        try {
            int color;
            if (!TextUtils.isEmpty(vbMedia.getMediaId())) {
                MyApp app = AppHolder.instance;
                PlaybackQueue holder = app.getPlaylistManager();
                String currentId = null;
                // The playlist manager is fetched twice. This outer check only decides whether an
                // id comparison happens at all, and with no current item the default colour is
                // chosen.
                if ((holder != null ? holder.getCurrentItem() : null) != null) {
                    PlaybackQueue currentHolder = app.getPlaylistManager();
                    if (currentHolder != null) {
                        MediaItem current = currentHolder.getCurrentItem();
                        if (current != null) {
                            currentId = current.getMediaId();
                        }
                    }
                    // With ignoreCase false this is a case-sensitive comparison that tolerates a
                    // null currentId; because the item's id is non-empty on this path, a null
                    // currentId never matches.
                    if (StringsKt.equals(currentId, vbMedia.getMediaId(), false)) {
                        color = androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorAccent);
                    } else {
                        // View.findViewById also matches the view itself, so for a plain text view
                        // this picks white when the text view's own id is tv_title.
                        color = appText.findViewById(R.id.tv_title) != null ? androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.white) : androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorNormal);
                    }
                } else {
                    color = appText.findViewById(R.id.tv_title) != null ? androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.white) : androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorNormal);
                }
            } else {
                color = appText.findViewById(R.id.tv_title) != null ? androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.white) : androidx.core.content.ContextCompat.getColor(appText.getContext(), R.color.colorNormal);
            }
            appText.setTextColor(color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static final void updateDownloadButton(AppCompatButton button, String musicId) {
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(musicId, "musicId");
        // The tracker is read before the realm opens; a track counts as in progress only if the
        // tracker reports it as downloading.
        final DownloadTracker tracker = Downloads.tracker;
        Set schema = kotlin.collections.SetsKt.setOf(Reflection.getOrCreateKotlinClass(MediaDownloadedRealmModel.class));
        io.realm.kotlin.log.LogLevel logLevel = io.realm.kotlin.log.LogLevel.WARN;
        List customLoggers = EmptyList.INSTANCE;
        // A new realm is opened from this configuration on every call, using "default.realm" in
        // the app files directory with only MediaDownloadedRealmModel in the schema.
        String directory = io.realm.kotlin.internal.platform.SystemUtilsAndroidKt.appFilesDirectory();
        ArrayList loggers = new ArrayList<>();
        io.realm.kotlin.log.LogLevel systemLogLevel = io.realm.kotlin.log.LogLevel.NONE;
        // Realm's own LogCat logger is set to NONE, and the custom logger list added next is
        // empty, so only this silent logger is registered.
        loggers.add(new io.realm.kotlin.internal.platform.LogCatLogger(systemLogLevel));
        loggers.addAll(customLoggers);
        io.realm.kotlin.internal.RealmConfigurationImpl configuration = new io.realm.kotlin.internal.RealmConfigurationImpl(directory, "default.realm", schema, new io.realm.kotlin.LogConfiguration(logLevel, loggers), Long.MAX_VALUE,
                io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"), io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt.singleThreadDispatcher("default.realm"));
        // Opening blocks the caller until the realm file is ready; it is closed again at the end
        // of this method.
        io.realm.kotlin.Realm realm = io.realm.kotlin.Realm.Companion.open(configuration);
        Object[] args = {musicId};
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(MediaDownloadedRealmModel.class);
        // The arguments are copied into the varargs array the query expects, with musicId bound to
        // the $0 placeholder.
        Object[] queryArgs = Arrays.copyOf(args, 1);
        // Highlighted only when the track is neither stored nor being downloaded
        final int color;
        color = (((RealmImpl) realm).query(modelClass, "id == $0", queryArgs).find().isEmpty()
                && !tracker.isDownloading(musicId)
        ) ? Color.parseColor("#5a9af8") : Color.GRAY;
        // Only the emptiness of the result is read before closing, so nothing backed by the realm
        // is used after it is closed.
        realm.close();
        button.setTextColor(color);
    }

    /**
     * Glide ties the request to the view's context. CenterCrop runs before RoundedCorners(16), so
     * the corners are cut on the cropped bitmap. disallowHardwareConfig keeps the decoded bitmap
     * in a software config.
     */
    public static final void loadImageInto(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(str).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)).dontAnimate().disallowHardwareConfig()).into(appCompatImageView);
    }

    /**
     * Applies exactly the same Glide options as loadImageInto.
     */
    public static final void loadImageWithCache(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(str).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)).dontAnimate().disallowHardwareConfig()).into(appCompatImageView);
    }

    /**
     * Applies exactly the same Glide options as loadImageInto.
     */
    public static final void loadImageDefault(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(str).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)).dontAnimate().disallowHardwareConfig()).into(appCompatImageView);
    }
    public static final h80 zeroValueHolder = new h80(0);
    public static final kd0 defaultKdHolder = new kd0();
    public static final dc0 dcHolder = new dc0(2);

    public static final int[] layerIds = {1, 2, 3, 6};

    /**
     * Indexed by the version argument of getFrameSize, which accepts only 0 to 2.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};
    public static final int[] channelCountTable = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] bitrateTable = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
            512, 576, 640};
    /**
     * Holds 19 entries, the same count as bitrateTable. getFrameSize picks a row from this table
     * for 44100 Hz and from bitrateTable otherwise.
     */
    public static final int[] frameSizeTable = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975,
            1114, 1253, 1393};

    /**
     * In each attribute array, an entry's position is the index a TypedArray obtained with that
     * array uses for it, so reordering entries changes which attribute each index reads.
     */
    public static final int[] colorStateListAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            R.attr.alpha, R.attr.lStar};
    public static final int[] coordinatorLayoutAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] fontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] gradientAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] gradientColorItemAttrs = {android.R.attr.color, android.R.attr.offset};
    public static final int[] layoutParamsAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};


    /**
     * A thread with no looper gets null from myLooper, so calling this from such a thread also
     * throws.
     */
    public static void checkMainThread(String message) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws only on the main thread; worker threads, with or without a looper, pass.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Element hashes are added with int wraparound, and a null counts as 0. Addition ignores
     * iteration order, so equal sets give equal results; an empty set gives 0, and {1, 2} of
     * Integers gives 3.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * first must be the same length as second or exactly one longer. For example, "ace" with "bd"
     * gives "abcde", while "ab" with "abc" throws.
     */
    public static String interleave(String first, String second) {
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Multiplies, rotates left by 15 bits and multiplies again, all with int wraparound; an input
     * of 0 stays 0.
     */
    public static int hashMix(int i) {
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }

    /**
     * Returns null when the key is missing or its value is not an array, and an empty unmodifiable
     * list for an empty array. Callers cannot modify the returned list.
     */
    public static final List optStringList(JSONObject jSONObject, String str) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(optJSONArray.length());
        for (int i = 0; i < optJSONArray.length(); i++) {
            arrayList.add(optJSONArray.getString(i));
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Also true when both are null; a null obj against a non-null other is false, and otherwise
     * the result is obj's own equals.
     */
    public static boolean equalsNullable(Object obj, Object other) {
        if (obj == other) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(other);
    }

    /**
     * Only the listed codes are accepted; any other value, such as 13, 19 or anything below 5,
     * throws IllegalArgumentException. Codes 6 and 18 share the same size.
     */
    public static int bufferSizeForCodec(int i) {
        switch (i) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 20:
                return 63750;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Saturates instead of truncating: 3000000000L gives Integer.MAX_VALUE, and -3000000000L gives
     * Integer.MIN_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }


    public static int getFrameSize(int version, int bitrateIndex) {
        // bitrateIndex >> 1 must stay below 19, so the accepted indices are 0 to 37; anything
        // outside this range returns -1 instead of throwing.
        if (version < 0 || version >= 3 || bitrateIndex < 0 || (bitrateIndex >> 1) >= 19) {
            return -1;
        }
        int sampleRate = sampleRates[version];
        if (sampleRate == 44100) {
            // At 44100 the low bit of bitrateIndex adds one before doubling. For example, version
            // 1 with bitrateIndex 3 reads row 1 (87), adds 1 and returns 176.
            int frameSize = frameSizeTable[bitrateIndex >> 1] + (bitrateIndex & 1);
            return frameSize + frameSize;
        }
        int bitrate = bitrateTable[bitrateIndex >> 1];
        // For rates other than 44100 the low bit is ignored. Index 0 gives 32*4 = 128 at 48000 and
        // 32*6 = 192 at 32000.
        return sampleRate == 32000 ? bitrate * 6 : bitrate * 4;
    }

    public static void checkArgumentTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Behaves exactly like checkArgumentTrue.
     */
    public static void requireArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only the value is checked; a null key is printed as "null", giving for example "null value
     * in entry: k=null". The 26 is only a capacity hint.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            String valueOf = String.valueOf(key);
            StringBuilder builder = new StringBuilder(valueOf.length() + 26);
            builder.append("null value in entry: ");
            builder.append(valueOf);
            builder.append("=null");
            throw new NullPointerException(builder.toString());
        }
    }

    /**
     * Passes only when the calling thread's looper is the handler's looper. The message names both
     * threads, using "null current looper" when the caller has no looper.
     */
    public static void checkLooper(Handler handler) {
        Looper looper;
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String currentName = "null current looper";
            if (myLooper != null) {
                currentName = myLooper.getThread().getName();
            }
            looper = handler.getLooper();
            String name = looper.getThread().getName();
            StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 36 + String.valueOf(currentName).length());
            builder.append("Must be called on ");
            builder.append(name);
            builder.append(" thread, but got ");
            builder.append(currentName);
            builder.append(".");
            throw new IllegalStateException(builder.toString());
        }
    }

    /**
     * Zero passes. A call with -3 and "count" throws "count cannot be negative but was: -3".
     */
    public static int checkNonNegative(int value, String errorMessage) {
        if (value >= 0) {
            return value;
        }
        StringBuilder builder = new StringBuilder(errorMessage.length() + 40);
        builder.append(errorMessage);
        builder.append(" cannot be negative but was: ");
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, but whitespace such as " " passes.
     */
    public static String requireNonEmpty(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    /**
     * The message comes from String.valueOf, so a null arg produces the text "null".
     */
    public static String requireNonEmptyWithMessage(String string, Object arg) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(arg));
        }
        return string;
    }

    /**
     * Returns the same reference, so the check can be used inline in an expression.
     */
    public static Object requireNonNullRef(Object ref) {
        Objects.requireNonNull(ref, "null reference");
        return ref;
    }

    /**
     * Unlike requireNonNullRef, the exception message comes from the caller's object via
     * String.valueOf.
     */
    public static Object checkNotNull(Object obj, Object message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    // Each seek point takes 18 bytes; a value of -1 marks a placeholder and ends the table
    public static FlacSeekTable readSeekTable(ParsableByteArray data) {
        // One byte is skipped before the 24-bit block length, and start is the position just after
        // that length field.
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long start = data.position;
        long lengthLong = length;
        // Integer division; bytes left over after the last whole point are skipped at the end.
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        for (int i2 = 0; i2 < pointCount; i2++) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1L) {
                // Trims both arrays to the points actually read, so FlacSeekTable never sees trailing zero
                // entries.
                sampleNumbers = Arrays.copyOf(sampleNumbers, i2);
                offsets = Arrays.copyOf(offsets, i2);
                break;
            }
            sampleNumbers[i2] = sampleNumber;
            offsets[i2] = data.readLong();
            // Each point is two 8-byte longs followed by 2 skipped bytes, giving the 18 bytes per
            // point.
            data.skipBytes(2);
        }
        // Jumps to the end of the block whether or not the loop stopped early, so the caller
        // resumes right after the seek table; this relies on the reads staying inside length.
        data.skipBytes((int) (start + lengthLong - data.position));
        return new FlacSeekTable(sampleNumbers, offsets, 1);
    }

    /**
     * When parseData is true, no predicate is passed to j; otherwise firstInstance filters. A null
     * result or one with no entries both return null.
     */
    public static Metadata peekId3Metadata(n8.ExtractorInput input, boolean parseData) {
        MiscUtils predicate;
        if (parseData) {
            predicate = null;
        } else {
            int predicateFlag = Id3Decoder.a;
            predicate = firstInstance;
        }
        // A null predicate is passed on when parseData is true, so the choice made above is the
        // only input besides the stream.
        Metadata metadata = new Id3Peeker().j(input, predicate);
        if (metadata == null || metadata.o.length == 0) {
            return null;
        }
        return metadata;
    }

    /**
     * The cast-and-compare check detects truncation: 2147483648L casts to a negative int, fails
     * the comparison and throws "Out of range: 2147483648".
     */
    public static int toIntExact(long value) {
        int i = (int) value;
        if (i == value) {
            return i;
        }
        throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", Long.valueOf(value)));
    }

    @Override
    public long a(n8.ExtractorInput input) {
        return -1L;
    }


    @Override
    public n8.SeekMap b() {
        // Builds a new unseekable map on every call, from the same two fixed arguments.
        return new n8.UnseekableSeekMap(-9223372036854775807L, 0L);
    }


    @Override
    public void d(long position) {
    }

    @Override
    public void h(n8.SeekMap seekMap) {
    }

    @Override
    public void n() {
    }

    @Override
    public TrackOutput o(int minBufferSize, int profile) {
        return new n8.DummyTrackOutput();
    }

    @Override
    public void e(Object item) {
        ((d7.p) item).c();
    }



    /**
     * Accepts only the HmacKey type URL and version-0 keys. Every parse failure from InvalidProtocolBufferException or
     * IllegalArgumentException is rethrown as GeneralSecurityException, so callers handle a single
     * exception type.
     */
    @Override
    public Key parseKey(Serialization serialization) throws GeneralSecurityException {
        KeyParser parser = HmacProtoSerialization.KEY_PARSER;
        // The type URL check sits outside the try, so a wrong URL surfaces as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!((ProtoKeySerialization) serialization).typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto protoKey = HmacKeyProto.parseFrom(((ProtoKeySerialization) serialization).value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
            if (protoKey.getVersion() != 0) {
                // The catch below does not catch GeneralSecurityException, so this message reaches
                // the caller as written.
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParametersBuilder paramsBuilder = new HmacParametersBuilder(null);
            paramsBuilder.keySizeBytes = protoKey.getKeyValue().size();
            paramsBuilder.tagSizeBytes = protoKey.getParams().getTagSize();
            int hashTypeValue = protoKey.getParams().getHash();
            // Hash values map after subtracting 2: 3 is SHA1, 4 is SHA384, 5 is SHA256, 6 is
            // SHA512 and 7 is SHA224. Any other value throws.
            int hashIndex = hashTypeValue - 2;
            HmacHashType hashType;
            if (hashIndex != 1) {
                if (hashIndex != 2) {
                    if (hashIndex != 3) {
                        if (hashIndex != 4) {
                            if (hashIndex != 5) {
                                throw new GeneralSecurityException("Unable to parse HashType: " + e.b_2.w0(hashTypeValue));
                            }
                            hashType = HmacHashType.SHA224;
                        } else {
                            hashType = HmacHashType.SHA512;
                        }
                    } else {
                        hashType = HmacHashType.SHA256;
                    }
                } else {
                    hashType = HmacHashType.SHA384;
                }
            } else {
                hashType = HmacHashType.SHA1;
            }
            paramsBuilder.hashType = hashType;
            int prefixTypeValue = ((ProtoKeySerialization) serialization).outputPrefixType;
            int prefixIndex = f_2.b(prefixTypeValue);
            HmacVariant variant;
            // Prefix index 1 maps to TINK, 2 to LEGACY, 3 to NO_PREFIX and 4 to CRUNCHY; any other
            // index throws.
            if (prefixIndex != 1) {
                if (prefixIndex != 2) {
                    if (prefixIndex != 3) {
                        if (prefixIndex != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                    + androidx.activity.result.c_2.a(prefixTypeValue));
                        }
                        variant = HmacVariant.CRUNCHY;
                    } else {
                        variant = HmacVariant.NO_PREFIX;
                    }
                } else {
                    variant = HmacVariant.LEGACY;
                }
            } else {
                variant = HmacVariant.TINK;
            }
            paramsBuilder.variant = variant;
            // An IllegalArgumentException from building the parameters or the key is also caught
            // below, and the replacement exception does not carry the original as its cause.
            HmacParameters parameters = paramsBuilder.build();
            HmacKeyBuilder keyBuilder = new HmacKeyBuilder();
            keyBuilder.parameters = parameters;
            keyBuilder.keyBytes = l6.SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray());
            // The id requirement is copied from the serialization unchanged, not from the proto.
            keyBuilder.idRequirement = ((ProtoKeySerialization) serialization).idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException ex) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    public static Set newBoundedSet(int sz) {
        // Up to 256 it returns an array-backed ArraySet. Above that it returns a HashSet with load
        // factor 1.0, whose power-of-two capacity holds sz entries before resizing.
        return sz <= 256 ? new ArraySet(sz) : new HashSet(sz, 1.0f);
    }

    @Override
    public Object construct() {
        // Returns a new insertion-ordered map on each call.
        return new LinkedHashMap();
    }

    public static void updateAdDebugSetting(Context context) {
        Object lock = k20.b;
        // Nothing happens unless the boolean read from yk.a is true.
        if ((Boolean) yk.a.f()) {
            int state;
            try {
                // The setting defaults to 0 when absent; a failure while reading it is logged and
                // ends the method.
                state = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception ex) {
                l20.h("Fail to determine debug setting.", ex);
                return;
            }
            if (state != 0) {
                boolean enabled;
                // The flag is read while holding the k20.b lock, and the updater starts only if
                // the flag is false and developer settings are on.
                synchronized (k20.b) {
                    enabled = k20.c;
                }
                if (!enabled) {
                    ListenableFuture ns = new AdDebugLogUpdater(context).updateEnablement();
                    l20.f("Updating ad debug logging enablement.");
                    // The update's future is handed off here with its label, and this method
                    // returns without waiting for it.
                    e.a_2.U(ns, "AdDebugLogUpdater.updateEnablement");
                }
                return;
            }
        }
    }
}
