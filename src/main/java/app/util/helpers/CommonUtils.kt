/*
 * Gathers unrelated helpers behind one class. An instance parses a protobuf serialization of an
 * AES-EAX key into a key object after checking its version, key size, IV size and output prefix.
 * The class has no instance fields, so its several companion instances behave identically. The
 * companion adds static helpers that build a cast category string, check coroutine cancellation,
 * find a Dagger injector for a fragment, check index order, name KEM codes, and copy collections
 * into arrays the way Collection.toArray does.
 */
package app.util.helpers

import android.util.Log
import androidx.fragment.app.Fragment
import d7.p
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import app.core.AesEaxParameters
import app.core.cj0
import app.core.KeyParsingFunction
import app.core.ProtoKeySerialization
import app.core.Serialization
import com.google.protobuf.InvalidProtocolBufferException
import app.core.ExtensionRegistryLite
import app.core.AesEaxKeyProto
import app.core.sp
import app.core.Key
import app.core.AesEaxKeyBuilder
import app.core.zt0
import app.core.AesEaxVariant
import s7.j1_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import kotlin.coroutines.CoroutineContext

class CommonUtils : cj0, KeyParsingFunction {
    /**
     * The input must be a ProtoKeySerialization, or the cast fails, and its type URL must be
     * exactly the AES-EAX key URL. A wrong URL raises IllegalArgumentException, while every other
     * rejection below raises a GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: Serialization): Key {
        if ((serialization as ProtoKeySerialization).typeUrl != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
        try {
            // Malformed bytes throw InvalidProtocolBufferException, which the catch at the end
            // rethrows as a GeneralSecurityException with a fixed message.
            val protoKey = AesEaxKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.EMPTY_REGISTRY_LITE)
            if (protoKey.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val keySizeInBytes = protoKey.getKeyValue().size()
            // AES takes only 128-, 192- and 256-bit keys, so any other byte length is rejected; a
            // 20-byte key, for example, fails here.
            if (keySizeInBytes != 16 && keySizeInBytes != 24 && keySizeInBytes != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        *arrayOf<Any>(Integer.valueOf(keySizeInBytes))
                    )
                )
            }
            val keySize: Int? = keySizeInBytes
            val ivSizeInBytes = protoKey.getParams().getIvSize()
            if (ivSizeInBytes != 12 && ivSizeInBytes != 16) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                        *arrayOf<Any>(Integer.valueOf(ivSizeInBytes))
                    )
                )
            }
            val ivSize: Int? = ivSizeInBytes
            // The tag size is fixed at 16 bytes rather than read from the key.
            val tagSize: Int? = 16
            val outputPrefixType = serialization.outputPrefixType
            val prefixIndex = t.f_2.b(outputPrefixType)
            // The integer derived from the output prefix type picks the variant: 1 gives TINK, 2
            // and 4 both give CRUNCHY, 3 gives NO_PREFIX, and any other value is rejected.
            val variant = when (prefixIndex) {
                1 -> AesEaxVariant.TINK
                2 -> AesEaxVariant.CRUNCHY
                3 -> AesEaxVariant.NO_PREFIX
                4 -> AesEaxVariant.CRUNCHY
                else -> throw GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + androidx.activity.result.c_2.a(
                        outputPrefixType
                    )
                )
            }
            if (keySize == null) {
                throw GeneralSecurityException("Key size is not set")
            }
            if (ivSize == null) {
                throw GeneralSecurityException("IV size is not set")
            }
            if (tagSize == null) {
                throw GeneralSecurityException("Tag size is not set")
            }
            // The parameters carry the key size, IV size and variant. The builder then takes the
            // raw key bytes and the serialization's id requirement, and build() produces the
            // returned key.
            val parameters = AesEaxParameters(keySize, ivSize, variant)
            val builder = AesEaxKeyBuilder()
            builder.parameters = parameters
            val keyBytes = protoKey.getKeyValue().toByteArray()
            builder.keyBytes = l6.SecretBytes.copyFrom(keyBytes)
            builder.idRequirement = serialization.idRequirement
            return builder.build()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesEaxcKey failed")
        }

    }


    override fun e(target: Any?) {
        (target as p).r2()
    }

    companion object {

        /**
         * getInjector, keyParser, hpkeNames, keyConverter and keyFormatter are five separate
         * instances of this field-less class.
         */
        @JvmField
        val getInjector: CommonUtils = CommonUtils()

        @JvmField
        val getZeroState: zt0 = zt0(0)


        /**
         * A null id is rejected with IllegalArgumentException; otherwise the cast category name
         * and the id are passed to j1_2 to build the string.
         */
        @JvmStatic
        fun buildCastCategory(applicationId: String?): String {
            if (applicationId == null) {
                throw IllegalArgumentException("applicationId cannot be null")
            }
            return j1_2.a(j1_2("com.google.android.gms.cast.CATEGORY_CAST", applicationId, null))
        }


