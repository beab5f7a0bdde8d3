package com.mivivex.logic_proofstruetables

import kotlin.jvm.internal.Ref

/**
 * Wraps a value in the holder that the key actions and content classes take.
 */
internal fun <T> ref(element: T) = Ref.ObjectRef<T>().also { it.element = element }
