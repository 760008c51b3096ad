package com.lannotix.fortpaymentsdk.callbacks

import android.content.Intent

class FortCallback: FortCallBackManager {

  /**
   * Registers a callbackManager for the given request code.
   * @param requestCode requestCode The request code to intercept from onActivityResult()
   * @param callback callback The callback to call for the given request code
   */
  fun registerCallback(requestCode: Int, callback: Callback?) {
    // A null callback is rejected here rather than stored.
    if (callback == null) throw IllegalStateException("callback")
    callbacks[requestCode] = callback
  }

  interface Callback {
    /**
     * Called when the intercepted onActivityResult() to which this Callback was registered in
     * registerCallback() gets called.
     * @param resultCode Result Code The result code as per onActivityResult()
     * @param data Any payload associated with the response.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    val callback = callbacks[requestCode]
    // Returns false when no callback is registered for this request code.
    return callback?.onActivityResult(requestCode, resultCode, data) ?: false
  }

  companion object {
    /**
     * Kept in the companion object, so every FortCallback instance shares one map; registering a
     * request code again replaces its earlier callback.
     */
    private val callbacks: HashMap<Int, Callback?> = HashMap<Int, Callback?>()
  }
}
