package app.media.util;

import af.c_2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.AppHolder;

import worker.k1;

import worker.Downloads;

import ch.k_2;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel;
import com.lorribex.khmermusicpro.ui.MyApp;

import de.n;
import de.p;

import df.e_2;

import download.DownloadTracker;

import e7.c0_2;
import e7.t0_2;

import app.ui.items.MediaItem;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import app.core.a02;
import app.core.b0_2;
import app.core.c72;
import app.core.cj0;
import app.core.dc0;
import app.core.e10;
import app.core.e2_2;
import app.core.ey1;
import app.core.fz1;
import app.core.g02;
import app.core.g2_2;
import app.core.gn1;
import app.core.h02;
import app.core.h80;
import app.core.h_2;
import app.core.ha1;
import app.core.hz1;
import app.core.i02;
import app.core.i72;
import app.core.j02;
import app.core.j62;
import app.core.k20;
import app.core.kd0;
import app.core.l20;
import app.core.ns1;
import app.core.t4_2;
import app.core.tb1;
import app.core.u22;
import app.core.vy1;
import app.core.wc1;
import app.core.xg2;
import app.core.yk;

import oe.j_2;
import oe.v_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pd.g0_2;

import sg.b1_2;
import sg.d1_2;
import sg.f0_2;
import sg.h0_2;
import sg.s_2;
import sg.u_2;
import sg.y_2;

import t.f_2;

import ta.m_2;

import v1.q_2;

import y2.x_2;

public class MiscUtils implements e2_2, t4_2, c72, cj0, ey1, m_2, h_2, c0_2, xg2 {
    public static final h80 zeroValueHolder = new h80(0);
    public static final kd0 defaultKdHolder = new kd0();
    public static final dc0 dcHolder = new dc0(2);

