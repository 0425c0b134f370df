/*
 * Runs a Flow's collection inside the owner's lifecycleScope, so it ends when the owner is
 * destroyed. flowWithLifecycle stops upstream collection while the lifecycle is below
 * minActiveState and starts it again on return. The functions differ only in how emissions reach
 * action: deduplicated, deduplicated with nulls skipped, every emission, or mapped through
 * property first.
 */
package com.obvatra.sound.hive.android.ex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 监听
 * @receiver Flow<T?>
 * @param lifecycleOwner LifecycleOwner
 * @param minActiveState State
 * @param action Function1<T, Unit> 不能为空的结果回调
 */
fun <T> Flow<T?>.observeNotNull(
    lifecycleOwner: LifecycleOwner, minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: (v: T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // distinctUntilChanged comes after flowWithLifecycle, so it keeps its last value across
        // pauses, and a StateFlow resending the same value on restart is not delivered.
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .distinctUntilChanged()
            .collect {
                // Nulls are dropped after deduplication, so the sequence 1, null, 1 calls action
                // twice with 1.
                if (it != null) action(it)
            }
    }
}

fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner, minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: (v: T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .distinctUntilChanged()
            .collect {
                action(it)
            }
    }
}

fun <T> Flow<T>.observeHasRepeat(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: (v: T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Every emission reaches action, including a StateFlow's current value each time the
        // lifecycle returns to minActiveState.
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect {
                action(it)
            }
    }
}

/**
 * 监听
 * @receiver Flow<T?>
 * @param lifecycleOwner LifecycleOwner
 * @param property Function1<T?, R?>
 * @param minActiveState State
 * @param action Function1<R?, Unit>
 */
fun <T, R> Flow<T?>.observeProperty(
    lifecycleOwner: LifecycleOwner, property: (value: T?) -> R?,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: (v: R?) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect {
                // property receives the raw value, possibly null, and its result goes on
                // unfiltered.
                val result = property(it)
                action(result)
            }
    }
}
