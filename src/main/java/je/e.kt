/*
 * Function reference named onLockProcessResult on class f: invoke throws IllegalStateException
 * naming p2 when p3 is g.b, and otherwise returns the mutex p1 unchanged.
 */
package je

import kotlin.jvm.internal.FunctionReferenceImpl

class e(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val mutex = p1 as f
        if (p3 == g.b) {
            throw IllegalStateException("This mutex is already locked by the specified owner: $p2")
        }
        return mutex
    }

    companion object {
        @JvmField
        val a = e(3, f::class.java, "onLockProcessResult", "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0)
    }
}
