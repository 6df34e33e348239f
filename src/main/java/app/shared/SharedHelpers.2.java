/*
 * Helpers for several runtimes, gathered under one class. They include a blocking coroutine runner
 * that parks the calling thread until its coroutine finishes, and result wrapping for resumed
 * states. Others copy a plain object into a Realm through native creation calls, search supertypes
 * and check constructor subtypes for a type checker, and look up package fragments. Two type tests
 * call each other, and a transform turns a resource's byte buffer into a byte array. The static
 * members share no state; the runner keeps its state in the coroutine it creates and in that
 * coroutine's event loop.
 */
package app.shared;

import af.j_2;

import androidx.appcompat.widget.x_2;

import d3.c_2;

import de.n;
import de.z;

import df.d0_2;
import df.e_2;
import df.f0_2;
import df.g_2;
import df.v0_2;

import eh.g0_2;
import eh.k0_2;
import eh.k1;
import eh.o_2;
import eh.p;
import eh.p0_2;
import eh.t_2;

import ge.f_2;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import md.h_2;

import app.core.a30;
import app.core.KeyParsingFunction;
import app.core.fx;
import app.core.EngineWrapper;
import app.core.mf1;
import app.core.x42;
import app.core.xb1;

import oe.v_2;

import p2.d_2;

import pd.k_2;
import pd.l0_2;
import pd.o0_2;
import pd.t0_2;
import pd.u_2;
import pd.w_2;

import rg.l_2;

import sg.y_2;

import ta.m_2;

import ue.i_2;

public class SharedHelpers implements mf1, xb1, KeyParsingFunction, l_2, m_2, d_2, c_2, fx, a30, EngineWrapper, x42 {

    /**
     * True when the classifier is non-null, passes eg.g_2.b and has an ig.a_2.g value that differs
     * from j_2.e_4. Failing that, the type is accepted when isTypeAliasSafe accepts it, and that
     * method calls back here on the alias's e.b_2.x result.
     */
    public static final boolean isNonLocalType(y_2 type) {
        g_2 classifier = type.W0().a();
        boolean matches = classifier != null && eg.g_2.b(classifier)
                && !oe.j_2.a(ig.a_2.g((e_2) classifier), j_2.e_4);
        return matches || isTypeAliasSafe(type);
    }

    /**
     * Shortcut that runs the block with ge.g_2.o as the context.
     */
    public static Object runBlocking(Function2 function2) {
        return runBlockingInContext(ge.g_2.o, function2);
    }

    /**
     * Starts the block as a coroutine tied to the calling thread and parks that thread until the
     * coroutine's state stops being a p0_2. A final o_2 state has its stored throwable rethrown;
     * otherwise the state after e.b_2.b0 is returned. Any throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    public static final Object runBlockingInContext(f_2 context, Function2 block) {
        try {
            oe.j_2.f(context, "context");
            Thread currentThread = Thread.currentThread();
            ge.e_2.a_2 interceptorKey = ge.e_2.a_2.o;
            ge.e_2 interceptor = context.b(interceptorKey);
            k0_2 eventLoop;
            f_2 combinedContext;
            if (interceptor == null) {
                // no interceptor in the context: run on a fresh event loop
                eventLoop = k1.a();
                combinedContext = t_2.a(ge.g_2.o, context.I0(eventLoop), true);
            } else {
                // With an interceptor already in the context, the loop comes from k1.b.get() and
                // may be null, and the context is kept as given.
                eventLoop = k1.b.get();
                combinedContext = t_2.a(ge.g_2.o, context, true);
            }
            kh.c_2 defaultDispatcher = g0_2.a;
            // The default dispatcher is added only when the combined context is not that
            // dispatcher and holds no interceptor, so an interceptor the caller supplied is never
            // replaced.
            if (combinedContext != defaultDispatcher && combinedContext.b(interceptorKey) == null) {
                combinedContext = combinedContext.I0(defaultDispatcher);
            }
            eh.c_2 coroutine = new eh.c_2<>(combinedContext, currentThread, eventLoop);
            coroutine.P(1, coroutine, block);
            k0_2 startLoop = coroutine.r;
            // The h1(false) call before waiting pairs with the e1(false) call in the finally
            // block, so the loop is released even when waiting ends by interruption or by a
            // failure.
            if (startLoop != null) {
                startLoop.h1(false);
            }
            try {
                completed:
                {
                    // Each pass re-reads coroutine.r and parks for the time its j1 returns, or
                    // without limit when there is no loop. Once the state is no longer a p0_2, the
                    // labeled block is left.
                    while (!Thread.interrupted()) {
                        k0_2 currentLoop = coroutine.r;
                        long parkNanos = currentLoop != null ? currentLoop.j1() : Long.MAX_VALUE;
                        if (!(coroutine.x() instanceof p0_2)) {
                            break completed;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    // Reached only on interruption. Thread.interrupted has already cleared the
                    // flag; the coroutine is handed the exception through k and the same exception
                    // is thrown to the caller.
                    InterruptedException interruptedException = new InterruptedException();
                    coroutine.k(interruptedException);
                    throw interruptedException;
                }
            } finally {
                k0_2 endLoop = coroutine.r;
                if (endLoop != null) {
                    endLoop.e1(false);
                }
            }
            // A failed coroutine ends in an o_2 that holds its throwable in a. The caller gets
            // that throwable itself, not a wrapper.
            Object state = e.b_2.b0(coroutine.x());
            o_2 failure = state instanceof o_2 ? (o_2) state : null;
            if (failure != null) {
                throw failure.a;
            }
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A state whose ce.j_2.a yields a throwable becomes an o_2 holding it. Otherwise the value
     * stays as it is, or is paired with onCancellation in a p when a handler is given. For
     * example, a success with a null handler is returned unchanged.
     */
    public static final Object wrapResult(Object state, Function1 onCancellation) {
        Throwable error = ce.j_2.a(state);
        if (error == null) {
            if (onCancellation != null) {
                state = new p(state, onCancellation);
            }
        } else {
            state = new o_2(error);
        }
        return state;
    }

