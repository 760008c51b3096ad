package com.calsavia.socienta.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.utils.ViewModelFactory
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * What the screens of the older version (sign-up wizard, unit registration and balances, community
 * info) took from the dagger-android graph, which the Hilt app no longer builds: the repository,
 * the coroutine context and Gson, from the app's singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OldScreensEntryPoint {
    fun dataRepository(): DataRepository
    fun coroutineContext(): CoroutineContext
    fun gson(): Gson
}

fun Fragment.oldScreensEntryPoint(): OldScreensEntryPoint =
    EntryPointAccessors.fromApplication(requireContext(), OldScreensEntryPoint::class.java)

/** The screen's ViewModelFactory: each given view model made with the app's repository and coroutine context. */
fun Fragment.oldScreenViewModelFactory(
    vararg makers: Pair<Class<out ViewModel>, (DataRepository, CoroutineContext) -> ViewModel>
): ViewModelFactory {
    val entryPoint = oldScreensEntryPoint()
    return ViewModelFactory(makers.associate { (type, make) ->
        type to Provider { make(entryPoint.dataRepository(), entryPoint.coroutineContext()) }
    })
}
