/*
 * Lets Gson read and write any Collection type as a JSON array. The factory declines types that
 * are not collections. For a collection it resolves the element type, gets that type's adapter
 * from the Gson context and gets a constructor for the requested collection class, then wraps them
 * in CollectionTypeAdapter. That adapter reads JSON null as null and otherwise fills a newly built
 * collection one element at a time. It writes elements in iteration order, with every element
 * going through a RuntimeTypeAdapter.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type

class CollectionTypeAdapterFactory(val constructorConstructor: ConstructorConstructor) :
    TypeAdapterFactory {
    override fun <T> create(context: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val type = typeToken.type
        val rawType = typeToken.rawType

        // Returning null is how a factory declines a type, so Gson moves on to its other
        // registered factories.
        if (!Collection::class.java.isAssignableFrom(rawType)) return null

        `$Gson$Preconditions`.checkArgument(Collection::class.java.isAssignableFrom(rawType))

        // Element type as seen through the Collection supertype: ArrayList<String> gives String,
        // a wildcard gives its upper bound and a raw Collection gives Object.
        val elementType = `$Gson$Types`.getCollectionElementType(type, rawType)

        // The element adapter is looked up once, when the factory runs, and is shared by every
        // read and write of this collection type.
        val elementTypeAdapter = context.getAdapter(TypeToken.get(elementType) as TypeToken<Any?>)

        // The constructor is resolved from the full token, so each read builds an instance of the
        // requested collection class rather than a generic one.
        val constructor = constructorConstructor.get(typeToken) as ObjectConstructor<MutableCollection<Any?>>

        val result = CollectionTypeAdapter(context, elementType, elementTypeAdapter, constructor)
        return result as TypeAdapter<T>
    }

    class CollectionTypeAdapter<E>(
        context: Gson, elementType: Type,
        typeAdapter: TypeAdapter<E>,
        val constructor: ObjectConstructor<out MutableCollection<E>>
    ) :
        TypeAdapter<MutableCollection<E>>() {

        /**
         * Both reads and writes go through this wrapper, which is built from the declared element
         * type and its adapter.
         */
        val elementAdapter = RuntimeTypeAdapter<E>(context, typeAdapter, elementType)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): MutableCollection<E>? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            } else {
                // Each read gets a fresh collection, so an empty JSON array gives an empty,
                // non-null collection.
                val collection = constructor.construct()

                reader.beginArray()
                while (reader.hasNext()) {
                    val instance = elementAdapter.read(reader)
                    collection.add(instance)
                }
                reader.endArray()

                return collection
            }
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: MutableCollection<E>?) {
            // A null collection is written as JSON null, and the method returns before any array
            // is opened.
            val it = value ?: run {
                writer.nullValue()
                return
            }
            writer.beginArray()
            for (element in it) {
                elementAdapter.write(writer, element)
            }
            writer.endArray()
        }
    }
}
