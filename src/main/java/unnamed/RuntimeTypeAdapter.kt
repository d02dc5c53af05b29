/*
 * Wraps the adapter Gson chose for a declared type. On write, it switches to the adapter for the
 * value's own class when the declared type is Object or a type variable; for example, a String
 * held in a field typed T is written with Gson's String adapter.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Reads with the declared type's adapter; writes a value whose declared type is Object or a type
 * variable with the adapter of its runtime class.
 */
class RuntimeTypeAdapter<T>(val context: Gson, val delegate: TypeAdapter<T>, val type: Type) : TypeAdapter<T>() {
    override fun read(reader: JsonReader): T = delegate.read(reader)

    override fun write(writer: JsonWriter, value: T?) {
        // Null values and concrete declared types always go through delegate. Reads never switch
        // adapters.
        val adapter = if (value != null && (type == Any::class.java || type is TypeVariable<*>))
            context.getAdapter(TypeToken.get(value.javaClass)) as TypeAdapter<T>
        else delegate
        adapter.write(writer, value)
    }
}
