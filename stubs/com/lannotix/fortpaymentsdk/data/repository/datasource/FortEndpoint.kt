// Stand-in for the com.lannotix.fortpaymentsdk FortEndpoint, which no registry here serves: the
// Retrofit interface that RetrofitClient builds. Nothing here calls the payment service, so it
// declares no call.
package com.lannotix.fortpaymentsdk.data.repository.datasource

interface FortEndpoint