        /**
         * Returns quietly when the context holds no Job. A Job that is no longer active, whether
         * cancelled or completed, makes this throw that job's CancellationException.
         * getCancellationException is internal coroutines API, which is why the opt-in is needed.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun ensureActive(context: CoroutineContext) {
            val job: Job? = context[Job]
            if (job != null) {
                if (!job.isActive) {
                    throw job.getCancellationException()
                }
            }
        }

        @JvmField
        val defaultSpec: sp = sp(6)

        @JvmField
        val keyParser: CommonUtils = CommonUtils()

        /**
         * The search starts at the fragment's parent, not at the fragment itself. Take a fragment
         * inside parent P inside activity A, where only A is an injector: the loop visits P, then
         * finds no parent and breaks with A. When no ancestor fragment qualifies, the fragment
         * must be attached, because a null activity hits the !! below.
         */
        @JvmStatic
        fun injectFragment(fragment: Fragment?) {
            if (fragment == null) {
                throw NullPointerException("fragment")
            }
            // Walk up the parent fragments, then fall back to the activity and its application
            var parentFragment: Fragment? = fragment
            var candidate: Any?
            do {
                parentFragment = parentFragment!!.parentFragment
                candidate = parentFragment
                if (candidate == null) {
                    val activity = fragment.activity
                    candidate = activity
                    if (candidate !is HasAndroidInjector) {
                        if (activity!!.application !is HasAndroidInjector) {
                            throw IllegalArgumentException(
                                String.format(
                                    "No injector was found for %s",
                                    *arrayOf<Any?>(fragment.javaClass.canonicalName)
                                )
                            )
                        }
                        candidate = activity.application
                    }
                    break
                }
            } while (candidate !is HasAndroidInjector)
            val hasInjector = candidate as HasAndroidInjector
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d(
                    "dagger.android.support",
                    String.format(
                        "An injector for %s was found in %s",
                        *arrayOf<Any?>(
                            fragment.javaClass.canonicalName,
                            hasInjector.javaClass.canonicalName
                        )
                    )
                )
            }
            val injector = hasInjector.androidInjector()
            // If the found holder returns a null injector, this throws NullPointerException with a
            // message naming the holder class, before inject is tried.
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", hasInjector.javaClass)

            injector.inject(fragment)
        }

        @JvmStatic
        fun wrap(value: Any?): dh.c_2<Any?> {
            return dh.c_2(value)
        }

        /**
         * Only a fromIndex greater than toIndex throws; equal indices pass, so (3, 3) is accepted
         * and (4, 3) is rejected.
         */
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
            }
        }

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOf<Any?>()


        @JvmField
        val hpkeNames: CommonUtils = CommonUtils()

        @JvmStatic
        fun arrayIterator(array: Array<Any?>): Iterator<Any?> {
            return array.iterator()
        }

        /**
         * Codes 2 to 6 map to names; every other code, including 0 and 1, gives UNRECOGNIZED.
         */
        @JvmStatic
        fun kemName(i: Int): String {
            return when (i) {
                2 -> "KEM_UNKNOWN"
                3 -> "DHKEM_X25519_HKDF_SHA256"
                4 -> "DHKEM_P256_HKDF_SHA256"
                5 -> "DHKEM_P384_HKDF_SHA384"
                6 -> "DHKEM_P521_HKDF_SHA512"
                else -> "UNRECOGNIZED"
            }
        }

        @JvmField
        val keyConverter: CommonUtils = CommonUtils()

        @JvmField
        val keyFormatter: CommonUtils = CommonUtils()

        /**
         * Copies elements in iteration order into a new array. It starts at the reported size but
         * follows the iterator: the array grows if more elements come and is trimmed to those
         * written if fewer come. An empty collection, or one whose iterator is empty from the
         * start, returns the shared EMPTY_ARRAY.
         */
        @JvmStatic
        fun toArrayCopy(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow array by 50%+1
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        /**
         * Follows the Collection.toArray(array) contract. The caller's array is filled when it has
         * room for the reported size; otherwise a new array of the same component type is made and
         * grown or trimmed as in toArrayCopy. For an empty collection, or an iterator empty from
         * the start, the caller's array comes back with slot 0 set to null if it has one.
         */
        @JvmStatic
        fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {

            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.isNotEmpty()) array[0] = null
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                        array.javaClass.componentType!!,
                        size
                    ) as Array<Any?>
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow array by 50%+1
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Terminate the caller's array or trim to the filled items
                            if (result === array) {
                                // next is below the array's length here, so this write is in
                                // bounds. For a 5-slot array and three elements, slots 0 to 2 are
                                // filled, slot 3 becomes null, and slot 4 keeps its old value.
                                // When the elements exactly fill the array, the branch above
                                // returns it with no null added.
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                if (array.isNotEmpty()) array[0] = null
            }
            return array

        }
    }
}
