/*
 * Checks that starting the app under Robolectric sets up the application singleton and a Koin
 * graph. Every ViewModel type registered there must resolve and hold the same ApiRepository
 * instance. The test gathers the ViewModel types from Koin's registry and pins their count. It
 * then resolves each type and reads its private repos field by reflection.
 */
package com.obvatra.sound.hive.android

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiRepository

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsAndEveryViewModelResolvesWithItsRepository() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance())
        val koin = GlobalContext.get()
        val repository = koin.get<ApiRepository>()
        // A type registered under several definitions counts once because the list is
        // deduplicated.
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }
            .filter { ViewModel::class.java.isAssignableFrom(it.java) }.distinct()
        // The count is pinned, so adding or removing a ViewModel definition fails this until the
        // number is updated.
        assertEquals(43, types.size)
        for (type in types) {
            val vm: Any = koin.get(type)
            // getDeclaredField does not search superclasses, so each ViewModel class must declare
            // repos itself or this throws NoSuchFieldException.
            val repos = vm.javaClass.getDeclaredField("repos").apply { isAccessible = true }.get(vm)
            // assertSame checks identity, so the ViewModels must share one repository, and a
            // failure is labelled with the type's simple name.
            assertSame(type.simpleName, repository, repos)
        }
    }
}
