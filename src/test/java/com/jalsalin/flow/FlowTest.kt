/*
 * Tests pin down several flow-library helpers: how NetworkException takes its message and ids from
 * a wrapped throwable, that BaseLifecycleObserver fires its create callback once, which type
 * argument getVmClass returns, and how toKey formats a stack frame.
 */
package com.jalsalin.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jalsalin.flow.exception.NetworkException
import com.jalsalin.flow.internal.BaseLifecycleObserver
import com.jalsalin.flow.internal.getVmClass
import com.jalsalin.flow.internal.toKey
import org.junit.Assert.*
import org.junit.Test

/**
 * Anonymous subclasses of Base give getVmClass concrete type arguments to read.
 */
open class Base<A, B, C>

class FlowTest {
    @Test
    fun networkException() {
        val e = NetworkException(RuntimeException("down"), 7, 500)
        assertEquals("down", e.message)
        assertNull(e.cause)
        assertEquals(7, e.stringId)
        assertEquals(500, e.code)
        assertTrue(e.isValidStringId())
        // A NetworkException built from just another exception is expected to report an invalid
        // string id.
        assertFalse(NetworkException(e).isValidStringId())
    }

    @Test
    fun onCreateEventOnce() {
        var calls = 0
        val owner = object : LifecycleOwner {
            // createUnsafe skips main-thread checks, so the registry runs in a plain JVM test.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(object : BaseLifecycleObserver {
            override fun onCreateEvent() { calls++ }
        })
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        assertEquals(1, calls)
        // Moving on to RESUMED must not fire onCreateEvent again.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        assertEquals(1, calls)
    }

    @Test
    fun vmClass() {
        // String is expected, the second argument, rather than the parameterized List<String> or
        // Int.
        assertEquals(String::class.java, getVmClass<Class<*>>(object : Base<List<String>, String, Int>() {}))
    }

    @Test
    fun vmClassErrors() {
        // All-parameterized arguments are expected to give TypeCastException, and a plain String
        // receiver to give ClassCastException.
        assertThrows(TypeCastException::class.java) { getVmClass<Class<*>>(object : Base<List<Int>, List<Int>, List<Int>>() {}) }
        assertThrows(ClassCastException::class.java) { getVmClass<Class<*>>("") }
    }

    @Test
    fun toKey() {
        // The key joins class and method with a dot, then the line number after @.
        assertEquals("com.a.Foo.bar@42", StackTraceElement("com.a.Foo", "bar", null, 42).toKey())
    }
}
