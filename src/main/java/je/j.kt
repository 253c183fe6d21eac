/*
 * Same body as je.i: a createSegment reference on m_2 returning n(id, prev, 0), with id taken from
 * p1 and prev from p2. A p1 that is not a Number fails the cast.
 */
package je

import kotlin.jvm.internal.FunctionReferenceImpl

class j(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = (p1 as Number).toLong()
        val prev = p2 as n?
        // Reads m_2.a so that m_2 is initialized first
        m_2.a
        return n(id, prev, 0)
    }

    companion object {
        @JvmField
        val a = j(2, m_2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
