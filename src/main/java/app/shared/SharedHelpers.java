/*
 * Collects small unrelated helpers in one class: binary searches over sorted int and long arrays
 * that encode a missing value's insertion point, capacity rounding for int and long arrays,
 * argument and equality checks, and Kotlin-style set builders. Instances also implement many
 * callback interfaces. Several of those methods do nothing, while others log ad signals, destroy
 * or release objects, parse a serialized AES-GCM key, create a KeyAgreement, construct an
 * ArrayList, or write a ByteBuffer to a file. The class has no instance fields, so every instance,
 * including the static ones below, behaves the same.
 */
package app.shared;

import app.core.a30;
import com.bumptech.glide.load.Encoder;
import com.google.gson.internal.ObjectConstructor;
import app.core.KeyParsingFunction;
import app.core.fx;
import app.core.EngineWrapper;
import app.core.mf1;
import app.core.vp0;
import app.core.x42;
import app.core.xb1;
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock;
import app.core.lf1;
import app.core.kr0;
import e7.c1_2;
import app.core.c60;
import org.json.JSONException;
import org.json.JSONObject;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import app.core.AesGcmKeyBuilder;
import app.core.ProtoKeySerialization;
import app.core.AesGcmVariant;
import app.core.Serialization;
import com.google.protobuf.InvalidProtocolBufferException;
import app.core.AesGcmParameters;
import app.core.ExtensionRegistryLite;
import app.core.AesGcmProtoSerialization;
import app.core.AesGcmParametersBuilder;
import app.core.AesGcmKeyProto;
import app.core.Key;
import app.core.KeyParser;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.KeyAgreement;
import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

