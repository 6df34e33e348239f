// Stand-in for Realm Core, the native database under Realm Kotlin, which can't run here: Realm Kotlin's JVM build
// ships it for x86-64 Linux only. One realm file's objects: read from the file when the realm opens and when a write
// starts, written back as JSON when the write ends, so they outlive the app. Objects that a list links to are kept
// once, in their own class, and saved by primary key. Queries: TRUEPREDICATE and `property == $n`.
package io.realm.kotlin.internal.interop

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.kotlin.internal.UnmanagedRealmList
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

class RealmCore(private val file: File, private val schema: List<Class<*>>) {
    class Query(val classKey: Long, val find: () -> List<BaseRealmObject>)

    private val handles = ArrayList<Any>()
    private val id = synchronized(cores) {
        cores.values.removeIf { it.get() == null }
        (++lastId).also { cores[it] = WeakReference(this) }
    }
    val pointer = handle(this)
    private var tables = LinkedHashMap<Class<*>, LinkedHashMap<Any, BaseRealmObject>>()
    private var writing = false

    init {
        load()
    }

    fun handle(o: Any): Long = synchronized(handles) {
        handles.add(o)
        (id.toLong() shl 32) or (handles.size - 1).toLong()
    }

    /** Runs [block] on the file's objects as they are now and saves them after it; a failed block saves nothing. */
    fun <R> write(block: () -> R): R = synchronized(LOCK) {
        checkOpen()
        load()
        writing = true
        try {
            block().also { save() }
        } catch (e: Throwable) {
            load()
            throw e
        } finally {
            writing = false
        }
    }

    fun <T : BaseRealmObject> insert(o: T, update: Boolean): T {
        for (f in fields(o.javaClass)) {
            @Suppress("UNCHECKED_CAST")
            (f.get(o) as? MutableList<Any?>)?.replaceAll { if (it is BaseRealmObject) insert(it, update) else it }
        }
        val table = table(o.javaClass)
        val old = table[key(o)]
        if (old == null || old === o) {
            table[key(o)] = o
            return o
        }
        require(update) { "A ${o.javaClass.simpleName} with primary key '${key(o)}' exists already" }
        for (f in fields(o.javaClass)) f.set(old, f.get(o))
        @Suppress("UNCHECKED_CAST")
        return old as T
    }

    fun delete(o: BaseRealmObject) {
        check(writing) { "Objects are deleted only in a write transaction" }
        require(owns(o)) { "The ${o.javaClass.simpleName} is not an object of this realm" }
        table(o.javaClass).remove(key(o))
        for (x in tables.values.flatMap { it.values }) {
            for (f in fields(x.javaClass)) (f.get(x) as? MutableList<*>)?.removeAll { it === o }
        }
    }

    fun parse(classKey: Long, query: String, args: Array<out Any?>): Query {
        checkOpen()
        val clazz = schema.getOrNull(classKey.toInt()) ?: throw RealmCoreException("No class with key $classKey in the schema")
        if (query.trim() == "TRUEPREDICATE") return Query(classKey) { table(clazz).values.toList() }
        val (name, index) = Regex("""\s*(\w+)\s*==\s*\$(\d+)\s*""").matchEntire(query)?.destructured
            ?: throw RealmCoreException("Invalid predicate: '$query'")
        val field = fields(clazz).find { it.name == name }
            ?: throw RealmCoreException("'${clazz.simpleName}' has no property '$name'")
        val arg = args.getOrElse(index.toInt()) { throw RealmCoreException("No argument for \$$index") }
        return Query(classKey) { table(clazz).values.filter { same(field.get(it), arg) } }
    }

    /** Drops the realm's handles; a closed realm takes no more queries or writes. */
    fun close() = synchronized(cores) { cores.remove(id); Unit }

    private fun checkOpen() = check(synchronized(cores) { id in cores }) { "Realm has been closed" }

    private fun owns(o: Any) = o is BaseRealmObject && tables[o.javaClass]?.get(key(o)) === o

    private fun table(clazz: Class<*>) = tables.getOrPut(clazz) { LinkedHashMap() }

    private fun load(): Unit = synchronized(LOCK) {
        tables = LinkedHashMap()
        if (!file.exists()) return
        val rows = ArrayList<Pair<BaseRealmObject, JsonObject>>()
        for ((name, objects) in JsonParser.parseString(file.readText()).asJsonObject.entrySet()) {
            val clazz = Class.forName(name)
            for (row in objects.asJsonArray.map { it.asJsonObject }) {
                val o = clazz.getDeclaredConstructor().newInstance() as BaseRealmObject
                for (f in fields(clazz)) if (!List::class.java.isAssignableFrom(f.type)) row[f.name]?.let { f.set(o, gson.fromJson(it, f.genericType)) }
                table(clazz)[key(o)] = o
                rows += o to row
            }
        }
        for ((o, row) in rows) for (f in fields(o.javaClass)) {
            val keys = row[f.name]?.takeIf { List::class.java.isAssignableFrom(f.type) }?.asJsonArray ?: continue
            val target = (f.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
            val pk = primaryKey(target)!!
            f.set(o, UnmanagedRealmList<Any>().apply { keys.mapNotNullTo(this) { table(target)[gson.fromJson(it, pk.genericType)] } })
        }
    }

    private fun save() {
        // An object put into a stored list is stored with it.
        for (x in tables.values.flatMap { it.values }) for (f in fields(x.javaClass)) {
            (f.get(x) as? List<*>)?.forEach { if (it is BaseRealmObject) table(it.javaClass).putIfAbsent(key(it), it) }
        }
        val out = JsonObject()
        for ((clazz, table) in tables) out.add(clazz.name, JsonArray().apply {
            for (o in table.values) add(JsonObject().apply {
                for (f in fields(clazz)) {
                    val value = f.get(o)
                    add(f.name, gson.toJsonTree(if (value is List<*>) value.map { key(it as BaseRealmObject) } else value))
                }
            })
        })
        file.parentFile?.mkdirs()
        file.writeText(out.toString())
    }

    companion object {
        private val LOCK = Any()
        private val gson = Gson()
        private val cores = HashMap<Int, WeakReference<RealmCore>>()
        private var lastId = 0

        /** The core that [pointer] belongs to. */
        fun of(pointer: Long): RealmCore = synchronized(cores) { cores[(pointer ushr 32).toInt()]?.get() }!!

        /** What [pointer] stands for. */
        @Suppress("UNCHECKED_CAST")
        fun <T> get(pointer: Long): T = of(pointer).let { synchronized(it.handles) { it.handles[pointer.toInt()] } } as T

        /** The open realm that holds [o] now, if any. */
        fun ownerOf(o: Any): RealmCore? = synchronized(cores) { cores.values.mapNotNull { it.get() } }.firstOrNull { it.owns(o) }

        private fun fields(clazz: Class<*>): List<Field> =
            clazz.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
                .onEach { it.isAccessible = true }

        private fun primaryKey(clazz: Class<*>) = fields(clazz).find { it.isAnnotationPresent(PrimaryKey::class.java) }

        private fun key(o: BaseRealmObject): Any = primaryKey(o.javaClass)?.get(o) ?: o

        private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
    }
}