    public static final int[] layerIds = {1, 2, 3, 6};

    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};
    public static final int[] channelCountTable = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * This table and frameSizeTable are read in parallel by the same index, so they must stay the
     * same length and order.
     */
    public static final int[] bitrateTable = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
            512, 576, 640};
    public static final int[] frameSizeTable = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975,
            1114, 1253, 1393};

    /**
     * Attribute order fixes the index used when reading styled values. Reordering any of these
     * arrays shifts every later index.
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
     * True only when eg.e_2.n accepts the descriptor and its class id's g() value is in c_2.b. A
     * missing class id is looked up as null.
     */
    public static final boolean isInTargetSet(e_2 descriptor) {
        c_2 mapping = c_2.a;
        if (eg.e_2.n(descriptor)) {
            LinkedHashSet linkedHashSet = c_2.b;
            bg.b_2 classId = ig.a_2.f(descriptor);
            if (n.z0(linkedHashSet, classId == null ? null : classId.g())){
                return true;
            }
        }
        return false;
    }



    /**
     * Accepts only the HmacKey type URL and version-0 keys. Every parse failure from i72 or
     * IllegalArgumentException is rethrown as GeneralSecurityException, so callers handle a single
     * exception type.
     */
    @Override
    public tb1 j(hz1 serialization) throws GeneralSecurityException {
        vy1 parser = j02.a;
        if (!((fz1) serialization).o.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            if (false) {
                throw (i72) null;
            }
            u22 protoKey = u22.B(((fz1) serialization).q, j62.c);
            if (protoKey.x() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            q_2 paramsBuilder = new q_2(null);
            paramsBuilder.o = protoKey.D().z();
            paramsBuilder.p = protoKey.C().x();
            int hashTypeValue = protoKey.C().C();
            // Only raw values 3 to 7 (index 1 to 5) map to a hash type. Any other value is
            // rejected with its name in the message.
            int hashIndex = hashTypeValue - 2;
            g02 hashType;
            if (hashIndex != 1) {
                if (hashIndex != 2) {
                    if (hashIndex != 3) {
                        if (hashIndex != 4) {
                            if (hashIndex != 5) {
                                throw new GeneralSecurityException("Unable to parse HashType: " + e.b_2.w0(hashTypeValue));
                            }
                            hashType = g02.c;
                        } else {
                            hashType = g02.f;
                        }
                    } else {
                        hashType = g02.d;
                    }
                } else {
                    hashType = g02.e;
                }
            } else {
                hashType = g02.b;
            }
            paramsBuilder.q = hashType;
            int prefixTypeValue = ((fz1) serialization).s;
            // Only indices 1 to 4 of the output prefix type are accepted; anything else is
            // rejected.
            int prefixIndex = f_2.b(prefixTypeValue);
            h02 variant;
            if (prefixIndex != 1) {
                if (prefixIndex != 2) {
                    if (prefixIndex != 3) {
                        if (prefixIndex != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                    + androidx.activity.result.c_2.a(prefixTypeValue));
                        }
                        variant = h02.c;
                    } else {
                        variant = h02.e;
                    }
                } else {
                    variant = h02.d;
                }
            } else {
                variant = h02.b;
            }
            paramsBuilder.r = variant;
            i02 parameters = paramsBuilder.c();
            a02 keyBuilder = new a02();
            keyBuilder.a = parameters;
            keyBuilder.b = l6.b_2.n(protoKey.D().h());
            // The key carries the serialization's own t value unchanged.
            keyBuilder.c = ((fz1) serialization).t;
            return keyBuilder.a();
        } catch (i72 | IllegalArgumentException ex) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public long a(n8.g_2 input) {
        return -1L;
    }


    @Override
    public n8.y_2 b() {
        return new n8.x_2(-9223372036854775807L, 0L);
    }

    /**
     * The settings flag is read only when yk.a.f() is true. If it cannot be read, the method logs
     * and returns without updating.
     */
    public static void updateAdDebugSetting(Context context) {
        Object lock = k20.b;
        if ((Boolean) yk.a.f()) {
            int state;
            try {
                state = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception ex) {
                l20.h("Fail to determine debug setting.", ex);
                return;
            }
            if (state != 0) {
                boolean enabled;
                // k20.c is read under the k20.b lock, so a value set by another thread is seen.
                synchronized (k20.b) {
                    enabled = k20.c;
                }
                // The update is started only when developer settings are on and logging is not
                // already enabled.
                if (!enabled) {
                    ns1 ns = new t0_2(context).b();
                    l20.f("Updating ad debug logging enablement.");
                    e.a_2.U(ns, "AdDebugLogUpdater.updateEnablement");
                }
                return;
            }
        }
    }


    @Override
    public void d(long position) {
    }

    @Override
    public void h(n8.y_2 seekMap) {
    }

    @Override
    public void n() {
    }

    /**
     * Every call returns a new mutable map that keeps insertion order.
     */
    @Override
    public Object i() {
        return new LinkedHashMap();
    }

    // Each seek point takes 18 bytes; a value of -1 marks a placeholder and ends the table
    public static k1 readSeekTable(wc1 data) {
        data.g(1);
        int length = data.p();
        long start = data.b;
        long lengthLong = length;
        // Any remainder shorter than one point is ignored here and skipped at the end.
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        for (int i2 = 0; i2 < pointCount; i2++) {
            long sampleNumber = data.u();
            if (sampleNumber == -1L) {
                // Trims both arrays to the points actually read, so k1 never sees trailing zero
                // entries.
                sampleNumbers = Arrays.copyOf(sampleNumbers, i2);
                offsets = Arrays.copyOf(offsets, i2);
                break;
            }
            sampleNumbers[i2] = sampleNumber;
            offsets[i2] = data.u();
            // Skips the last 2 bytes of the 18-byte point after the two values.
            data.g(2);
        }
        // Moves the cursor to exactly start + length. Leftover bytes, such as 40 - 2 * 18 = 4, and
        // points skipped after an early -1 are then not read as the next field.
        data.g((int) (start + lengthLong - data.b));
        return new k1(sampleNumbers, offsets, 1);
    }


    public static void checkMainThread(String message) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            // The ~~ leaves the sum unchanged. Addition wraps on overflow and does not depend on
            // order, so equal sets hash equally whatever their iteration order; null elements add
            // 0, as Set.hashCode requires.
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * The origin used is the origin's own origin, and only when it is a b1_2. Otherwise it is
     * null, and type is returned unchanged.
     */
    public static final d1_2 withOriginOf(d1_2 type, y_2 origin) {
        j_2.f(type, "<this>");
        j_2.f(origin, "origin");
        return applyOrigin(type, getOriginOrNull(origin));
    }

    /**
     * The intercepted continuation is cached in impl.q, so the interceptor is asked only once.
     * When there is no interceptor, or it returns null, impl itself is cached and returned.
     * Continuations that are not ie.c_2 come back unchanged.
     */
    public static final ge.d_2 intercepted(ge.d_2 continuation) {
        j_2.f(continuation, "<this>");
        ie.c_2 impl;
        if (continuation instanceof ie.c_2) {
            impl = (ie.c_2) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.q;
            if (continuation == null) {
                ge.f_2 context = impl.getContext();
                int interceptorFlag = ge.e_2.c;
                ge.e_2 interceptor = context.b(ge.e_2.a_2.o);
                if (interceptor == null || (continuation = interceptor.h(impl)) == null) {
                    continuation = impl;
                }
                impl.q = continuation;
            }
        }
        return continuation;
    }

    /**
     * first must be as long as second or exactly one char longer; otherwise it throws. For
     * example, "ace" and "bd" give "abcde".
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
     * b1_2 wrappers are unwrapped first, so origins never stack. A null origin, or an origin equal
     * to the type, returns the type as is. Only f0_2 and s_2 can be wrapped; any other type throws
     * ce.g_2.
     */
    public static final d1_2 applyOrigin(d1_2 type, y_2 origin) {
        d1_2 result;
        j_2.f(type, "<this>");
        if (type instanceof b1_2) {
            return applyOrigin(((b1_2) type).P0(), origin);
        }
        if (origin == null || j_2.a(origin, type)) {
            return type;
        }
        if (type instanceof f0_2) {
            result = new h0_2((f0_2) type, origin);
        } else {
            if (!(type instanceof s_2)) {
                throw new ce.g_2();
            }
            result = new u_2((s_2) type, origin);
        }
        return result;
    }

    /**
     * The multiply, rotate and multiply all wrap in int arithmetic, and the overflow is part of
     * the mix. An input of 0 always yields 0.
     */
    public static int hashMix(int i) {
        return Integer.rotateLeft((int) (i * -862048943), 15) * 461845907;
    }

    /**
     * A round-trip through the cast detects overflow. For example, 2147483648 casts to
     * -2147483648, which differs from the input, so it throws.
     */
    public static int toIntExact(long value) {
        int i = (int) value;
        if (i == value) {
            return i;
        }
        throw new IllegalArgumentException(gn1.a("Out of range: %s", Long.valueOf(value)));
    }

    /**
     * Returns null when the key is absent or not an array. Otherwise it returns a read-only list
     * in array order.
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
     * When equals is true, no predicate is passed to j; otherwise firstInstance filters. A null
     * result or one with no entries both return null.
     */
    public static e10 buildAdRequest(n8.g_2 input, boolean equals) {
        MiscUtils predicate;
        if (equals) {
            predicate = null;
        } else {
            int predicateFlag = g2_2.a;
            predicate = firstInstance;
        }
        e10 metadata = new ha1().j(input, predicate);
        if (metadata == null || metadata.o.length == 0) {
            return null;
        }
        return metadata;
    }

    /**
     * Two nulls are equal through the identity check. A null obj against a non-null other is false
     * without calling equals.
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
     * Only the listed codes have sizes. Codes such as 13 and 19, and any other value, throw
     * IllegalArgumentException.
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
     * With load factor 1.0 and initial capacity sz, the HashSet holds sz elements without
     * rehashing.
     */
    public static Set newBoundedSet(int sz) {
        return sz <= 256 ? new r.c_2(sz) : new HashSet(sz, 1.0f);
    }

    /**
     * Saturates rather than wrapping. For example, 3000000000 returns Integer.MAX_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    @Override
    public b0_2 o(int minBufferSize, int profile) {
        return new n8.e_2();
    }


    /**
     * Both tables hold 19 entries, so the guard accepts bitrateIndex 0 to 37. Version must be 0, 1
     * or 2, because it indexes sampleRates. Anything else returns -1 instead of throwing.
     */
    public static int getFrameSize(int version, int bitrateIndex) {
        if (version < 0 || version >= 3 || bitrateIndex < 0 || (bitrateIndex >> 1) >= 19) {
            return -1;
        }
        int sampleRate = sampleRates[version];
        if (sampleRate == 44100) {
            // At 44100 the table entry is picked by bitrateIndex >> 1, its low bit adds one, and
            // the sum is doubled. For example, bitrateIndex 3 gives (87 + 1) * 2 = 176.
            int frameSize = frameSizeTable[bitrateIndex >> 1] + (bitrateIndex & 1);
            return frameSize + frameSize;
        }
        int bitrate = bitrateTable[bitrateIndex >> 1];
        // Other rates scale the bitrate entry. At 32000, bitrateIndex 0 gives 32 * 6 = 192; at
        // 48000, bitrateIndex 2 gives 40 * 4 = 160.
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

    public static void requireArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The extra 26 covers the fixed text, 21 chars plus "=null". Key "a" gives "null value in
     * entry: a=null".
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
     * A calling thread with no looper never matches and is reported as "null current looper".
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
     * Zero passes. The value is returned so the check can be used inline.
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
     * Both null and "" are rejected.
     */
    public static String requireNonEmpty(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    public static String requireNonEmptyWithMessage(String string, Object arg) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(arg));
        }
        return string;
    }

    public static Object requireNonNullRef(Object ref) {
        Objects.requireNonNull(ref, "null reference");
        return ref;
    }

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

    /**
     * Items that are not d7.p throw ClassCastException.
     */
    @Override
    public void e(Object item) {
        ((d7.p) item).c();
    }

    /**
     * Lambdas that are ie.a_2 build their own continuation. Anything else is wrapped, and the
     * wrapper class depends on whether the completion's context is ge.g_2.o.
     */
    public static final ge.d_2 createCoroutine(Function2 function2, Object receiver, ge.d_2 completion) {
        j_2.f(completion, "completion");
        ge.d_2 continuation;
        if (function2 instanceof ie.a_2) {
            continuation = ((ie.a_2) function2).i(receiver, completion);
        } else {
            ge.f_2 context = completion.getContext();
            continuation = context == ge.g_2.o ? (ge.d_2) new he.b_2(completion, function2, receiver) : (ge.d_2) new he.c_2(completion, context, function2, receiver);
        }
        return continuation;
    }

    /**
     * The mapping depends on the declaration order of the interop enum. Reordering that enum
     * silently changes the result, and ordinals above 7 throw.
     */
    public static final zd.d_2 toRealmType(io.realm.kotlin.internal.interop.j_2 type) {
        zd.d_2 realmType;
        j_2.f(type, "type");
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            realmType = zd.d_2.BOOL;
        } else if (ordinal == 1) {
            realmType = zd.d_2.INT;
        } else if (ordinal == 2) {
            realmType = zd.d_2.STRING;
        } else if (ordinal == 3) {
            realmType = zd.d_2.OBJECT;
        } else if (ordinal == 4) {
            realmType = zd.d_2.FLOAT;
        } else if (ordinal == 5) {
            realmType = zd.d_2.DOUBLE;
        } else if (ordinal == 6) {
            realmType = zd.d_2.TIMESTAMP;
        } else if (ordinal == 7) {
            realmType = zd.d_2.OBJECT_ID;
        } else {
            throw new IllegalStateException(j_2.k("Unknown storage type: ", type).toString());
        }
        return realmType;
    }

    public static final y_2 getOriginOrNull(y_2 type) {
        y_2 origin;
        j_2.f(type, "<this>");
        y_2 none = null;
        b1_2 withOrigin = type instanceof b1_2 ? (b1_2) type : null;
        if (withOrigin != null) {
            origin = withOrigin.O();
        } else {
            origin = none;
        }
        return origin;
    }

}
