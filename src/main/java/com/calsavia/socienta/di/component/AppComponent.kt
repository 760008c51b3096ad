/*
 * Dagger's singleton-scoped root component builds the graph from seven modules and gives only
 * member injection into Socienta.
 */
package com.calsavia.socienta.di.component

import com.calsavia.socienta.Socienta
import com.calsavia.socienta.di.module.AdapterModule
import com.calsavia.socienta.di.module.AppAssistantModule
import com.calsavia.socienta.di.module.AppModule
import com.calsavia.socienta.di.module.DatabaseModule
import com.calsavia.socienta.di.module.RepositoryModule
import com.calsavia.socienta.di.module.RetrofitApiModule
import com.calsavia.socienta.di.module.ServiceModule
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ServiceModule::class, RetrofitApiModule::class, DatabaseModule::class, RepositoryModule::class, AppAssistantModule::class,AdapterModule::class,AppModule::class])
interface AppComponent {

    /**
     * The builder takes no module instances, so Dagger must be able to create each listed module
     * with no arguments.
     */
    @Component.Builder
    interface Builder {
        fun build(): AppComponent
    }

    fun inject(socienta: Socienta)
}
