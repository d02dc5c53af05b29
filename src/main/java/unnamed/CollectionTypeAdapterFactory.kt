package unnamed

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.jvm.internal.k_2

class CollectionTypeAdapterFactory(val constructorConstructor: ConstructorRegistry) :
    AdapterFactory {
    override fun <T> create(context: JsonMapper, typeToken: TypeRef<T>): JsonAdapter<T>? {
        val type = typeToken.type
        val rawType = typeToken.rawType

        // Returning null for non-Collection types lets other factories handle them.
        if (!Collection::class.java.isAssignableFrom(rawType)) return null

        k_2.d(Collection::class.java.isAssignableFrom(rawType))

        // Element type as seen through the Collection supertype
        var elementType = TypeResolver.resolve(type, rawType, TypeResolver.supertype(type, rawType, Collection::class.java))

        // A wildcard is replaced by its first upper bound. A raw Collection has no type argument,
        // so its elements fall back to Any.
        if (elementType is WildcardType) elementType = elementType.upperBounds[0]
        // The resolved supertype is Collection<E>, so argument 0 is E. For example,
        // ArrayList<String> resolves to Collection<String>, giving String.
        elementType = if (elementType is ParameterizedType)
            elementType.actualTypeArguments[0]
        else Any::class.java

        val elementTypeAdapter = context.adapterFor(TypeRef<Any?>(elementType))

        val constructor = constructorConstructor.get(typeToken) as InstanceSupplier<MutableCollection<Any?>>

        val result = CollectionTypeAdapter(context, elementType, elementTypeAdapter, constructor)
        return result as JsonAdapter<T>
    }

    class CollectionTypeAdapter<E>(
        context: JsonMapper, elementType: Type,
        typeAdapter: JsonAdapter<E>,
        val constructor: InstanceSupplier<out MutableCollection<E>>
    ) :
        JsonAdapter<MutableCollection<E>>() {

        val elementAdapter = RuntimeTypeAdapter<E>(context, typeAdapter, elementType)

        @Throws(IOException::class)
        override fun read(reader: JsonInput): MutableCollection<E>? {
            // JSON null reads back as a null collection, not an empty one.
            if (reader.peek() == JsonTokenType.NULL) {
                reader.nextNull()
                return null
            } else {
                // A new collection is created on every read, so results are never shared between
                // reads.
                val collection = constructor.create()

                reader.beginArray()
                while (reader.hasNext()) {
                    val instance = elementAdapter.read(reader)
                    // Elements are added in array order. Any duplicates or nulls are passed to
                    // add() unchanged.
                    collection.add(instance)
                }
                reader.endArray()

                return collection
            }
        }

        @Throws(IOException::class)
        override fun write(writer: JsonOutput, value: MutableCollection<E>?) {
            // A null collection is written as JSON null, mirroring read().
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
