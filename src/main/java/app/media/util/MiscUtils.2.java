/*
 * Static helpers of unrelated kinds: a class-set test on a descriptor, attaching an origin to a
 * type, caching a continuation's intercepted form, building a coroutine from a two-argument
 * function, and mapping a storage type to a realm type by ordinal. withOriginOf reads the origin
 * through getOriginOrNull and passes it on to applyOrigin.
 */
package app.media.util;

import af.c_2;

import ch.k_2;

import de.n;
import de.p;

import df.e_2;

import e7.ExtractorOutput;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;

import app.core.c72;
import app.core.cj0;
import app.core.OggSeeker;
import app.core.KeyParsingFunction;
import app.core.h_2;
import app.core.t4_2;
import app.core.xg2;

import oe.j_2;
import oe.v_2;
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

import y2.x_2;

public class MiscUtils implements OggSeeker, t4_2, c72, cj0, KeyParsingFunction, m_2, h_2, ExtractorOutput, xg2 {



    /**
     * True only when the descriptor passes eg.e_2.n and n.z0 finds its class id's g() value in
     * c_2.b; every other case gives false.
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

    public static final d1_2 withOriginOf(d1_2 type, y_2 origin) {
        j_2.f(type, "<this>");
        j_2.f(origin, "origin");
        return applyOrigin(type, getOriginOrNull(origin));
    }

    /**
     * Only an ie.c_2 is changed. Its intercepted form comes from the context's interceptor, or is
     * the continuation itself when there is no interceptor or h returns null. It is stored in q
     * once and reused by later calls.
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
     * b1_2 wrappers are unwrapped through P0 first. A null origin, or one equal to the type,
     * leaves the type as it is. A type that is neither f0_2 nor s_2 throws ce.g_2.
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
     * An ie.a_2 builds its own continuation through i. Any other function is wrapped in he.b_2
     * when the completion's context is exactly ge.g_2.o, and otherwise in he.c_2, which also keeps
     * the context.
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
     * Goes by position, not by name: ordinals 0 to 7 give BOOL, INT, STRING, OBJECT, FLOAT,
     * DOUBLE, TIMESTAMP and OBJECT_ID in that order. So ordinal 4 gives FLOAT, and reordering the
     * source enum's constants changes the results. Any other ordinal throws IllegalStateException.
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

    /**
     * Gives null for any type that is not a b1_2, and applyOrigin treats that as nothing to
     * attach.
     */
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
