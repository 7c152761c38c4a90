package com.jalsalin.flow.internal

import java.lang.reflect.ParameterizedType

/**
 * Returns the first type argument of [obj]'s generic superclass that is a [VM].
 */
inline fun <reified VM> getVmClass(obj: Any): VM {
    // Throws ClassCastException when the direct superclass has no type arguments.
    val type =
        obj.javaClass.genericSuperclass as ParameterizedType
    for (arg in type.actualTypeArguments) {
        // A reified VM lets this runtime check work, and the first matching argument wins.
        if (arg is VM) {
            return arg
        }
    }
    throw TypeCastException("Cannot find generic type VM")
}

/**
 * Example key: "com.a.Foo.bar@42".
 */
fun StackTraceElement.toKey(): String = "${this.className}.${this.methodName}@${this.lineNumber}"