public class SharedHelpers implements mf1, xb1, KeyParsingFunction, SimpleLock, ObjectConstructor, Encoder, fx, a30, EngineWrapper, x42 {
    /**
     * Android attribute ids. When such an array is passed to obtainStyledAttributes, values come
     * back at these same indices, so the order of the entries matters.
     */
    public static final int[] ATTRS_DRAWABLE = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] ATTRS_ID_DRAWABLE = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] ATTRS_TRANSITION = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
    public static final int[] ATTRS_RECYCLER_VIEW = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, com.lorribex.khmermusicpro.R.attr.fastScrollEnabled, com.lorribex.khmermusicpro.R.attr.fastScrollHorizontalThumbDrawable, com.lorribex.khmermusicpro.R.attr.fastScrollHorizontalTrackDrawable, com.lorribex.khmermusicpro.R.attr.fastScrollVerticalThumbDrawable, com.lorribex.khmermusicpro.R.attr.fastScrollVerticalTrackDrawable, com.lorribex.khmermusicpro.R.attr.layoutManager, com.lorribex.khmermusicpro.R.attr.reverseLayout, com.lorribex.khmermusicpro.R.attr.spanCount, com.lorribex.khmermusicpro.R.attr.stackFromEnd};

    /**
     * Returns its argument unchanged so it can wrap a value inline. Zero and negatives throw:
     * requirePositive(0, "count") fails with "count > 0 required but it was 0".
     */
    public static int requirePositive(int i, String name) {
        if (i <= 0) {
            String message = name + " > 0 required but it was " + i;
            throw new IllegalArgumentException(message);
        }
        return i;
    }

    /**
     * Reads only the first size elements, which must be sorted ascending; with duplicates, any
     * matching index may be returned. For example, {2,5,9} with value 6: mid=1 (5<6) sets lo=2,
     * then mid=2 (9>6) sets hi=1, so the result is ~2 = -3. A caller recovers insertion point 2
     * with ~result. When size is 0 the result is -1.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo+hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    /**
     * Same contract and negative encoding as binarySearchInts, applied to a sorted long array.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    /**
     * True when both are null or are the same reference. A null first argument with a non-null
     * second gives false without calling equals.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Rounds the byte size up to the first (2^i - 12) that fits, for i from 4 to 31, then converts
     * back to elements. For size 5, 20 bytes equals 2^5-12, so the result is 5. For size 6, 24
     * bytes rounds to 52, giving 13. If nothing fits, size comes back unchanged.
     */
    public static int alignedArrayCapacity(int size) {
        int bytes = size * 4;  // int is 4 bytes
        for (int i = 4; i < 32; i++) {
            int targetBytes = (1 << i) - 12;
            if (bytes <= targetBytes) {
                bytes = targetBytes;
                break;
            }
        }
        return bytes / 4;
    }

    /**
     * Like alignedArrayCapacity but with 8-byte elements. For size 3, 24 bytes rounds to 52, and
     * integer division gives 6, dropping the leftover 4 bytes.
     */
    public static int alignedArrayCapacityLong(int size) {
        int bytes = size * 8;  // long is 8 bytes
        for (int i = 4; i < 32; i++) {
            int targetBytes = (1 << i) - 12;
            if (bytes <= targetBytes) {
                bytes = targetBytes;
                break;
            }
        }
        return bytes / 8;
    }

    public SharedHelpers() {
    }

    /**
     * The argument is ignored; this builds the same stateless object as the no-argument
     * constructor.
     */
    public SharedHelpers(vp0 vp) {
    }

    /**
     * Separate instances with identical behaviour, one per field, for callers that need distinct
     * objects.
     */
    public static final SharedHelpers PRIMARY_INSTANCE = new SharedHelpers();
    public static final lf1 SINGLE_SLOT_FACTORY = new lf1(2);

    public static final SharedHelpers SECONDARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers TERTIARY_INSTANCE = new SharedHelpers();
    public static final kr0 TRIPLE_WRAPPER = new kr0(3);


    public static final t6.c_2 SHARED_CACHE = new t6.c_2();

    public static final SharedHelpers QUATERNARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers QUINARY_INSTANCE = new SharedHelpers();
    /**
     * Zero-length arrays have no elements to change, so one instance can be shared by all callers.
     */
    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final SharedHelpers SENARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers SEPTENARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers OCTONARY_INSTANCE = new SharedHelpers();

    @Override
    public Object e_5(Object adSignals) throws JSONException {
        // Any argument that is not a JSONObject fails here with ClassCastException.
        JSONObject signalsJson = (JSONObject) adSignals;
        c1_2.k("Ad request signals:");
        // The indent of 2 makes this line throw JSONException on failure. The same object is then
        // returned unmodified.
        c1_2.k(signalsJson.toString(2));
        return signalsJson;
    }

    /**
     * The throwable is discarded, so failures reported here leave no trace.
     */
    @Override
    public void k(Throwable taskExecutionException) {
    }

    @Override
    public void f(Object ad) {
        ((c60) ad).destroy();
    }

    @Override
    public void e(Object unit) {
        ((m7.a_2) unit).i();
    }

    @Override
    public void a_6() {
    }

    /**
     * lock and unlock are both empty, so code using this instance as its lock gets no mutual
     * exclusion.
     */
    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    /**
     * Both callbacks ignore their arguments.
     */
    @Override
    public void c(Throwable t, String parser) {
    }

    @Override
    public void g(Throwable error, String message, float value) {
    }

    @Override
    public Key parseKey(Serialization serialization) throws GeneralSecurityException {
        // read for the class initialization of AesGcmProtoSerialization
        KeyParser serializationHolder = AesGcmProtoSerialization.KEY_PARSER;
        // A wrong type URL throws an unchecked IllegalArgumentException, not the checked
        // GeneralSecurityException used for the other failures.
        if (!((ProtoKeySerialization) serialization).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            AesGcmKeyProto protoKey = AesGcmKeyProto.parseFrom(((ProtoKeySerialization) serialization).value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmParametersBuilder parametersBuilder = new AesGcmParametersBuilder();
            int keySize = protoKey.getKeyValue().size();
            // Only AES-128, 192 and 256 key lengths pass; a 20-byte key fails with "Invalid key
            // size 20; ...".
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            parametersBuilder.keySizeBytes = keySize;
            // IV and tag sizes are fixed at 12 and 16 bytes; nothing in the serialized key sets
            // them.
            parametersBuilder.ivSizeBytes = 12;
            parametersBuilder.tagSizeBytes = 16;
            int prefixType = ((ProtoKeySerialization) serialization).outputPrefixType;
            // The switch acts on this converted value, but the default branch's message reports
            // the raw prefixType.
            int forNumber = t.f_2.b(prefixType);
            AesGcmVariant outputPrefixType;
            // Cases 2 and 4 both map to AesGcmVariant.CRUNCHY. An unrecognized prefix type throws.
            switch (forNumber) {
                case 1:
                    outputPrefixType = AesGcmVariant.TINK;
                    break;
                case 2:
                    outputPrefixType = AesGcmVariant.CRUNCHY;
                    break;
                case 3:
                    outputPrefixType = AesGcmVariant.NO_PREFIX;
                    break;
                case 4:
                    outputPrefixType = AesGcmVariant.CRUNCHY;
                    break;
                default:
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                            + androidx.activity.result.c_2.a(prefixType));
            }
            parametersBuilder.variant = outputPrefixType;
            AesGcmParameters parameters = parametersBuilder.build();
            AesGcmKeyBuilder keyBuilder = new AesGcmKeyBuilder();
            keyBuilder.parameters = parameters;
            // The key material goes through toByteArray before copyFrom, so the builder is not
            // given the protobuf's own storage.
            keyBuilder.keyBytes = l6.SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray());
            // The ID requirement is carried over from the serialization unchanged.
            keyBuilder.idRequirement = ((ProtoKeySerialization) serialization).idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException parseError) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; an unknown algorithm throws
        // NoSuchAlgorithmException either way.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        } else {
            return KeyAgreement.getInstance(algorithm, provider);
        }
    }

    @Override
    public Object construct() {
        // A fresh empty list on each call, so no two callers share one.
        return new ArrayList<>();
    }

    /**
     * Reverses the CompletedExceptionally wrapping done by wrapResult; any other value passes through unchanged.
     */
    public static final Object unwrapValue(Object value) {
        return value instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) value).cause) : value;
    }

    /**
     * Duplicates collapse into one element. Non-empty input goes through ArraysKt.toSet.
     */
    public static final Set setOf(Object... elements) {
        // An empty argument list returns the shared EmptySet instead of allocating a new one.
        return elements.length > 0 ? ArraysKt.toSet(elements) : EmptySet.INSTANCE;
    }

    /**
     * Keeps insertion order, and a repeated element stays where it first appeared. The capacity
     * comes from MapsKt.mapCapacity for the element count. Unlike setOf, empty input still yields
     * a new mutable set.
     */
    public static final Set linkedSetOf(Object... elements) {
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, set);
        return set;
    }

    public static final Set singletonSet(Object element) {
        // Collections.singleton gives an immutable one-element set.
        final Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    /**
     * data must be a ByteBuffer. An IOException is not rethrown: it returns false and is logged
     * only when the ByteBufferEncoder tag is loggable at DEBUG.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }
}
