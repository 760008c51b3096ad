// Stand-in for the com.lannotix.fortpaymentsdk LannoTixCallback, which no registry here serves: how a
// payment started from LannotixPayButton is answered (see FortSdk).
package com.lannotix.fortpaymentsdk.callbacks

interface LannoTixCallback {
    fun startLoading()

    fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)

    fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
}
