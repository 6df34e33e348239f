package app.shared;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import android.util.Log;

import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import e7.c1_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.CompletedExceptionally;
import eh.p;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.CoroutineContextKt;

import kotlin.coroutines.CoroutineContext;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import javax.crypto.KeyAgreement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.realm.kotlin.UpdatePolicy;

import app.core.a30;
import app.core.c60;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.internal.KeyParser;
import app.core.fx;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import app.core.kr0;
import app.core.lf1;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import app.core.mf1;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.Key;
import app.core.vp0;
import com.google.crypto.tink.util.SecretBytes;
import app.core.x42;
import app.core.xb1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.Options;

import io.realm.kotlin.internal.ConvertersKt;
import io.realm.kotlin.internal.RealmObjectHelper;
import pd.o0_2;
import io.realm.kotlin.internal.RealmValueConverter;
import io.realm.kotlin.internal.LiveRealmReference;
import io.realm.kotlin.internal.Mediator;

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import com.google.gson.internal.ObjectConstructor;

import kotlin.reflect.KMutableProperty1;

/**
 * Holds no instance state, so every instance behaves the same. Several interface methods here are
 * intentional no-ops.
 */
public class SharedHelpers implements mf1, xb1, KeyParser.KeyParsingFunction, SimpleLock, ObjectConstructor, Encoder, ResourceTranscoder, fx, a30, EngineWrapper, x42 {
    /**
     * Each array position is the index used to read that attribute from the matching TypedArray.
     * Reordering an array changes which value each index reads.
     */
    public static final int[] ATTRS_DRAWABLE = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] ATTRS_ID_DRAWABLE = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] ATTRS_TRANSITION = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
    public static final int[] ATTRS_RECYCLER_VIEW = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, com.lorribex.khmermusicpro.R.attr.fastScrollEnabled, com.lorribex.khmermusicpro.R.attr.fastScrollHorizontalThumbDrawable, com.lorribex.khmermusicpro.R.attr.fastScrollHorizontalTrackDrawable, com.lorribex.khmermusicpro.R.attr.fastScrollVerticalThumbDrawable, com.lorribex.khmermusicpro.R.attr.fastScrollVerticalTrackDrawable, com.lorribex.khmermusicpro.R.attr.layoutManager, com.lorribex.khmermusicpro.R.attr.reverseLayout, com.lorribex.khmermusicpro.R.attr.spanCount, com.lorribex.khmermusicpro.R.attr.stackFromEnd};

    /**
     * Mutually recursive with isTypeAliasSafe: a type alias classifier is expanded and checked
     * again until a non-alias classifier is reached.
     */
    public static final boolean isNonLocalType(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        boolean matches = classifier != null && kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isInlineClass(classifier)
                && !Intrinsics.areEqual(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameSafe((ClassDescriptor) classifier), StandardNames.RESULT_FQ_NAME);
        return matches || isTypeAliasSafe(type);
    }

    public static Object runBlocking(Function2 function2) {
        return runBlockingInContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, function2);
    }

    public static final Object runBlockingInContext(CoroutineContext context, Function2 block) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Thread currentThread = Thread.currentThread();
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            kotlin.coroutines.ContinuationInterceptor interceptor = context.get(interceptorKey);
            EventLoop eventLoop;
            CoroutineContext combinedContext;
            if (interceptor == null) {
                // no interceptor in the context: run on a fresh event loop
                eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                combinedContext = CoroutineContextKt.newCoroutineContext(kotlinx.coroutines.GlobalScope.INSTANCE, context.plus(eventLoop));
            } else {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
                combinedContext = CoroutineContextKt.newCoroutineContext(kotlinx.coroutines.GlobalScope.INSTANCE, context);
            }
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // If the combined context has no interceptor, the default dispatcher is added, so the
            // coroutine always has a dispatcher.
            if (combinedContext != defaultDispatcher && combinedContext.get(interceptorKey) == null) {
                combinedContext = combinedContext.plus(defaultDispatcher);
            }
            // Pumps the event loop on the calling thread until the coroutine leaves the incomplete
            // state. With no event loop the thread parks with no timeout (Long.MAX_VALUE) and
            // waits to be unparked.
            eh.c_2 coroutine = new eh.c_2<>(combinedContext, currentThread, eventLoop);
            coroutine.start(kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine, block);
            EventLoop startLoop = coroutine.r;
            if (startLoop != null) {
                startLoop.incrementUseCount(false);
            }
            try {
                completed:
                {
                    while (!Thread.interrupted()) {
                        EventLoop currentLoop = coroutine.r;
                        long parkNanos = currentLoop != null ? currentLoop.processNextEvent() : Long.MAX_VALUE;
                        if (!(coroutine.getState$kotlinx_coroutines_core() instanceof Incomplete)) {
                            break completed;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    // Reached only when the thread is interrupted before completion. The coroutine
                    // is handed the exception first so it can cancel, and then the same exception
                    // is thrown to the caller.
                    InterruptedException interruptedException = new InterruptedException();
                    coroutine.cancelCoroutine(interruptedException);
                    throw interruptedException;
                }
            } finally {
                // Runs on both normal completion and interruption, so the event loop taken at
                // start is always released.
                EventLoop endLoop = coroutine.r;
                if (endLoop != null) {
                    endLoop.decrementUseCount(false);
                }
            }
            // A failed coroutine ends in an o_2 state. Its throwable is rethrown here rather than
            // returned as a value.
            Object state = kotlinx.coroutines.JobSupportKt.unboxState(coroutine.getState$kotlinx_coroutines_core());
            CompletedExceptionally failure = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A failed result becomes o_2(error). A successful result is wrapped with onCancellation only
     * when one is given, and is otherwise returned as is.
     */
    public static final Object wrapResult(Object state, Function1 onCancellation) {
        Throwable error = state instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) state).exception : null;
        if (error == null) {
            if (onCancellation != null) {
                state = new eh.p(state, onCancellation);
            }
        } else {
            state = new CompletedExceptionally(error, false);
        }
        return state;
    }

    public static final io.realm.kotlin.types.BaseRealmObject copyToRealmObject(Mediator mediator, LiveRealmReference realmReference, io.realm.kotlin.types.BaseRealmObject element, UpdatePolicy updatePolicy, Map cache) {
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Intrinsics.checkNotNullParameter(realmReference, "realmReference");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(updatePolicy, "updatePolicy");
        Intrinsics.checkNotNullParameter(cache, "cache");
        o0_2 managedReference = y.d_2.q(element);
        boolean isValid;
        // An unmanaged element has no native object, so it counts as valid.
        if (managedReference == null) {
            isValid = true;
        } else {
            io.realm.kotlin.internal.interop.NativePointer objectPointer = managedReference.s;
            Intrinsics.checkNotNullParameter(objectPointer, "obj");
            long objectPtr = ((LongPointerWrapper) objectPointer).getPtr();
            // read for the interop class initialization
            int interopInit = io.realm.kotlin.internal.interop.u_2.a;
            isValid = realmcJNI.realm_object_is_valid(objectPtr);
        }
        if (!isValid) {
            throw new IllegalArgumentException("Cannot copy an invalid managed object to Realm.");
        }
        // The cache maps each source element to its copy. A repeated or cyclic reference in the
        // object graph therefore resolves to one managed object instead of creating it twice.
        io.realm.kotlin.types.BaseRealmObject result = (io.realm.kotlin.types.BaseRealmObject) cache.get(element);
        if (result == null) {
            o0_2 existingReference = y.d_2.q(element);
            String className = null;
            if (existingReference != null) {
                // A managed element is reused as is only when it belongs to this same realm
                // reference. Any other reference is rejected.
                if (!Intrinsics.areEqual(existingReference.q, realmReference)) {
                    throw new IllegalArgumentException("Cannot set/copyToRealm an outdated object. Use findLatest(object) to find the version of the object required in the given context.");
                }
                result = element;
            }
            if (result == null) {
                boolean hasPrimaryKey;
                Object primaryKey = null;
                if (element instanceof io.realm.kotlin.internal.dynamic.DynamicUnmanagedRealmObject) {
                    io.realm.kotlin.internal.schema.ClassMetadata parentTable = realmReference.getSchemaMetadata().get(null);
                    String embeddedParentColumnName = null;
                    if (parentTable != null) {
                        if (parentTable.isEmbeddedRealmObject()) {
                            throw new IllegalArgumentException("Cannot create embedded object without a parent");
                        }
                        io.realm.kotlin.internal.schema.PropertyMetadata parentColumnName = parentTable.getPrimaryKeyProperty();
                        if (parentColumnName != null) {
                            io.realm.kotlin.internal.schema.PropertyMetadata parentColumn = parentTable.get(parentColumnName.getName());
                            embeddedParentColumnName = parentColumn != null ? parentColumn.getLinkTarget() : null;
                        }
                    }
                    if (embeddedParentColumnName != null) {
                        throw null;
                    }
                    hasPrimaryKey = false;
                } else {
                    io.realm.kotlin.internal.RealmObjectCompanion companion = io.realm.kotlin.internal.platform.RealmObjectKt.realmObjectCompanionOrThrow(Reflection.getOrCreateKotlinClass(element.getClass()));
                    className = companion.getIo_realm_kotlin_className();
                    if (companion.getIo_realm_kotlin_isEmbedded()) {
                        throw new IllegalArgumentException("Cannot create embedded object without a parent");
                    }
                    KMutableProperty1 primaryKeyProperty = companion.getIo_realm_kotlin_primaryKey();
                    if (primaryKeyProperty == null) {
                        hasPrimaryKey = false;
                    } else {
                        primaryKey = primaryKeyProperty.get(element);
                        hasPrimaryKey = true;
                    }
                }
                if (hasPrimaryKey) {
                    kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(element.getClass());
                    io.realm.kotlin.internal.interop.RealmValue primaryKeyValue;
                    if (primaryKey == null) {
                        primaryKeyValue = null;
                    } else {
                        Object converted = ((RealmValueConverter) MapsKt.getValue(ConvertersKt.getPrimitiveTypeConverters(), Reflection.getOrCreateKotlinClass(primaryKey.getClass()))).publicToRealmValue(primaryKey);
                        primaryKeyValue = new io.realm.kotlin.internal.interop.RealmValue(converted);
                    }
                    Object nonNullPrimaryKey = primaryKeyValue == null ? null : primaryKeyValue.value;
                    Intrinsics.checkNotNullParameter(kClass, "type");
                    Intrinsics.checkNotNullParameter(className, "className");
                    try {
                        long tableKey = realmReference.getSchemaMetadata().getOrThrow(className).getClassKey();
                        // Policy ordinal 0 creates a new object with the given primary key.
                        // Ordinal 1 gets an existing object with that key or creates it. Any other
                        // ordinal throws.
                        int ordinal = updatePolicy.ordinal();
                        LongPointerWrapper wrapper;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            io.realm.kotlin.internal.interop.RealmInterop interop = io.realm.kotlin.internal.interop.RealmInterop.INSTANCE;
                            io.realm.kotlin.internal.interop.NativePointer realmPointer = realmReference.getDbPointer();
                            Intrinsics.checkNotNullParameter(realmPointer, "realm");
                            // The native call writes to created[0] to report whether a new object
                            // was made; the value is not read afterwards.
                            boolean[] created = {false};
                            long realmPtr = interop.cptr(realmPointer);
                            realm_value_t keyValue = interop.toRealmValue(nonNullPrimaryKey);
                            int interopInit = io.realm.kotlin.internal.interop.u_2.a;
                            long objectPtr = realmcJNI.realm_object_get_or_create_with_primary_key(realmPtr,
                                    tableKey, realm_value_t.getCPtr(keyValue), keyValue, created);
                            wrapper = new LongPointerWrapper<>(objectPtr, true);
                        } else {
                            io.realm.kotlin.internal.interop.RealmInterop interop = io.realm.kotlin.internal.interop.RealmInterop.INSTANCE;
                            io.realm.kotlin.internal.interop.NativePointer realmPointer = realmReference.getDbPointer();
                            Intrinsics.checkNotNullParameter(realmPointer, "realm");
                            long realmPtr = interop.cptr(realmPointer);
                            realm_value_t keyValue = interop.toRealmValue(nonNullPrimaryKey);
                            int interopInit = io.realm.kotlin.internal.interop.u_2.a;
                            long objectPtr = realmcJNI.realm_object_create_with_primary_key(realmPtr,
                                    tableKey, realm_value_t.getCPtr(keyValue), keyValue);
                            wrapper = new LongPointerWrapper<>(objectPtr, true);
                        }
                        result = y.d_2.J(wrapper, kClass, mediator, realmReference);
                    } catch (Throwable cause) {
                        Intrinsics.checkNotNullParameter("Failed to create object of type '" + className + "'", "customMessage");
                        // Only a RealmException whose cause is a RealmCoreException is replaced by NoWhenBranchMatchedException.
                        // Every other failure is rethrown unchanged.
                        if (cause instanceof io.realm.kotlin.exceptions.RealmException) {
                            if (cause.getCause() instanceof io.realm.kotlin.internal.interop.RealmCoreException) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                        throw cause;
                    }
                } else {
                    kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(element.getClass());
                    Intrinsics.checkNotNullParameter(kClass, "type");
                    Intrinsics.checkNotNullParameter(className, "className");
                    try {
                        long tableKey = realmReference.getSchemaMetadata().getOrThrow(className).getClassKey();
                        io.realm.kotlin.internal.interop.NativePointer realmPointer = realmReference.getDbPointer();
                        Intrinsics.checkNotNullParameter(realmPointer, "realm");
                        long realmPtr = ((LongPointerWrapper) realmPointer).getPtr();
                        int interopInit = io.realm.kotlin.internal.interop.u_2.a;
                        long objectPtr = realmcJNI.realm_object_create(realmPtr, tableKey);
                        result = y.d_2.J(new LongPointerWrapper<>(objectPtr, true), kClass, mediator, realmReference);
                    } catch (Throwable cause) {
                        Intrinsics.checkNotNullParameter("Failed to create object of type '" + className + "'", "customMessage");
                        if (cause instanceof io.realm.kotlin.exceptions.RealmException) {
                            if (cause.getCause() instanceof io.realm.kotlin.internal.interop.RealmCoreException) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                        throw cause;
                    }
                }
                // The copy is stored before its properties are copied in the next step. A nested
                // reference back to this element then finds the cached copy instead of recursing
                // forever.
                cache.put(element, result);
                RealmObjectHelper.INSTANCE.assign(result, element, updatePolicy, cache);
            }
        }
        return result;
    }

    /**
     * Reverses the o_2 wrapping done by wrapResult; any other value passes through unchanged.
     */
    public static final Object unwrapValue(Object value) {
        return value instanceof CompletedExceptionally ? kotlin.ResultKt.createFailure(((CompletedExceptionally) value).cause) : value;
    }

    public static final boolean hasSupertypeSatisfying(kotlin.reflect.jvm.internal.impl.types.TypeCheckerState state,
                                                       kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker type,
                                                       kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy supertypesPolicy) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext typeSystemContext = state.getTypeSystemContext();
        if (!((typeSystemContext.isClassType(type) && !typeSystemContext.isMarkedNullable(type)) || typeSystemContext.isDefinitelyNotNullType(type))) {
            // Every return after state.c() must call state.b() first, so the traversal state is
            // never left half-open.
            state.initialize();
            ArrayDeque<kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker> supertypesDeque = state.getSupertypesDeque();
            Intrinsics.checkNotNull(supertypesDeque);
            kotlin.reflect.jvm.internal.impl.utils.SmartSet supertypesSet = (kotlin.reflect.jvm.internal.impl.utils.SmartSet) state.getSupertypesSet();
            Intrinsics.checkNotNull(supertypesSet);
            supertypesDeque.push(type);
            while (!supertypesDeque.isEmpty()) {
                // Stops the search after more than 1000 distinct supertypes and lists the visited
                // set in the message.
                if (supertypesSet.size() > 1000) {
                    throw new IllegalStateException(new StringBuilder("Too many supertypes for type: ").append(type).append(". Supertypes = ")
                            .append(CollectionsKt.joinToString(supertypesSet, ", ", "", "", -1, "...", null)).toString());
                } else {
                    kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker current = supertypesDeque.pop();
                    Intrinsics.checkNotNullExpressionValue(current, "current");
                    // add returns false for a type already visited. This skips repeats and ends
                    // cycles in the supertype graph, so visit order does not affect the result.
                    if (supertypesSet.add(current)) {
                        // Types for which b0 is true are never expanded: their policy becomes
                        // c_2.a, which means "do not visit supertypes".
                        kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy policy = typeSystemContext.isMarkedNullable(current) ? kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy.None.INSTANCE : supertypesPolicy;
                        boolean visitSupertypes = !Intrinsics.areEqual(policy, kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy.None.INSTANCE);
                        kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy stateFun;
                        if (visitSupertypes) {
                            stateFun = policy;
                        } else {
                            stateFun = null;
                        }
                        if (stateFun == null) {
                            continue;
                        } else {
                            for (kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker supertype : typeSystemContext.supertypes(typeSystemContext.typeConstructor(current))) {
                                kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker next = stateFun.transformType(state, supertype);
                                if ((typeSystemContext.isClassType(next) && !typeSystemContext.isMarkedNullable(next)) || typeSystemContext.isDefinitelyNotNullType(next)) {
                                    state.clear();
                                    return true;
                                } else {
                                    supertypesDeque.add(next);
                                }
                            }
                        }
                    }
                }
            }

            state.clear();
            return false;
        } else {
            return true;
        }
    }

    public static final boolean isSubtypeByConstructor(kotlin.reflect.jvm.internal.impl.types.TypeCheckerState state, kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker declaredSuperType, kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker constructor) {
        kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext typeSystemContext = state.getTypeSystemContext();
        // The checks run in a fixed order. An N match wins first, then b0 rejects, and then L
        // accepts only when state.b is set. The constructor comparison comes last.
        if (typeSystemContext.isNothing(declaredSuperType)) {
            return true;
        }
        if (typeSystemContext.isMarkedNullable(declaredSuperType)) {
            return false;
        }
        if (state.isStubTypeEqualsToAnything()) {
            if (typeSystemContext.isStubType(declaredSuperType)) {
                return true;
            }
        }
        kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker superTypeConstructor = typeSystemContext.typeConstructor(declaredSuperType);
        return typeSystemContext.areEqualTypeConstructors(superTypeConstructor,
                constructor);
    }

    /**
     * Zero is rejected as well as negative values.
     */
    public static int requirePositive(int i, String name) {
        if (i <= 0) {
            String message = name + " > 0 required but it was " + i;
            throw new IllegalArgumentException(message.toString());
        }
        return i;
    }

    /**
     * Searches only the first size entries, which must be sorted ascending. On a miss it returns
     * ~insertionPoint, which is always negative. Example: {1,3,5}, size 3, value 4 returns ~2 =
     * -3.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // An unsigned shift keeps the midpoint correct even if lo + hi overflows int.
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
     * Same contract as binarySearchInts, for long values.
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

    public static boolean equalsNullable(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and a null a is equal only to a null b.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Rounds size*4 bytes up to the smallest (2^i - 12) that fits, for i from 4. Example: size 5
     * gives 20 bytes, which fits 2^5-12 = 20, so the result is 5. Size 6 gives 24 bytes, which
     * goes to 2^6-12 = 52, so the result is 13. If no target is large enough, size is returned
     * unchanged. size*4 overflows int for very large sizes.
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
     * Same rounding with 8-byte elements. Example: size 3 gives 24 bytes, which goes to 52, and
     * 52/8 = 6.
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

    public static final void addPackageFragments(final PackageFragmentProvider provider, final kotlin.reflect.jvm.internal.impl.name.FqName fqName, final Collection packageFragments) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (provider instanceof PackageFragmentProviderOptimized) {
            ((PackageFragmentProviderOptimized) provider).collectPackageFragments(fqName, packageFragments);
        } else {
            packageFragments.addAll(provider.getPackageFragments(fqName));
        }
    }

    public static final boolean hasPackageFragments(final PackageFragmentProvider provider, final kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (provider instanceof PackageFragmentProviderOptimized) {
            return ((PackageFragmentProviderOptimized) provider).isEmpty(fqName);
        }
        return packageFragmentsOf(provider, fqName).isEmpty();
    }

    public static final boolean isTypeAliasSafe(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        TypeParameterDescriptor typeAlias;
        if (classifier instanceof TypeParameterDescriptor) {
            typeAlias = (TypeParameterDescriptor) classifier;
        } else {
            typeAlias = null;
        }
        if (typeAlias == null) {
            return false;
        } else {
            return isNonLocalType(kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.getRepresentativeUpperBound(typeAlias));
        }
    }

    public static final Set setOf(Object... elements) {
        // An empty argument list returns the shared r_2.o set instead of allocating a new one.
        return elements.length > 0 ? kotlin.collections.ArraysKt.toSet(elements) : EmptySet.INSTANCE;
    }

    /**
     * Keeps the first-seen order of the elements and drops duplicates.
     */
    public static final Set linkedSetOf(Object... elements) {
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
        kotlin.collections.ArraysKt.toCollection(elements, set);
        return set;
    }

    public static final Object invokeBlock(kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue function, kotlin.reflect.KProperty p) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return function.invoke();
    }

    public static final List packageFragmentsOf(final PackageFragmentProvider provider, final kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        final ArrayList list = new ArrayList<>();
        addPackageFragments(provider, fqName, list);
        return list;
    }

    public static final Set singletonSet(Object element) {
        final Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    public SharedHelpers() {
    }

    public SharedHelpers(vp0 vp) {
    }

    /**
     * These constants are separate instances of the same stateless class; none keeps per-instance
     * data.
     */
    public static final SharedHelpers PRIMARY_INSTANCE = new SharedHelpers();
    public static final lf1 SINGLE_SLOT_FACTORY = new lf1(2);

    public static final SharedHelpers SECONDARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers TERTIARY_INSTANCE = new SharedHelpers();
    public static final kr0 TRIPLE_WRAPPER = new kr0(3);


    public static final t6.c_2 SHARED_CACHE = new t6.c_2();

    public static final SharedHelpers QUATERNARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers QUINARY_INSTANCE = new SharedHelpers();
    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final SharedHelpers SENARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers SEPTENARY_INSTANCE = new SharedHelpers();
    public static final SharedHelpers OCTONARY_INSTANCE = new SharedHelpers();

    @Override
    public Object e_5(Object adSignals) throws JSONException {
        JSONObject signalsJson = (JSONObject) adSignals;
        c1_2.k("Ad request signals:");
        // toString(2) pretty-prints the JSON with an indent of two spaces for the log.
        c1_2.k(signalsJson.toString(2));
        return signalsJson;
    }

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
    public Object construct() {
        return new ArrayList<>();
    }

    @Override
    public void a_6() {
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup.
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        } else {
            return KeyAgreement.getInstance(algorithm, provider);
        }
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    @Override
    public void c(Throwable t, String parser) {
    }

    @Override
    public void g(Throwable error, String message, float value) {
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // A write failure is reported by returning false rather than throwing. The failure is
            // logged only when DEBUG (3) logging is enabled for the tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource transformationResource, Options requestOptions) {
        ByteBuffer content = ((com.bumptech.glide.load.resource.gif.GifDrawable) transformationResource.get()).getBuffer().asReadOnlyBuffer();
        // read for the class initialization of k3.a_2
        AtomicReference bufferRef = k3.a_2.a;
        k3.a_2.b_2 safeArray;
        if (!content.isReadOnly() && content.hasArray()) {
            safeArray = new k3.a_2.b_2(content.array(), content.arrayOffset(), content.limit());
        } else {
            safeArray = null;
        }
        byte[] contentBytes;
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            // backing array covers the whole buffer
            contentBytes = content.array();
        } else {
            // Copies from position 0 up to the limit, whatever the buffer's current position is.
            // The cast to Buffer calls the base Buffer.position method, avoiding the covariant
            // ByteBuffer override that older runtimes lack.
            ByteBuffer temp = content.asReadOnlyBuffer();
            contentBytes = new byte[temp.limit()];
            ((Buffer) temp).position(0);
            temp.get(contentBytes);
        }
        return new com.bumptech.glide.load.resource.bytes.BytesResource(contentBytes);
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // names the class of the parser this one stands for
        Class serializationHolder = AesGcmProtoSerialization.class;
        // Only this exact type URL is accepted; any other type URL throws before the key bytes are
        // parsed.
        if (!((ProtoKeySerialization) serialization).getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.AesGcmKey protoKey = com.google.crypto.tink.proto.AesGcmKey.parseFrom(((ProtoKeySerialization) serialization).getValue(), ExtensionRegistryLite.getEmptyRegistry());
            // Only key version 0 is accepted.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmParameters.Builder parametersBuilder = AesGcmParameters.builder();
            int keySize = protoKey.getKeyValue().size();
            // Only AES key sizes of 16, 24 or 32 bytes pass. Any other length throws.
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            parametersBuilder.setKeySizeBytes(keySize);
            // These two values are fixed for every key parsed here. Only the key size comes from
            // the serialized key.
            parametersBuilder.setIvSizeBytes(12);
            parametersBuilder.setTagSizeBytes(16);
            OutputPrefixType prefixType = ((ProtoKeySerialization) serialization).getOutputPrefixType();
            int forNumber = prefixType.getNumber();
            AesGcmParameters.Variant outputPrefixType;
            // Cases 2 and 4 both map to CRUNCHY. An unrecognized prefix type throws.
            switch (forNumber) {
                case 1:
                    outputPrefixType = AesGcmParameters.Variant.TINK;
                    break;
                case 2:
                    outputPrefixType = AesGcmParameters.Variant.CRUNCHY;
                    break;
                case 3:
                    outputPrefixType = AesGcmParameters.Variant.NO_PREFIX;
                    break;
                case 4:
                    outputPrefixType = AesGcmParameters.Variant.CRUNCHY;
                    break;
                default:
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                            + prefixType);
            }
            parametersBuilder.setVariant(outputPrefixType);
            AesGcmParameters parameters = parametersBuilder.build();
            AesGcmKey.Builder keyBuilder = AesGcmKey.builder();
            keyBuilder.setParameters(parameters);
            keyBuilder.setKeyBytes(SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray(), InsecureSecretKeyAccess.get()));
            keyBuilder.setIdRequirement(((ProtoKeySerialization) serialization).getIdRequirementOrNull());
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException parseError) {
            // A proto parse failure is reported as a GeneralSecurityException, and the original
            // parse exception is not attached as its cause.
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(t)", which
        // tells the compiler the path ends. The method itself never returns.
        throw (T) thrown;
    }
}
