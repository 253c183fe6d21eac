/*
 * Holds one untyped delegate whose meaning depends on kind: a required name for kind 4, a queue of
 * pool keys for kind 5, a set of seen types for the other kinds made from an int, or a registrar
 * for kind 3. visit uses that set to send each reflected Type once to a hook for its subtype, so
 * hooks may call visit again without looping on cycles. enqueue, build, visit and toString each
 * cast delegate to the shape their kind needs, so call each only on an instance of the matching
 * kind.
 */
package app.loader

import android.net.http.SslCertificate
import app.pool.PoolKey
import app.response.ResponseSource
import app.skeleton.Skeleton
import com.google.common.collect.Sets
import com.google.firebase.messaging.u_2
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.HashSet

abstract class TypeVisitor(@JvmField val delegate: Any?, @JvmField val kind: Int) : ModelLoaderFactory {

	/**
	 * A null name throws IllegalArgumentException before any state is set; otherwise toString
	 * returns the name.
	 */
	constructor(name: String?) : this(name ?: throw IllegalArgumentException("name cannot be null."), 4)

	// Kind 5 holds a bounded queue of keys; every other kind holds the set of visited types.
	constructor(kind: Int) : this(if (kind == 5) ArrayDeque<PoolKey>(20) else Sets.newHashSet<Type>(), kind)

	constructor(pigeonRegistrar: u_2) : this(pigeonRegistrar, 3)

	@Suppress("UNCHECKED_CAST")
	fun enqueue(key: PoolKey) {
		val queue = delegate as ArrayDeque<PoolKey>
		// Keys past the twentieth are dropped: with 20 queued, a 21st call returns and leaves the
		// queue unchanged.
		if (queue.size < 20) {
			queue.offer(key)
		}
	}

	override fun build(registry: ModelRegistry): ModelLoader {
		return BottomDetailsCallback(delegate as LoaderSource, 2)
	}

	@Suppress("UNCHECKED_CAST")
	fun visit(vararg toVisit: Type?) {
		val visited = delegate as HashSet<Type>
		for (type in toVisit) {
			// add returns false for a type already in the set, so visit(String::class.java,
			// String::class.java) calls visitClass only once.
			if (type != null && visited.add(type)) {
				try {
					when (type) {
						is TypeVariable<*> -> visitTypeVariable(type)
						is WildcardType -> visitWildcardType(type)
						is ParameterizedType -> visitParameterizedType(type)
						is Class<*> -> visitClass(type)
						is GenericArrayType -> visitGenericArrayType(type)
						else -> throw AssertionError("Unknown type: $type")
					}
				} catch (throwable: Throwable) {
					// A failed visit leaves the type unvisited.
					visited.remove(type)
					throw throwable
				}
			}
		}
	}

	open fun visitClass(clazz: Class<*>) {}

	open fun visitGenericArrayType(type: GenericArrayType) {}

	open fun visitParameterizedType(type: ParameterizedType) {}

	override fun toString(): String {
		return when (kind) {
			4 -> delegate as String
			else -> super.toString()
		}
	}

	abstract fun toX509Certificate(certificate: SslCertificate): X509Certificate?

	abstract fun parseStream(stream: InputStream): Skeleton

	abstract fun parseResponse(response: ResponseSource): Skeleton

	abstract fun visitTypeVariable(type: TypeVariable<*>)

	abstract fun visitWildcardType(type: WildcardType)
}