    /**
     * Returns the managed counterpart of element in realmReference, creating at most one per
     * element through the cache. An element that is already managed in this same realm reference
     * is returned as it is. An invalid managed element, or one managed in another realm reference,
     * throws IllegalArgumentException.
     */
    public static final ae.a_2 copyToRealmObject(w_2 mediator, u_2 realmReference, ae.a_2 element, h_2 updatePolicy, Map cache) {
        oe.j_2.f(mediator, "mediator");
        oe.j_2.f(realmReference, "realmReference");
        oe.j_2.f(element, "element");
        oe.j_2.f(updatePolicy, "updatePolicy");
        oe.j_2.f(cache, "cache");
        o0_2 managedReference = y.d_2.q(element);
        boolean isValid;
        // An unmanaged element has no reference and counts as valid. A managed one is checked
        // through the native realm_object_is_valid on its object pointer.
        if (managedReference == null) {
            isValid = true;
        } else {
            io.realm.kotlin.internal.interop.e_2 objectPointer = managedReference.s;
            oe.j_2.f(objectPointer, "obj");
            long objectPtr = ((LongPointerWrapper) objectPointer).getPtr();
            // read for the interop class initialization
            int interopInit = io.realm.kotlin.internal.interop.u_2.a;
            isValid = realmcJNI.realm_object_is_valid(objectPtr);
        }
        if (!isValid) {
            throw new IllegalArgumentException("Cannot copy an invalid managed object to Realm.");
        }
        // A cache hit skips the realm check and creation, and returns the copy made earlier for
        // this same element.
        ae.a_2 result = (ae.a_2) cache.get(element);
        if (result == null) {
            o0_2 existingReference = y.d_2.q(element);
            String className = null;
            if (existingReference != null) {
                if (!oe.j_2.a(existingReference.q, realmReference)) {
                    throw new IllegalArgumentException("Cannot set/copyToRealm an outdated object. Use findLatest(object) to find the version of the object required in the given context.");
                }
                result = element;
            }
            if (result == null) {
                boolean hasPrimaryKey;
                Object primaryKey = null;
                // A qd.e_2 element is created without a primary key. It throws the embedded-object
                // error when the parent table's e() holds.
                if (element instanceof qd.e_2) {
                    vd.d_2 parentTable = realmReference.j().b(null);
                    String embeddedParentColumnName = null;
                    if (parentTable != null) {
                        if (parentTable.e()) {
                            throw new IllegalArgumentException("Cannot create embedded object without a parent");
                        }
                        vd.e_2 parentColumnName = parentTable.d();
                        if (parentColumnName != null) {
                            vd.e_2 parentColumn = parentTable.b(parentColumnName.f());
                            embeddedParentColumnName = parentColumn != null ? parentColumn.d() : null;
                        }
                    }
                    if (embeddedParentColumnName != null) {
                        throw null;
                    }
                    hasPrimaryKey = false;
                } else {
                    // For other classes, the companion of the element's class supplies the table
                    // name and the primary-key property. An embedded class is refused outright.
                    pd.k0_2 companion = b8.a_2.k(v_2.a(element.getClass()));
                    className = companion.getIo_realm_kotlin_className();
                    if (companion.getIo_realm_kotlin_isEmbedded()) {
                        throw new IllegalArgumentException("Cannot create embedded object without a parent");
                    }
                    i_2 primaryKeyProperty = companion.getIo_realm_kotlin_primaryKey();
                    if (primaryKeyProperty == null) {
                        hasPrimaryKey = false;
                    } else {
                        // The key is read from the element itself and may be null. A null key goes
                        // on as null instead of being converted.
                        primaryKey = primaryKeyProperty.get(element);
                        hasPrimaryKey = true;
                    }
                }
                if (hasPrimaryKey) {
                    ue.b_2 kClass = v_2.a(element.getClass());
                    io.realm.kotlin.internal.interop.o_2 primaryKeyValue;
                    if (primaryKey == null) {
                        primaryKeyValue = null;
                    } else {
                        // A non-null key is converted by the t0_2 found in k_2.a for the key's
                        // runtime class, then wrapped for the native call.
                        Object converted = ((t0_2) z.N(k_2.a, v_2.a(primaryKey.getClass()))).b(primaryKey);
                        primaryKeyValue = new io.realm.kotlin.internal.interop.o_2(converted);
                    }
                    Object nonNullPrimaryKey = primaryKeyValue == null ? null : primaryKeyValue.a;
                    oe.j_2.f(kClass, "type");
                    oe.j_2.f(className, "className");
                    try {
                        long tableKey = realmReference.j().a(className).f();
                        // The policy's ordinal picks the native call. Ordinal 0 calls
                        // realm_object_create_with_primary_key, 1 calls
                        // realm_object_get_or_create_with_primary_key, and any other ordinal
                        // throws ce.g_2.
                        int ordinal = updatePolicy.ordinal();
                        LongPointerWrapper wrapper;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new ce.g_2();
                            }
                            io.realm.kotlin.internal.interop.l_2 interop = io.realm.kotlin.internal.interop.l_2.a;
                            io.realm.kotlin.internal.interop.e_2<Object> realmPointer = realmReference.p;
                            oe.j_2.f(realmPointer, "realm");
                            // The one-element array is the out parameter through which the native
                            // call reports whether it made a new object.
                            boolean[] created = {false};
                            long realmPtr = interop.b(realmPointer);
                            realm_value_t keyValue = interop.m(nonNullPrimaryKey);
                            int interopInit = io.realm.kotlin.internal.interop.u_2.a;
                            long objectPtr = realmcJNI.realm_object_get_or_create_with_primary_key(realmPtr,
                                    tableKey, realm_value_t.a(keyValue), keyValue, created);
                            wrapper = new LongPointerWrapper<>(objectPtr, false, 2, null);
                        } else {
                            io.realm.kotlin.internal.interop.l_2 interop = io.realm.kotlin.internal.interop.l_2.a;
                            io.realm.kotlin.internal.interop.e_2<Object> realmPointer = realmReference.p;
                            oe.j_2.f(realmPointer, "realm");
                            long realmPtr = interop.b(realmPointer);
                            realm_value_t keyValue = interop.m(nonNullPrimaryKey);
                            int interopInit = io.realm.kotlin.internal.interop.u_2.a;
                            long objectPtr = realmcJNI.realm_object_create_with_primary_key(realmPtr,
                                    tableKey, realm_value_t.a(keyValue), keyValue);
                            wrapper = new LongPointerWrapper<>(objectPtr, false, 2, null);
                        }
                        // Both branches wrap the raw object pointer in a LongPointerWrapper, and
                        // y.d_2.J turns it into the managed result for kClass.
                        result = y.d_2.J(wrapper, kClass, mediator, realmReference);
                    } catch (Throwable cause) {
                        oe.j_2.f("Failed to create object of type '" + className + "'", "customMessage");
                        if (cause instanceof od.a_2) {
                            if (cause.getCause() instanceof io.realm.kotlin.internal.interop.k_2) {
                                throw new ce.g_2();
                            }
                        }
                        throw cause;
                    }
                } else {
                    ue.b_2 kClass = v_2.a(element.getClass());
                    oe.j_2.f(kClass, "type");
                    oe.j_2.f(className, "className");
                    // Without a primary key, realm_object_create makes the object from the table
                    // key alone. It uses the realm pointer read straight from the wrapper.
                    try {
                        long tableKey = realmReference.j().a(className).f();
                        io.realm.kotlin.internal.interop.e_2<Object> realmPointer = realmReference.p;
                        oe.j_2.f(realmPointer, "realm");
                        long realmPtr = ((LongPointerWrapper) realmPointer).getPtr();
                        int interopInit = io.realm.kotlin.internal.interop.u_2.a;
                        long objectPtr = realmcJNI.realm_object_create(realmPtr, tableKey);
                        result = y.d_2.J(new LongPointerWrapper<>(objectPtr, false, 2, null), kClass, mediator, realmReference);
                    } catch (Throwable cause) {
                        oe.j_2.f("Failed to create object of type '" + className + "'", "customMessage");
                        if (cause instanceof od.a_2) {
                            if (cause.getCause() instanceof io.realm.kotlin.internal.interop.k_2) {
                                throw new ce.g_2();
                            }
                        }
                        throw cause;
                    }
                }
                // The copy enters the cache before l0_2.a runs. So any lookup of this same element
                // during that call finds this copy instead of creating a second one.
                cache.put(element, result);
                l0_2.a(result, element, updatePolicy, cache);
            }
        }
        return result;
    }

    /**
     * The search target is a type for which i holds and b0 does not, or for which r holds. If type
     * itself is a target, true comes back with no search. Otherwise c() runs before the search and
     * b() on both of its exits. Each type is expanded once, guarded by the visited set, and more
     * than 1000 visited types throws IllegalStateException listing them.
     */
    public static final boolean hasSupertypeSatisfying(sg.p0_2 state,
                                                       vg.j_2 type,
                                                       sg.p0_2.a_2 supertypesPolicy) {
        oe.j_2.f(state, "<this>");
        oe.j_2.f(type, "type");
        vg.o_2 typeSystemContext = state.d;
        if (!((typeSystemContext.i(type) && !typeSystemContext.b0(type)) || typeSystemContext.r(type))) {
            state.c();
            ArrayDeque<vg.j_2> supertypesDeque = state.h;
            oe.j_2.c(supertypesDeque);
            zg.d_2 supertypesSet = state.i;
            oe.j_2.c(supertypesSet);
            supertypesDeque.push(type);
            while (!supertypesDeque.isEmpty()) {
                if (supertypesSet.p > 1000) {
                    throw new IllegalStateException(x_2.d("Too many supertypes for type: ", type, ". Supertypes = ")
                            .append(n.M0(supertypesSet, null, null, null, null, 63)).toString());
                } else {
                    vg.j_2 current = supertypesDeque.pop();
                    oe.j_2.e(current, "current");
                    if (supertypesSet.add(current)) {
                        // A type for which b0 holds, or whose policy is c_2.a, is marked visited
                        // but its supertypes are not expanded.
                        sg.p0_2.a_2 policy = typeSystemContext.b0(current) ? sg.p0_2.a_2.c_2.a : supertypesPolicy;
                        boolean visitSupertypes = !oe.j_2.a(policy, sg.p0_2.a_2.c_2.a);
                        sg.p0_2.a_2 stateFun;
                        if (visitSupertypes) {
                            stateFun = policy;
                        } else {
                            stateFun = null;
                        }
                        if (stateFun == null) {
                            continue;
                        } else {
                            // Each supertype is mapped through the policy's a, and a target
                            // returns true at once. Otherwise it is added at the tail, while the
                            // next current comes from the head, so types are taken roughly level
                            // by level.
                            for (vg.i_2 supertype : typeSystemContext.D(typeSystemContext.d(current))) {
                                vg.j_2 next = stateFun.a(state, supertype);
                                if ((typeSystemContext.i(next) && !typeSystemContext.b0(next)) || typeSystemContext.r(next)) {
                                    state.b();
                                    return true;
                                } else {
                                    supertypesDeque.add(next);
                                }
                            }
                        }
                    }
                }
            }

            state.b();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The checks run in order, and the first that applies decides. N gives true and b0 gives
     * false. When state.b is set, L gives true. Otherwise the result is whether p0_2 relates the
     * declared supertype's constructor to the given one. For example, a type passing both N and b0
     * yields true.
     */
    public static final boolean isSubtypeByConstructor(sg.p0_2 state, vg.j_2 declaredSuperType, vg.m_2 constructor) {
        vg.o_2 typeSystemContext = state.d;
        if (typeSystemContext.N(declaredSuperType)) {
            return true;
        }
        if (typeSystemContext.b0(declaredSuperType)) {
            return false;
        }
        if (state.b) {
            if (typeSystemContext.L(declaredSuperType)) {
                return true;
            }
        }
        vg.m_2 superTypeConstructor = typeSystemContext.d(declaredSuperType);
        return typeSystemContext.p0(superTypeConstructor,
                constructor);
    }

    /**
     * An f0_2 provider adds the fragments itself. For any other provider, the whole result of
     * b(fqName) is appended to the given collection.
     */
    public static final void addPackageFragments(final d0_2 provider, final bg.c_2 fqName, final Collection packageFragments) {
        oe.j_2.f(provider, "<this>");
        oe.j_2.f(fqName, "fqName");
        if (provider instanceof f0_2) {
            ((f0_2) provider).a(fqName, packageFragments);
        } else {
            packageFragments.addAll(provider.b(fqName));
        }
    }

    /**
     * An f0_2 provider answers through its own c. For any other provider, the fragments are
     * collected into a new list and the result is whether that list is empty.
     */
    public static final boolean hasPackageFragments(final d0_2 provider, final bg.c_2 fqName) {
        oe.j_2.f(provider, "<this>");
        oe.j_2.f(fqName, "fqName");
        if (provider instanceof f0_2) {
            return ((f0_2) provider).c(fqName);
        }
        return packageFragmentsOf(provider, fqName).isEmpty();
    }

    /**
     * Only a classifier that is a v0_2 can pass; any other classifier, including null, gives
     * false.
     */
    public static final boolean isTypeAliasSafe(y_2 type) {
        g_2 classifier = type.W0().a();
        v0_2 typeAlias;
        if (classifier instanceof v0_2) {
            typeAlias = (v0_2) classifier;
        } else {
            typeAlias = null;
        }
        if (typeAlias == null) {
            return false;
        } else {
            // Tests the alias's e.b_2.x result with isNonLocalType, which comes back here when
            // that result is itself an alias.
            return isNonLocalType(e.b_2.x(typeAlias));
        }
    }

    /**
     * Returns the function's invoke result; p takes no part in it.
     */
    public static final Object invokeBlock(rg.j_2 function, ue.j_2 p) {
        oe.j_2.f(function, "<this>");
        oe.j_2.f(p, "p");
        return function.invoke();
    }

    /**
     * Collects through addPackageFragments into a new list, so each call returns a list of its
     * own.
     */
    public static final List packageFragmentsOf(final d0_2 provider, final bg.c_2 fqName) {
        oe.j_2.f(provider, "<this>");
        oe.j_2.f(fqName, "fqName");
        final ArrayList list = new ArrayList<>();
        addPackageFragments(provider, fqName, list);
        return list;
    }

    /**
     * Turns the resource's content into a byte-array resource. The whole backing array is taken
     * when it exactly covers the buffer; otherwise the bytes from 0 to the limit are copied into a
     * new array.
     */
    @Override
    public r2.w_2 d(r2.w_2 transformationResource, p2.i_2 requestOptions) {
        ByteBuffer content = ((c3.c_2) transformationResource.get()).o.a.a.e().asReadOnlyBuffer();
        // read for the class initialization of k3.a_2
        AtomicReference bufferRef = k3.a_2.a;
        k3.a_2.b_2 safeArray;
        // A backing array is considered only for a writable, array-backed buffer. k3.a_2.b_2
        // records that array with its offset and limit.
        if (!content.isReadOnly() && content.hasArray()) {
            safeArray = new k3.a_2.b_2(content.array(), content.arrayOffset(), content.limit());
        } else {
            safeArray = null;
        }
        byte[] contentBytes;
        // Sharing needs offset 0 and a limit equal to the array length, for example offset 0 and
        // limit 512 on a 512-byte array. An offset of 16, or a limit of 500, means copying.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            // backing array covers the whole buffer
            contentBytes = content.array();
        } else {
            // The copy reads through a separate view from position 0, so content's own position is
            // left untouched.
            ByteBuffer temp = content.asReadOnlyBuffer();
            contentBytes = new byte[temp.limit()];
            ((Buffer) temp).position(0);
            temp.get(contentBytes);
        }
        return new z2.b_2(contentBytes);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves unchanged even when it is checked.
        // The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
