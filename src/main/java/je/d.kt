/*
 * Function reference named onLockRegFunction on class f, kept as the single companion instance a.
 * invoke gets the mutex, a c_2 select and an owner; if that owner already holds the lock it passes
 * g.b to the select and returns. Otherwise it wraps all three in a new c_2 and loops over a shared
 * counter.
 */
package je

import kotlin.jvm.internal.FunctionReferenceImpl

class d(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val mutex = p1 as f
        val select = p2 as c_2
        val unit = Unit
        if (p3 != null) {
            if (mutex.holdsLock(p3)) {
                select.a(g.b)
                return unit
            }
        }
        val selectWithOwner = c_2(mutex, select, p3)
        // Take a permit if one is free, otherwise enqueue the select instance and retry
        do {
            var andDecrement: Int
            // Decrements repeat while the read value exceeds mutex.a; a read above zero then
            // counts as success.
            do {
                andDecrement = k.m.getAndDecrement(mutex)
            } while (andDecrement > mutex.a)
            if (andDecrement > 0) {
                selectWithOwner.a(unit)
                return unit
            }
        } while (!mutex.b(selectWithOwner))
        return unit
    }

    companion object {
        @JvmField
        val a = d(3, f::class.java, "onLockRegFunction", "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
