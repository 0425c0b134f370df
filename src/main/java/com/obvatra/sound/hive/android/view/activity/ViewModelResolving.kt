package com.obvatra.sound.hive.android.view.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * The view-model resolvers of this package are written against a later Koin and lifecycle
 * (creation extras, resolveViewModel). Koin 3.1.6 and lifecycle 2.4 have neither; these give the
 * same lookups: the view model is created by Koin and kept in the given ViewModelStore.
 */

/** The launch arguments a view model may be created with: the activity's intent extras. */
typealias CreationExtras = Bundle

val ComponentActivity.defaultViewModelCreationExtras: CreationExtras
    get() = intent?.extras ?: Bundle()

/**
 * Returns the [vmClass] view model held by [viewModelStore], having Koin create it the first time.
 */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: (() -> ParametersHolder)?
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = scope.get(vmClass, qualifier, parameters)
    }
    return ViewModelProvider(viewModelStore, factory).get(vmClass.java)
}
