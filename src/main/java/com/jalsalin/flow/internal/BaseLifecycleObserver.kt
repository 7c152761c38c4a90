/*
 * Declares an observer whose onCreateEvent is invoked when the observed lifecycle dispatches
 * ON_CREATE, through the annotation-based callback mechanism.
 */
package com.jalsalin.flow.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface BaseLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent()

}
